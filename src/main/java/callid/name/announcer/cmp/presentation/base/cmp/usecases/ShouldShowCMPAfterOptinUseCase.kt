/*
 * Decides whether the CMP is shown after opt-in. It reads the same two remote flags as
 * ShouldCMPPreloadUseCase and computes the same expression from them.
 */
package callid.name.announcer.cmp.presentation.base.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase

class ShouldShowCMPAfterOptinUseCase(
    private val hideForUpdatingUsers: Boolean,
    private val isShowCmpAfterOptinEnabled: IsShowCMPAfterOptinEnabledUseCase,
    private val isHideCmpForUpdatingUsersEnabled: IsHideCMPForUpdatingUsersEnabledUseCase
) {
    suspend fun execute(): Boolean {
        val showAfterOptinEnabled = isShowCmpAfterOptinEnabled.execute()
        val hideCmpEnabled = isHideCmpForUpdatingUsersEnabled.execute()
        // With hideForUpdatingUsers false, the result is simply showAfterOptinEnabled. With it
        // true, hideCmpEnabled must also be false.
        return ((!hideForUpdatingUsers || !hideCmpEnabled)
                && showAfterOptinEnabled)
    }
}
