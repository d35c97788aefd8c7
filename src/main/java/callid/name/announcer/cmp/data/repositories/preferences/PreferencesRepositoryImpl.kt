/*
 * Stores consent preferences in the app's default SharedPreferences. Strings are read by the key's
 * key property, and the consent flag uses one fixed boolean key.
 */
package callid.name.announcer.cmp.data.repositories.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import callid.name.announcer.cmp.domain.repositories.preferences.PreferenceKey
import callid.name.announcer.cmp.domain.repositories.preferences.PreferencesRepository

class PreferencesRepositoryImpl(
    context: Context,
) : PreferencesRepository {
    // Default shared preferences of the app
    private val sharedPreferences: SharedPreferences

    init {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * A missing key and a stored null both give an empty string.
     */
    override fun getPreference(key: PreferenceKey): String = sharedPreferences.getString(key.key, "") ?: ""

    override fun setConsent(isGivenOrNeeded: Boolean) {
        // apply() writes asynchronously. hasConsent reads this same key and returns false until it
        // has been set.
        sharedPreferences.edit().putBoolean("IsCMPConsentRequired", isGivenOrNeeded).apply()
    }

    override fun hasConsent(): Boolean = sharedPreferences.getBoolean("IsCMPConsentRequired", false)
}
