/*
 * Decides whether the CMP option appears in the menu. The remote CMP flag must be on, and the
 * hide-for-updating-users rule must not apply.
 */
package callid.name.announcer.cmp.presentation.base.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase

class ShouldShowCMPOptionInMenuUseCase(
    private val hideForUpdatingUsers: Boolean,
    private val isCmpEnabled: IsCmpEnabledUseCase,
    private val isHideCmpForUpdatingUsersEnabled: IsHideCMPForUpdatingUsersEnabledUseCase
) {
    suspend fun isAllowedToShow(): Boolean {
        val cmpEnabled = isCmpEnabled.execute()
        val hideCmpEnabled = isHideCmpForUpdatingUsersEnabled.execute()
        // Both flags are read before this check. If cmpEnabled is false the result is false. If it
        // is true, the result is still false when hideForUpdatingUsers and hideCmpEnabled are both
        // true.
        val shouldShow = cmpEnabled &&
                (!hideForUpdatingUsers ||
                        !hideCmpEnabled)
        return shouldShow
    }
}
