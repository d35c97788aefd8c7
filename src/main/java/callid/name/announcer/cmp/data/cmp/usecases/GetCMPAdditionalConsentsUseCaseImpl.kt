/*
 * Reads the stored additional-consents string under the CmpAdditionalConsents key. With
 * PreferencesRepositoryImpl, a missing value comes back as an empty string.
 */
package callid.name.announcer.cmp.data.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetCMPAdditionalConsentsUseCase
import callid.name.announcer.cmp.domain.repositories.preferences.PreferenceKey
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository

class GetCMPAdditionalConsentsUseCaseImpl(
    val preferences: PreferencesRepository,
) : GetCMPAdditionalConsentsUseCase {
    override fun execute(): String = preferences.getPreference(PreferenceKey.CmpAdditionalConsents)
}
