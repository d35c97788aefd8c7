/*
 * Builds an in-app ad debug view on top of three config objects from the application instance.
 * Each string getter returns a non-blank override from configStore, or else a value found in the
 * ad zones from adRepository or a number from hostAppConfig. Each setter assigns an override
 * field, persists it with saveDebugValue, and switches in-app ads debug mode on. reset clears
 * every override and switches debug mode off. toAdManagerConfig reads all of these getters back
 * and assembles one AdManagerConfig, and getUpdateFlow streams a single log value out of shared
 * preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.CalldoradoApplication
import com.pelririx.adssdk.ads.model.ads.ADMOB_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.ADMOB_NATIVE
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_NATIVE
import com.pelririx.adssdk.ads.model.ads.AdProvider
import com.pelririx.adssdk.ads.model.ads.GAM_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.GAM_NATIVE
import com.pelririx.adssdk.ads.model.ads.Parallel
import com.pelririx.adssdk.ads.model.ads.Sequential
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.adssdk.ads.model.config.AdMobConfig
import com.pelririx.adssdk.ads.model.config.ApplovinConfig
import com.pelririx.adssdk.ads.model.config.BackFillDelay
import com.pelririx.adssdk.ads.model.config.GamConfig
import com.pelririx.adssdk.ads.model.config.InterConfig
import kotlin.enums.EnumEntries
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Backs the ads debug screen with SettingsStore. Every setter both assigns the field on
 * configStore and persists it through saveDebugValue under a fixed key, and every setter turns
 * in-app ads debug mode on. String getters prefer a non-blank override and otherwise fall back to
 * configured values.
 */
class DebugAdSettings(val context: Context) : SettingsStore {

    /**
     * The application instance is resolved once, and its configs supply the three objects held
     * below.
     */
    private val application = CalldoradoApplication.getInstance(context)
    /**
     * Supplies the defaults used when no override is stored: delays, preload amount, fail
     * threshold, preload flags, loading mode and the muted flag.
     */
    val hostAppConfig = application.configs.settingsConfig
    /**
     * Holds every debug override field read and written in this class; saveDebugValue persists a
     * field under the key string passed with it.
     */
    val configStore = application.configs.debugConfig
    /**
     * Only handed to PrefsHolder; nothing else here uses it.
     */
    private val configEditor = application.configs.aftercallPreferences
    /**
     * Every fallback getter calls getAdZones afresh, so a fallback reflects whatever zones the
     * repository holds at the time of the call, not a snapshot.
     */
    val adRepository = PrefsHolder(
        application,
        context.getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE),
        hostAppConfig,
        configStore,
        configEditor
    )

    /**
     * Fallback is the first profile in zone "in_app_interstitial" whose provider starts with
     * "dfp", with no size check. A missing zone, list or profile gives "". A blank override such
     * as "  " counts as unset and falls through.
     */
    override fun getAvatarUrl(): String = configStore.inAppGamInterstitialDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_interstitial" }?.adProfileList?.find { it.provider.startsWith("dfp") }?.adUnitId ?: ""
    /**
     * An empty string stored here makes the getter fall back to the zone value again; reset relies
     * on this.
     */
    override fun setAvatarUrl(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppGamInterstitialDebugKey = value; configStore.saveDebugValue("inAppGamInterstitialDebugKey", value, true, false) }
    /**
     * The GAM adaptive unit comes from zone "in_app_one" and needs both a "dfp" provider prefix
     * and an adSize of exactly "ADAPTIVE"; the match is case-sensitive.
     */
    override fun getDisplayName(): String = configStore.inAppGamAdaptiveDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_one" }?.adProfileList?.find { it.provider.startsWith("dfp") && it.adSize == "ADAPTIVE" }?.adUnitId ?: ""
    override fun setDisplayName(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppGamAdaptiveDebugKey = value; configStore.saveDebugValue("inAppGamAdaptiveDebugKey", value, true, false) }
    /**
     * Returns the initial backfill delay as text. The override is not checked to be numeric;
     * toAdManagerConfig parses it and uses 3000 when parsing fails.
     */
    override fun getTitle(): String = configStore.inAppDebugInitialBackFillDelay.takeIf { it.isNotBlank() } ?: hostAppConfig.inAppInitialBackFillDelay.toString()
    /**
     * Numeric setters assign and persist first and switch debug mode on last, whereas the key
     * setters switch it on first.
     */
    override fun setTitle(value: String) { configStore.inAppDebugInitialBackFillDelay = value; configStore.saveDebugValue("inAppDebugInitialBackFillDelay", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * The AppLovin adaptive unit is taken from "in_app_one", from a provider starting with
     * "applovin" and sized "ADAPTIVE".
     */
    override fun getEmail(): String = configStore.inAppApplovinAdaptiveDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_one" }?.adProfileList?.find { it.provider.startsWith("applovin") && it.adSize == "ADAPTIVE" }?.adUnitId ?: ""
    override fun setEmail(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppApplovinAdaptiveDebugKey = value; configStore.saveDebugValue("inAppApplovinAdaptiveDebugKey", value, true, false) }
    /**
     * Returns the repeating backfill delay as text; toAdManagerConfig turns unparsable text into
     * 1000, so "2.5" yields 1000 and "250" yields 250.
     */
    override fun getPhoneNumber(): String = configStore.inAppDebugBackFillDelay.takeIf { it.isNotBlank() } ?: hostAppConfig.inAppBackFillDelay.toString()
    override fun setPhoneNumber(value: String) { configStore.inAppDebugBackFillDelay = value; configStore.saveDebugValue("inAppDebugBackFillDelay", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * The AdMob banner fallback comes from zone "in_app_splash", taking the first "admob" profile
     * of any size.
     */
    override fun getSearchQuery(): String = configStore.inAppAdMobBannerDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_splash" }?.adProfileList?.find { it.provider.startsWith("admob") }?.adUnitId ?: ""
    override fun setSearchQuery(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppAdMobBannerDebugKey = value; configStore.saveDebugValue("inAppAdMobBannerDebugKey", value, true, false) }
    /**
     * The AdMob adaptive unit comes from "in_app_one", from an "admob" provider sized "ADAPTIVE".
     */
    override fun getNote(): String = configStore.inAppAdMobAdaptiveDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_one" }?.adProfileList?.find { it.provider.startsWith("admob") && it.adSize == "ADAPTIVE" }?.adUnitId ?: ""
    override fun setNote(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppAdMobAdaptiveDebugKey = value; configStore.saveDebugValue("inAppAdMobAdaptiveDebugKey", value, true, false) }
    /**
     * The AdMob interstitial comes from the first "admob" profile in "in_app_interstitial".
     */
    override fun getRingtoneName(): String = configStore.inAppAdMobInterstitialDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_interstitial" }?.adProfileList?.find { it.provider.startsWith("admob") }?.adUnitId ?: ""
    override fun setRingtoneName(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppAdMobInterstitialDebugKey = value; configStore.saveDebugValue("inAppAdMobInterstitialDebugKey", value, true, false) }
    /**
     * The AdMob native unit comes from "in_app_one", from an "admob" provider sized "NATIVE".
     */
    override fun getLocale(): String = configStore.inAppAdMobNativeDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_one" }?.adProfileList?.find { it.provider.startsWith("admob") && it.adSize == "NATIVE" }?.adUnitId ?: ""
    override fun setLocale(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppAdMobNativeDebugKey = value; configStore.saveDebugValue("inAppAdMobNativeDebugKey", value, true, false) }
    /**
     * The GAM native unit comes from "in_app_one", from a "dfp" provider sized "NATIVE".
     */
    override fun getTheme(): String = configStore.inAppGamNativeDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_one" }?.adProfileList?.find { it.provider.startsWith("dfp") && it.adSize == "NATIVE" }?.adUnitId ?: ""
    override fun setTheme(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppGamNativeDebugKey = value; configStore.saveDebugValue("inAppGamNativeDebugKey", value, true, false) }
    /**
     * The AppLovin interstitial comes from the first "applovin" profile in "in_app_interstitial".
     */
    override fun getRegion(): String = configStore.inAppApplovinInterstitialDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_interstitial" }?.adProfileList?.find { it.provider.startsWith("applovin") }?.adUnitId ?: ""
    override fun setRegion(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppApplovinInterstitialDebugKey = value; configStore.saveDebugValue("inAppApplovinInterstitialDebugKey", value, true, false) }
    /**
     * The AppLovin native unit comes from "in_app_one", from an "applovin" provider sized
     * "NATIVE".
     */
    override fun getPrivacyPolicyUrl(): String = configStore.inAppApplovinNativeDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_one" }?.adProfileList?.find { it.provider.startsWith("applovin") && it.adSize == "NATIVE" }?.adUnitId ?: ""
    override fun setPrivacyPolicyUrl(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppApplovinNativeDebugKey = value; configStore.saveDebugValue("inAppApplovinNativeDebugKey", value, true, false) }
    /**
     * Returns the preload amount as text. toAdManagerConfig uses toIntOrNull with 1 as the
     * default, so "abc" gives 1.
     */
    override fun getTermsUrl(): String = configStore.inAppDebugPreloadAmount.takeIf { it.isNotBlank() } ?: hostAppConfig.inAppPreloadAmount.toString()
    override fun setTermsUrl(value: String) { configStore.inAppDebugPreloadAmount = value; configStore.saveDebugValue("inAppDebugPreloadAmount", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * The app-open unit comes from zone "in_app_open_app", taking the first "dfp" profile.
     */
    override fun getDisplayTitle(): String = configStore.inAppAppOpenDebugKey.takeIf { it.isNotBlank() } ?: adRepository.getAdZones().find { it.name == "in_app_open_app" }?.adProfileList?.find { it.provider.startsWith("dfp") }?.adUnitId ?: ""
    override fun setDisplayTitle(value: String) { configStore.setInAppAdsDebugMode(true); configStore.inAppAppOpenDebugKey = value; configStore.saveDebugValue("inAppAppOpenDebugKey", value, true, false) }
    /**
     * Returns the fail threshold as text. toAdManagerConfig uses toIntOrNull with 3 as the
     * default.
     */
    override fun getSortOrder(): String = configStore.inAppDebugFailThreshold.takeIf { it.isNotBlank() } ?: hostAppConfig.inAppFailThreshold.toString()
    /**
     * Any string is accepted; storing "" returns the getter to hostAppConfig.inAppFailThreshold.
     */
    override fun setSortOrder(value: String) { configStore.inAppDebugFailThreshold = value; configStore.saveDebugValue("inAppDebugFailThreshold", value, true, false); configStore.setInAppAdsDebugMode(true) }

    // Emits the ad SDK debug log now and again whenever it changes in the debug preferences.
    override fun getUpdateFlow(): Flow<String> {
        // With an unlimited buffer, trySend only fails once the channel is closed, so no value is
        // dropped while a collector is slow.
        return callbackFlow<String> {
            // These preferences are opened by name directly, not through configStore.
            val prefs = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
            val key = "inAppAdSdkDebugLog"
            // The current value is sent first so that a new collector has a value before any
            // change happens; a missing key gives "".
            trySend(prefs.getString(key, "") ?: "")
            // The listener fires for every changed key in the file; only changes to the log key
            // trigger an emission, and it reads the value again rather than trusting the callback.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == key) trySend(prefs.getString(key, "") ?: "")
            }
            // Registration happens after the first send, so a change made between these two steps
            // is not emitted, although the value sent first already reflects the state just before
            // it.
            prefs.registerOnSharedPreferenceChangeListener(listener)
            // awaitClose keeps the producer suspended and the listener referenced until the
            // collector cancels, at which point it is unregistered.
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }.buffer(Channel.UNLIMITED)
    }
    /**
     * The fill flags have no fallback and read the field directly; reset writes under the same
     * keys.
     */
    override fun isLocationEnabled() = configStore.shouldInAppAdMobBannerFill
    /**
     * Boolean setters assign the field, persist it under the same name and then switch debug mode
     * on.
     */
    override fun setLocationEnabled(value: Boolean) { configStore.shouldInAppAdMobBannerFill = value; configStore.saveDebugValue("shouldInAppAdMobBannerFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the AdMob interstitial fill switch.
     */
    override fun isNotificationsEnabled() = configStore.shouldInAppAdmobInterstitialFill
    override fun setNotificationsEnabled(value: Boolean) { configStore.shouldInAppAdmobInterstitialFill = value; configStore.saveDebugValue("shouldInAppAdmobInterstitialFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the AppLovin native fill switch; toAdManagerConfig drops the AppLovin native unit
     * when it is false.
     */
    override fun isSensitiveDataAllowed() = configStore.shouldInAppApplovinNativeFill
    override fun setSensitiveDataAllowed(value: Boolean) { configStore.shouldInAppApplovinNativeFill = value; configStore.saveDebugValue("shouldInAppApplovinNativeFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * A stored state is kept as a PreloadState value, not a Boolean. When fromValue yields null,
     * hostAppConfig.inAppAdsSdkInterstitialReloadEnabled decides.
     */
    override fun isAftercallEnabled() = PreloadState.fromValue(configStore.inAppInterstitialPreloadEnabledState)?.let { state -> when (state) { PreloadState.ENABLED -> true; PreloadState.DISABLED -> false } } ?: hostAppConfig.inAppAdsSdkInterstitialReloadEnabled
    /**
     * Stores the PreloadState value string, not the Boolean, so isAftercallEnabled maps it back.
     * After setAftercallEnabled(false) the getter returns false whatever hostAppConfig says.
     */
    override fun setAftercallEnabled(value: Boolean) {
        configStore.inAppInterstitialPreloadEnabledState = (if (value) PreloadState.ENABLED else PreloadState.DISABLED).value
        configStore.saveDebugValue("inAppInterstitialPreloadEnabledState", (if (value) PreloadState.ENABLED else PreloadState.DISABLED).value, true, false)
        configStore.setInAppAdsDebugMode(true)
    }
    /**
     * Reports the app-open fill switch, which gates appOpenAdAdUnit in toAdManagerConfig.
     */
    override fun isVibrateEnabled() = configStore.shouldInAppAppOpenFill
    override fun setVibrateEnabled(value: Boolean) { configStore.shouldInAppAppOpenFill = value; configStore.saveDebugValue("shouldInAppAppOpenFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the AppLovin interstitial fill switch.
     */
    override fun isAutoStartEnabled() = configStore.shouldInAppApplovinInterstitialFill
    override fun setAutoStartEnabled(value: Boolean) { configStore.shouldInAppApplovinInterstitialFill = value; configStore.saveDebugValue("shouldInAppApplovinInterstitialFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the AppLovin adaptive fill switch.
     */
    override fun isHidden() = configStore.shouldInAppApplovinAdaptiveFill
    override fun setHidden(value: Boolean) { configStore.shouldInAppApplovinAdaptiveFill = value; configStore.saveDebugValue("shouldInAppApplovinAdaptiveFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the AdMob native fill switch.
     */
    override fun isPrivacyAccepted() = configStore.shouldInAppAdMobNativeFill
    override fun setPrivacyAccepted(value: Boolean) { configStore.shouldInAppAdMobNativeFill = value; configStore.saveDebugValue("shouldInAppAdMobNativeFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the AdMob adaptive fill switch.
     */
    override fun isTermsAccepted() = configStore.shouldInAppAdMobAdaptiveFill
    override fun setTermsAccepted(value: Boolean) { configStore.shouldInAppAdMobAdaptiveFill = value; configStore.saveDebugValue("shouldInAppAdMobAdaptiveFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the GAM native fill switch.
     */
    override fun isPersonalizedAds() = configStore.shouldInAppGamNativeFill
    override fun setPersonalizedAds(value: Boolean) { configStore.shouldInAppGamNativeFill = value; configStore.saveDebugValue("shouldInAppGamNativeFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the GAM adaptive fill switch.
     */
    override fun isGamAdaptiveFillEnabled() = configStore.shouldInAppGamAdaptiveFill
    override fun setGamAdaptiveFillEnabled(value: Boolean) { configStore.shouldInAppGamAdaptiveFill = value; configStore.saveDebugValue("shouldInAppGamAdaptiveFill", value, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Reports the GAM interstitial fill switch.
     */
    override fun isGamInterstitialFillEnabled() = configStore.shouldInAppGamInterstitialFill
    override fun setGamInterstitialFillEnabled(value: Boolean) { configStore.shouldInAppGamInterstitialFill = value; configStore.saveDebugValue("shouldInAppGamInterstitialFill", value, true, false); configStore.setInAppAdsDebugMode(true) }

    /**
     * Every AdProviderType entry is offered, including Null, which toAdManagerConfig turns into no
     * provider.
     */
    override fun getModeOptions(): EnumEntries<AdProviderType> = AdProviderType.entries

    // A saved debug choice wins; otherwise the provider is derived from the configured "in_app_one" zone.
    override fun getSettingsFor(slot: AdProviderSlot): AdProviderType {
        // Each slot reads its own stored value string, and AdProviderType.fromValue decides
        // whether that string names a type.
        val saved = when (slot) {
            AdProviderSlot.PRIMARY -> AdProviderType.fromValue(configStore.inAppPrimaryAdProviderType)
            AdProviderSlot.SECONDARY -> AdProviderType.fromValue(configStore.inAppSecondaryAdProviderType)
        }
        if (saved != null) return saved
        // PRIMARY maps to the first profile of "in_app_one" and SECONDARY to the second. If the
        // zone holds only one profile, getOrNull gives null and SECONDARY returns Null.
        val idx = if (slot == AdProviderSlot.PRIMARY) 0 else 1
        val profile = adRepository.getAdZones().find { it.name == "in_app_one" }?.adProfileList?.getOrNull(idx)
        if (profile != null) {
            val size = profile.adSize
            val parts = profile.provider
            // The provider prefix is checked before the size. For example, provider "dfp…" with
            // size "NATIVE" gives GAM_NATIVE, while size "BANNER" or an unknown prefix gives Null.
            return when {
                parts.startsWith("applovin") -> when (size) {
                    "NATIVE" -> AdProviderType.APPLOVIN_NATIVE
                    "ADAPTIVE" -> AdProviderType.APPLOVIN_ADAPTIVE
                    else -> AdProviderType.Null
                }
                parts.startsWith("dfp") -> when (size) {
                    "NATIVE" -> AdProviderType.GAM_NATIVE
                    "ADAPTIVE" -> AdProviderType.GAM_ADAPTIVE
                    else -> AdProviderType.Null
                }
                parts.startsWith("admob") -> when (size) {
                    "NATIVE" -> AdProviderType.ADMOB_NATIVE
                    "ADAPTIVE" -> AdProviderType.ADMOB_ADAPTIVE
                    else -> AdProviderType.Null
                }
                else -> AdProviderType.Null
            }
        }
        return AdProviderType.Null
    }
    /**
     * setSelectedMode writes the SECONDARY slot and setSelectedOption writes the PRIMARY slot;
     * each persists the field value it has just assigned.
     */
    override fun setSelectedMode(value: AdProviderType) { configStore.inAppSecondaryAdProviderType = value.value; configStore.saveDebugValue("inAppSecondaryAdProviderType", configStore.inAppSecondaryAdProviderType, true, false); configStore.setInAppAdsDebugMode(true) }
    override fun setSelectedOption(value: AdProviderType) { configStore.inAppPrimaryAdProviderType = value.value; configStore.saveDebugValue("inAppPrimaryAdProviderType", configStore.inAppPrimaryAdProviderType, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * Every AdsDebugSection entry is offered, in declaration order.
     */
    override fun getOptions(): EnumEntries<AdsDebugSection> = AdsDebugSection.entries

    /**
     * Every AdLoadingType entry is offered.
     */
    override fun getThemeOptions(): EnumEntries<AdLoadingType> = AdLoadingType.entries
    /**
     * When fromValue yields null, hostAppConfig.inAppAdsSdkLoadSequential picks the default: true gives SEQUENTIAL, false
     * gives PARALLEL.
     */
    override fun getSelectedTheme(): AdLoadingType = AdLoadingType.fromValue(configStore.inAppDebugSelectedAdLoadingType) ?: if (hostAppConfig.inAppAdsSdkLoadSequential) AdLoadingType.SEQUENTIAL else AdLoadingType.PARALLEL
    /**
     * Stores the loading type's value string, which fromValue turns back into the type in
     * getSelectedTheme.
     */
    override fun setSelectedTheme(value: AdLoadingType) { configStore.inAppDebugSelectedAdLoadingType = value.value; configStore.saveDebugValue("inAppDebugSelectedAdLoadingType", configStore.inAppDebugSelectedAdLoadingType, true, false); configStore.setInAppAdsDebugMode(true) }
    /**
     * This preload state uses its own key, separate from the interstitial preload state behind
     * setAftercallEnabled.
     */
    override fun setIsPreloadEnabled(value: Boolean) {
        configStore.inAppDebugIsPreloadEnabledState = (if (value) PreloadState.ENABLED else PreloadState.DISABLED).value
        configStore.saveDebugValue("inAppDebugIsPreloadEnabledState", (if (value) PreloadState.ENABLED else PreloadState.DISABLED).value, true, false)
        configStore.setInAppAdsDebugMode(true)
    }
    /**
     * The fallback works as in isAftercallEnabled, with hostAppConfig.inAppAdsSdkReloadEnabled as the default when
     * fromValue yields null.
     */
    override fun getIsPreloadEnabled() = PreloadState.fromValue(configStore.inAppDebugIsPreloadEnabledState)?.let { state -> when (state) { PreloadState.ENABLED -> true; PreloadState.DISABLED -> false } } ?: hostAppConfig.inAppAdsSdkReloadEnabled

    /**
     * Debug mode is switched off first, and nothing in this method switches it back on, unlike
     * every setter.
     */
    override fun reset() {
        configStore.setInAppAdsDebugMode(false)
        // Every fill switch returns to true, so a blank check alone decides whether a unit is
        // used.
        configStore.shouldInAppApplovinNativeFill = true; configStore.saveDebugValue("shouldInAppApplovinNativeFill", true, true, false)
        configStore.shouldInAppGamNativeFill = true; configStore.saveDebugValue("shouldInAppGamNativeFill", true, true, false)
        configStore.shouldInAppGamAdaptiveFill = true; configStore.saveDebugValue("shouldInAppGamAdaptiveFill", true, true, false)
        configStore.shouldInAppAdMobNativeFill = true; configStore.saveDebugValue("shouldInAppAdMobNativeFill", true, true, false)
        configStore.shouldInAppAdMobBannerFill = true; configStore.saveDebugValue("shouldInAppAdMobBannerFill", true, true, false)
        configStore.shouldInAppAdMobAdaptiveFill = true; configStore.saveDebugValue("shouldInAppAdMobAdaptiveFill", true, true, false)
        configStore.shouldInAppAppOpenFill = true; configStore.saveDebugValue("shouldInAppAppOpenFill", true, true, false)
        configStore.shouldInAppApplovinInterstitialFill = true; configStore.saveDebugValue("shouldInAppApplovinInterstitialFill", true, true, false)
        configStore.shouldInAppGamInterstitialFill = true; configStore.saveDebugValue("shouldInAppGamInterstitialFill", true, true, false)
        // Clearing the unit overrides makes each key getter fall back to its ad zone value.
        configStore.inAppApplovinNativeDebugKey = ""; configStore.saveDebugValue("inAppApplovinNativeDebugKey", "", true, false)
        configStore.inAppGamNativeDebugKey = ""; configStore.saveDebugValue("inAppGamNativeDebugKey", "", true, false)
        configStore.inAppGamAdaptiveDebugKey = ""; configStore.saveDebugValue("inAppGamAdaptiveDebugKey", "", true, false)
        configStore.inAppAdMobNativeDebugKey = ""; configStore.saveDebugValue("inAppAdMobNativeDebugKey", "", true, false)
        configStore.inAppAdMobBannerDebugKey = ""; configStore.saveDebugValue("inAppAdMobBannerDebugKey", "", true, false)
        configStore.inAppAdMobAdaptiveDebugKey = ""; configStore.saveDebugValue("inAppAdMobAdaptiveDebugKey", "", true, false)
        configStore.inAppAppOpenDebugKey = ""; configStore.saveDebugValue("inAppAppOpenDebugKey", "", true, false)
        configStore.inAppApplovinInterstitialDebugKey = ""; configStore.saveDebugValue("inAppApplovinInterstitialDebugKey", "", true, false)
        configStore.inAppGamInterstitialDebugKey = ""; configStore.saveDebugValue("inAppGamInterstitialDebugKey", "", true, false)
        // Clearing the numeric overrides makes their getters return the hostAppConfig numbers
        // again.
        configStore.inAppDebugPreloadAmount = ""; configStore.saveDebugValue("inAppDebugPreloadAmount", "", true, false)
        configStore.inAppDebugFailThreshold = ""; configStore.saveDebugValue("inAppDebugFailThreshold", "", true, false)
        configStore.inAppDebugBackFillDelay = ""; configStore.saveDebugValue("inAppDebugBackFillDelay", "", true, false)
        configStore.inAppDebugInitialBackFillDelay = ""; configStore.saveDebugValue("inAppDebugInitialBackFillDelay", "", true, false)
        // With the provider types cleared, getSettingsFor derives both slots from "in_app_one".
        configStore.inAppPrimaryAdProviderType = ""; configStore.saveDebugValue("inAppPrimaryAdProviderType", "", true, false)
        configStore.inAppSecondaryAdProviderType = ""; configStore.saveDebugValue("inAppSecondaryAdProviderType", "", true, false)
        configStore.inAppDebugSelectedAdLoadingType = ""; configStore.saveDebugValue("inAppDebugSelectedAdLoadingType", "", true, false)
        // Clearing both preload states lets the getters fall back to hostAppConfig, as long as
        // fromValue yields null for "".
        configStore.inAppDebugIsPreloadEnabledState = ""; configStore.saveDebugValue("inAppDebugIsPreloadEnabledState", "", true, false)
        configStore.inAppInterstitialPreloadEnabledState = ""; configStore.saveDebugValue("inAppInterstitialPreloadEnabledState", "", true, false)
    }

    /**
     * The in-app ad manager's config from what this screen shows: each unit is the override, else
     * the zone's unit, and is left out when it is blank or its fill switch is off; the numbers,
     * loading type, providers and preloading the same way. No AppLovin SDK key is kept here, so
     * AppLovin is not started.
     */
    fun toAdManagerConfig(): AdManagerConfig {
        // Returns the key only when its switch is on and the key is not blank. For example,
        // unit("abc", false) and unit("", true) both give null.
        fun unit(key: String, fill: Boolean = true) = key.takeIf { fill && it.isNotBlank() }
        // The when has no else branch, so adding an AdProviderType entry will not compile until it
        // is mapped here. Null leaves the slot empty.
        fun provider(type: AdProviderType): AdProvider? = when (type) {
            AdProviderType.APPLOVIN_NATIVE -> APPLOVIN_NATIVE
            AdProviderType.APPLOVIN_ADAPTIVE -> APPLOVIN_ADAPTIVE
            AdProviderType.GAM_NATIVE -> GAM_NATIVE
            AdProviderType.GAM_ADAPTIVE -> GAM_ADAPTIVE
            AdProviderType.ADMOB_NATIVE -> ADMOB_NATIVE
            AdProviderType.ADMOB_ADAPTIVE -> ADMOB_ADAPTIVE
            AdProviderType.Null -> null
        }
        // AdMobConfig receives native, then null, then adaptive, then banner. InterConfig receives
        // the interstitial preload flag, then the AppLovin and GAM interstitial units.
        // BackFillDelay receives the repeating delay, with a default of 1000, and then the initial
        // delay, with a default of 3000. startMuted comes straight from hostAppConfig because it
        // has no override.
        return AdManagerConfig(
            applovinConfig = ApplovinConfig(null, unit(getPrivacyPolicyUrl(), isSensitiveDataAllowed()), null),
            gamConfig = GamConfig(unit(getTheme(), isPersonalizedAds()), null, unit(getDisplayName(), isGamAdaptiveFillEnabled())),
            adMobConfig = AdMobConfig(unit(getLocale(), isPrivacyAccepted()), null, unit(getNote(), isTermsAccepted()),
                unit(getSearchQuery(), isLocationEnabled())),
            interConfig = InterConfig(isAftercallEnabled(), unit(getRegion(), isAutoStartEnabled()), unit(getAvatarUrl(), isGamInterstitialFillEnabled())),
            backFillDelay = BackFillDelay(getPhoneNumber().toLongOrNull() ?: 1000, getTitle().toLongOrNull() ?: 3000),
            adLoadingMode = if (getSelectedTheme() == AdLoadingType.SEQUENTIAL) Sequential else Parallel,
            primaryAdProvider = provider(getSettingsFor(AdProviderSlot.PRIMARY)),
            secondaryAdProvider = provider(getSettingsFor(AdProviderSlot.SECONDARY)),
            preloadingEnabled = getIsPreloadEnabled(),
            preloadAmount = getTermsUrl().toIntOrNull() ?: 1,
            failThreshold = getSortOrder().toIntOrNull() ?: 3,
            startMuted = hostAppConfig.inAppAdsSdkStartedMuted,
            appOpenAdAdUnit = unit(getDisplayTitle(), isVibrateEnabled()),
        )
    }
}
