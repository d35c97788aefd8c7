/*
 * Decides whether the CMP should be preloaded. It reads the show-after-optin flag and the
 * hide-for-updating-users flag, and allows preload only when showing after opt-in is on and the
 * hiding rule does not apply.
 */
package callid.name.announcer.cmp.presentation.base.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPAfterOptinEnabledUseCase

class ShouldCMPPreloadUseCase(
    private val hideForUpdatingUsers: Boolean,
    private val isShowCmpAfterOptinEnabled: IsShowCMPAfterOptinEnabledUseCase,
    private val isHideCmpForUpdatingUsersEnabled: IsHideCMPForUpdatingUsersEnabledUseCase
) {
    suspend fun execute(): Boolean {
        val showAfterOptinEnabled = isShowCmpAfterOptinEnabled.execute()
        val hideCmpEnabled = isHideCmpForUpdatingUsersEnabled.execute()
        // Hiding applies only when hideForUpdatingUsers and hideCmpEnabled are both true. True and
        // true give false whatever showAfterOptinEnabled is.
        val allowPreload = (!hideForUpdatingUsers
                || !hideCmpEnabled)
                && showAfterOptinEnabled
        return allowPreload
    }
}
