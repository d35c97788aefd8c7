package unnamed

/** The settings groups of the ads-debug screen. */
enum class AdsDebugSection(val text: String) {
    PROVIDERS("Providers"),
    OPEN_ADS("Open ads"),
    GAM("GAM"),
    APPLOVIN("AppLovin"),
    AD_MOB("AdMob")
}
