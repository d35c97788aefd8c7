package unnamed

/** An ad network and format the in-app ads can be pointed at; Null means none chosen. */
enum class AdProviderType(val value: String, val label: String) {
    Null("null", "None"),
    APPLOVIN_NATIVE("applovin_native", "AppLovin native"),
    APPLOVIN_ADAPTIVE("applovin_adaptive", "AppLovin adaptive"),
    GAM_NATIVE("gam_native", "GAM native"),
    GAM_ADAPTIVE("gam_adaptive", "GAM adaptive"),
    ADMOB_NATIVE("admob_native", "AdMob native"),
    ADMOB_ADAPTIVE("admob_adaptive", "AdMob adaptive");

    companion object {
        fun fromValue(value: String?): AdProviderType? = entries.firstOrNull { it.value == value }
    }
}
