/*
 * Passes the repository's flag for hiding the CMP from updating users through unchanged.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository

class IsHideCMPForUpdatingUsersEnabledUseCase(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * Suspends on each call, with no caching between calls.
     */
    suspend fun execute(): Boolean = remoteConfigRepository.shouldHideCMPForUpdatingUser()

    /**
     * Alias of execute, so callers may use either name.
     */
    suspend fun isEnabled(): Boolean = execute()
}
