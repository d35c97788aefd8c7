/*
 * Holds one immutable snapshot of ad SDK debug settings, so any change means building a new
 * instance.
 */
package unnamed

/**
 * Counts and delays are kept as strings, not numbers, so a caller must parse them before use.
 * Every key defaults to the four-letter text "null" rather than a Kotlin null. Every fill and
 * preload flag defaults to true. The loading type defaults to PARALLEL, with APPLOVIN_NATIVE as
 * the primary provider and GAM_NATIVE as the secondary. Use copy() to change one field and keep
 * the others.
 */
data class InAppAdsSdkDebugState(
    val preloadAmount: String = "1",
    val failThreshold: String = "2",
    val backFillDelay: String = "1000",
    val initialBackFillDelay: String = "3000",
    val logText: String = "",
    val applovinNativeKey: String = "null",
    val applovinAdaptiveKey: String = "null",
    val gamNativeKey: String = "null",
    val gamAdaptiveKey: String = "null",
    val adMobNativeKey: String = "null",
    val adMobBannerKey: String = "null",
    val adMobAdaptiveKey: String = "null",
    val appOpenKey: String = "null",
    val applovinInterstitialKey: String = "null",
    val gamInterstitialKey: String = "null",
    val admobInterstitialKey: String = "null",
    val isPreloadEnabled: Boolean = true,
    val isInterstitialPreloadEnabled: Boolean = true,
    val shouldApplovinNativeFill: Boolean = true,
    val shouldApplovinAdaptiveFill: Boolean = true,
    val shouldGamNativeFill: Boolean = true,
    val shouldGamAdaptiveFill: Boolean = true,
    val shouldAdMobNativeFill: Boolean = true,
    val shouldAdMobBannerFill: Boolean = true,
    val shouldAdMobAdaptiveFill: Boolean = true,
    val shouldAppOpenFill: Boolean = true,
    val shouldApplovinInterstitialFill: Boolean = true,
    val shouldGamInterstitialFill: Boolean = true,
    val shouldAdmobInterstitialFill: Boolean = true,
    val selectedAdLoadingType: AdLoadingType = AdLoadingType.PARALLEL,
    val primaryAdProviderType: AdProviderType = AdProviderType.APPLOVIN_NATIVE,
    val secondaryAdProviderType: AdProviderType = AdProviderType.GAM_NATIVE
)
