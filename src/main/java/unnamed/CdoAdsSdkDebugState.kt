/*
 * Holds one immutable snapshot of ad SDK debug settings: numeric tuning values, per-provider keys
 * and fill switches, log text, and the chosen loading mode and provider pair. As a data class, a
 * changed state is made with copy, and equality compares every field.
 */
package unnamed

/**
 * Numeric settings are strings, so they need parsing before use, and isAdaptiveAdHeightInputValid
 * is set separately, not derived from adaptiveAdHeightPercentage here. Each key defaults to the
 * text "null", not a Kotlin null, so a null check won't detect an unset key.
 */
public data class CdoAdsSdkDebugState(
    val preloadAmount: String = "1",
    val failThreshold: String = "2",
    val backFillDelay: String = "1000",
    val initialBackFillDelay: String = "3000",
    val adaptiveAdHeightPercentage: String = "60",
    val adMobReloadDelay: String = "60",
    val isAdaptiveAdHeightInputValid: Boolean = true,
    val showAds: Boolean = true,
    val logText: String = "",
    val applovinNativeKey: String = "null",
    val applovinMrecKey: String = "null",
    val applovinAdaptiveKey: String = "null",
    val gamNativeKey: String = "null",
    val gamMrecKey: String = "null",
    val gamAdaptiveKey: String = "null",
    val adMobNativeKey: String = "null",
    val adMobAdaptiveKey: String = "null",
    val adMobMrecKey: String = "null",
    val isPreloadEnabled: Boolean = true,
    val shouldApplovinNativeFill: Boolean = true,
    val isAdMobReloadEnabled: Boolean = false,
    val shouldApplovinMrecFill: Boolean = true,
    val shouldApplovinAdaptiveFill: Boolean = true,
    val shouldGamNativeFill: Boolean = true,
    val shouldGamMrecFill: Boolean = true,
    val shouldGamAdaptiveFill: Boolean = true,
    val shouldAdMobNativeFill: Boolean = true,
    val shouldAdMobAdaptiveFill: Boolean = true,
    val shouldAdMobMrecFill: Boolean = true,
    val selectedAdLoadingType: AdLoadingType = AdLoadingType.PARALLEL,
    val primaryAdProviderType: AdProviderType2 = AdProviderType2.APPLOVIN_NATIVE,
    val secondaryAdProviderType: AdProviderType2 = AdProviderType2.GAM_NATIVE
)
