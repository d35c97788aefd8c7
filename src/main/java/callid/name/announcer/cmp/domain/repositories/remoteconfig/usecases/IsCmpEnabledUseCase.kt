/*
 * Passes the repository's CMP-enabled flag through without changing it.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository

class IsCmpEnabledUseCase(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * Suspends until the repository answers and does no caching.
     */
    suspend fun execute(): Boolean = remoteConfigRepository.isCMPEnabled()

    /**
     * Alias of execute, so both names return the same value.
     */
    suspend fun isEnabled(): Boolean = execute()
}
