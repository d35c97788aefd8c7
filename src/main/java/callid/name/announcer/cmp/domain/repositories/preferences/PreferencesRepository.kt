/*
 * Declares string preference lookup by key, plus reading and writing a consent flag.
 */
package callid.name.announcer.cmp.domain.repositories.preferences

interface PreferencesRepository {
    fun getPreference(key: PreferenceKey): String

    fun setConsent(consent: Boolean)

    fun hasConsent(): Boolean
}
