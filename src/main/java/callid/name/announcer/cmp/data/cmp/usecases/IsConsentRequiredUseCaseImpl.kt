/*
 * Records whether consent is required by passing the flag straight to the repository, which stores
 * it under "IsCMPConsentRequired".
 */
package callid.name.announcer.cmp.data.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository

class IsConsentRequiredUseCaseImpl(
    val preferences: PreferencesRepository,
) : IsConsentRequiredUseCase {
    override fun setConsentRequired(isFirstSession: Boolean) {
        preferences.setConsent(isFirstSession)
    }
}
