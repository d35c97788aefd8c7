/*
 * Decides the splash screen's next step: show the consent dialog, or open the app with a
 * personalised-ads flag. prepare checks the stored consent data and the caller's flag, then asks
 * remote-config use cases whether the dialog may appear and whether personalised ads are allowed.
 * A process-wide companion flag lets the dialog decision return true at most once; later calls
 * fall through to opening the app.
 */
package callid.name.announcer.cmp.presentation.splash.usecases

import callid.name.announcer.cmp.data.cmp.usecases.IsConsentRequiredUseCaseImpl
import callid.name.announcer.cmp.domain.repositories.preferences.PreferenceKey
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsShowCMPBeforeOptinEnabledUseCase
import callid.name.announcer.cmp.presentation.splash.viewmodel.State
import kotlinx.coroutines.withTimeoutOrNull

class PrepareSplashScreenStateUseCase(
    private val isUpdatingUser: Boolean,
    private val showCmpBeforeOptinUseCase: IsShowCMPBeforeOptinEnabledUseCase,
    private val hideCmpForUpdatingUsersUseCase: IsHideCMPForUpdatingUsersEnabledUseCase,
    private val cmpEnabledUseCase: IsCmpEnabledUseCase,
    private val consentRequiredUseCase: IsConsentRequiredUseCaseImpl
) {

    companion object {
        // The consent dialog is offered at most once per process
        private var consentDialogShown = false
    }

    /**
     * The consent path is taken only when cmpRequiredForAdProvider is true and either consent is
     * stored or the TCF string is empty. With the flag false, the result is always
     * OpenApplication(true), whatever is stored.
     */
    suspend fun prepare(cmpRequiredForAdProvider: Boolean): State = when {
        (consentRequiredUseCase.preferences.hasConsent() || consentRequiredUseCase.preferences
            .getPreference(PreferenceKey.TCFString).isEmpty()) && cmpRequiredForAdProvider -> {
            if (shouldShowCMPConsentDialog()) {
                State.ShowCMPConsentDialog
            } else {
                val shouldAllowPersonalisedAds = shouldAllowPersonalisedAds()
                State.OpenApplication(allowPersonalisedAds = shouldAllowPersonalisedAds)
            }
        }

        else -> State.OpenApplication(allowPersonalisedAds = true)
    }

    private suspend fun shouldAllowPersonalisedAds(): Boolean {
        val isConsentRequired = cmpEnabledUseCase.isEnabled()
        val hideCmpForUpdatingUsers = hideCmpForUpdatingUsersUseCase.isEnabled()

        // Returns false only when CMP is enabled and the user is not an updating user with hiding
        // enabled. For example, enabled with updating and hide both true gives true, while enabled
        // with updating false gives false.
        return !(isConsentRequired && !(isUpdatingUser && hideCmpForUpdatingUsers))
    }

    private suspend fun shouldShowCMPConsentDialog(): Boolean {
        val hideCMPForUpdatingUsers = hideCmpForUpdatingUsersUseCase.isEnabled()
        // This remote-config lookup is capped at 3 seconds, and a timeout counts as disabled. The
        // hide lookup above has no cap.
        val cmpBeforeOptin = withTimeoutOrNull(3000L) {
            showCmpBeforeOptinUseCase.isEnabled()
        } ?: false

        // The flag is set when the decision is made, not when the dialog actually appears, and the
        // companion var has no synchronisation.
        return if (!consentDialogShown && cmpBeforeOptin && !(isUpdatingUser && hideCMPForUpdatingUsers)) {
            consentDialogShown = true
            true
        } else {
            false
        }
    }
}
