/*
 * Passes the repository's flag for showing the CMP after opt-in through unchanged.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository

class IsShowCMPAfterOptinEnabledUseCase(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * Suspends on each call and stores nothing in this class.
     */
    suspend fun execute(): Boolean = remoteConfigRepository.shouldShowCMPAfterOptin()
}
