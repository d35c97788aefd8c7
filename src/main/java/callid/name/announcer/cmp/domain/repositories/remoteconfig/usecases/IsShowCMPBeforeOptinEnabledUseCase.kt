/*
 * Passes through the flag for showing the CMP before opt-in.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases

import callid.name.announcer.cmp.data.repositories.remoteconfig.RemoteConfigRepositoryImpl

/**
 * Takes the concrete RemoteConfigRepositoryImpl, since RemoteConfigRepository declares no
 * shouldShowCMPBeforeOptin.
 */
class IsShowCMPBeforeOptinEnabledUseCase(private val remoteConfigRepository: RemoteConfigRepositoryImpl) {
    suspend fun isEnabled(): Boolean = remoteConfigRepository.shouldShowCMPBeforeOptin()
}
