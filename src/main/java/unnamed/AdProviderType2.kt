package unnamed

/** An ad network and ad format the CDO ads SDK can be pointed at; Null means none chosen. */
enum class AdProviderType2(val value: String, val label: String) {
    Null("null", "None"),
    APPLOVIN_NATIVE("applovin_native", "AppLovin native"),
    APPLOVIN_ADAPTIVE("applovin_adaptive", "AppLovin adaptive"),
    APPLOVIN_MREC("applovin_mrec", "AppLovin MREC"),
    GAM_NATIVE("gam_native", "GAM native"),
    GAM_ADAPTIVE("gam_adaptive", "GAM adaptive"),
    GAM_MREC("gam_mrec", "GAM MREC"),
    ADMOB_NATIVE("admob_native", "AdMob native"),
    ADMOB_ADAPTIVE("admob_adaptive", "AdMob adaptive"),
    ADMOB_MREC("admob_mrec", "AdMob MREC");

    companion object {
        fun fromValue(value: String?): AdProviderType2? = entries.firstOrNull { it.value == value }
    }
}
