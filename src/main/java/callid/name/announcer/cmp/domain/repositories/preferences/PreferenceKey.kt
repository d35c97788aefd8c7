package callid.name.announcer.cmp.domain.repositories.preferences

/**
 * Keys of the IAB TCF values that the consent form stores in the default shared preferences.
 */
enum class PreferenceKey(val key: String) {
    TCFString("IABTCF_TCString"),
    CmpAdditionalConsents("IABTCF_AddtlConsent"),
}
