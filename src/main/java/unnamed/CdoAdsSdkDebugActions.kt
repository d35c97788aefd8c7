package unnamed

/** What the user changes on the ads-debug screen's CDO tab. */
sealed interface CdoAdsSdkDebugActions {
    class PrimaryAdProviderSelected(val type: AdProviderType2) : CdoAdsSdkDebugActions
    class SecondaryAdProviderSelected(val type: AdProviderType2) : CdoAdsSdkDebugActions
    class AdLoadingTypeChanged(val type: AdLoadingType) : CdoAdsSdkDebugActions
    class PreloadChanged(val value: String) : CdoAdsSdkDebugActions
    class FailThresholdChanged(val value: String) : CdoAdsSdkDebugActions
    class BackfieldDelayChanged(val value: String) : CdoAdsSdkDebugActions
    class AdaptiveAdHeightChanged(val value: String) : CdoAdsSdkDebugActions
    class AdaptiveAdHeightInputValidated(val isValid: Boolean) : CdoAdsSdkDebugActions
    class AdMobReloadDelayChanged(val value: String) : CdoAdsSdkDebugActions
    object PreloadEnabledClicked : CdoAdsSdkDebugActions
    object AdMobReloadEnabledClicked : CdoAdsSdkDebugActions
    class ShowAdsChanged(val show: Boolean) : CdoAdsSdkDebugActions
    object BottomSheetDismissed : CdoAdsSdkDebugActions
    object LoadDataStoreSource : CdoAdsSdkDebugActions
    object OpenPermutiveExample : CdoAdsSdkDebugActions
    object OpenExampleAppAds : CdoAdsSdkDebugActions
}
