package unnamed

/** What the user changes on the ads-debug screen's InApp tab. */
sealed interface InAppAdsSdkDebugActions {
    class OnPrimaryAdProviderTypeClick(val type: AdProviderType) : InAppAdsSdkDebugActions
    class OnSecondaryAdProviderTypeClick(val type: AdProviderType) : InAppAdsSdkDebugActions
    class OnAdsLoadTypeOptionChange(val type: AdLoadingType) : InAppAdsSdkDebugActions
    class OnApplovinKeyChange(val value: String) : InAppAdsSdkDebugActions
    class OnApplovinAdaptiveKeyChange(val value: String) : InAppAdsSdkDebugActions
    class OnShouldApplovinKeyFillChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnShouldApplovinAdaptiveKeysFillChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnGamNativeKeyChange(val value: String) : InAppAdsSdkDebugActions
    class OnGamAdaptiveKeyChange(val value: String) : InAppAdsSdkDebugActions
    class OnFilledGamNativeKeyChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnFilledGamAdaptiveKeyChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnToggleBannerPreload(val value: Boolean) : InAppAdsSdkDebugActions
    class OnToggleInterstitialPreload(val value: Boolean) : InAppAdsSdkDebugActions
    object OnClearBnClick : InAppAdsSdkDebugActions
}
