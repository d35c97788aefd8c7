package callid.name.announcer.cmp.domain.repositories.cmp

/**
 * Providers of Google's additional consent list; id is the provider's number in that list.
 */
enum class AdditionalConsentProvider(val id: String) {
    AppLovin("1301"),
}
