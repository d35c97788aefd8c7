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
    class OnAppIdChange(val value: String) : InAppAdsSdkDebugActions
    class OnModuleIdChange(val value: String) : InAppAdsSdkDebugActions
    class OnFeatureIdChange(val value: String) : InAppAdsSdkDebugActions
    class OnFilledAppIdChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnFilledModuleIdChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnFilledFeatureIdChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnAppOpenKeyFillChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnFilledAppOpenKeyChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnAdaptiveBannerKeyChange(val value: String) : InAppAdsSdkDebugActions
    class OnNativeKeyChange(val value: String) : InAppAdsSdkDebugActions
    class OnAdaptiveKeyChange(val value: String) : InAppAdsSdkDebugActions
    class OnShouldBAdaptiveKeyFillChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnShouldGamNativeFillChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnShouldGamAdaptiveFillChange(val value: Boolean) : InAppAdsSdkDebugActions
    class OnTextChange(val value: String) : InAppAdsSdkDebugActions
    class OnFailThresholdChange(val value: String) : InAppAdsSdkDebugActions
    class OnPlacementIdChange(val value: String) : InAppAdsSdkDebugActions
    class OnFeatureIdTextChange(val value: String) : InAppAdsSdkDebugActions
    object OnTertiaryAdProviderTypeChangeClick : InAppAdsSdkDebugActions
    object OnApplyChangeClick : InAppAdsSdkDebugActions
    object OnForceSessionOutClick : InAppAdsSdkDebugActions
}
