/*
 * Serves ad debug settings through CallInfoSettings. Most getters read an override field on the
 * debug config and, when it is blank or null, fall back to a default from the aftercall
 * preferences, the ad config, or an ad unit listed under one fixed placement. Each setter first
 * writes the field in memory and then persists it under a named key. Every setter except
 * setShowAds also switches the ads debug mode on. The placement fallback goes through a
 * PrefsHolder built in init. reset clears every override and leaves debug mode off, and a callback
 * flow streams the ad SDK debug log from its own preferences file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.AdConfig
import kotlin.enums.EnumEntries
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class AdDebugSettingsImpl(private val context: Context) : CallInfoSettings {

    /**
     * Debug config holding every override field this class reads and writes; setters keep each
     * field and its persisted key in step.
     */
    private val settingsStore: DebugSettings
    /**
     * Source of defaults for preload amount, adaptive height percentage, back fill delays, fail
     * threshold, load sequencing and preload enabling.
     */
    private val defaultValues: AftercallPreferences
    /**
     * Source of the AdMob reload delay and reload-enabled defaults, and of the showAds preference.
     */
    private val adConfig: AdConfig
    /**
     * The single placement whose ad units act as the fallback in getOverrideOrFallback and
     * resolveState.
     */
    private val placementKey = "completed_in_phonebook_business_bottom"

    /**
     * Used only for getPlacements when an override is missing.
     */
    private val adRepository: PrefsHolder

    /**
     * Blank or null debugPreloadAmount yields defaultValues.preloadAmount as text, e.g.
     * preloadAmount 3 with override "" returns "3".
     */
    override var subtitle: String
        get() = getDebugOverrideOrDefault(
            settingsStore.debugPreloadAmount,
            defaultValues.preloadAmount.toString()
        )
        set(value) {
            settingsStore.debugPreloadAmount = value
            saveDebug("debugPreloadAmount", value)
        }

    /**
     * The fill flags are nullable; null counts as true, so a flag never set means filling stays
     * on.
     */
    override fun isOnboardingDone(): Boolean = getBoolValueOrDefault(
        settingsStore.applovinMrecFill,
        true
    )
    override fun setOnboardingDone(value: Boolean) {
        settingsStore.applovinMrecFill = value
        saveBool("shouldApplovinMrecFill", value)
    }

    /**
     * Writes gamAdaptiveFill, the same flag that isMicMuted reads.
     */
    override fun setOverlayAllowed(q: Boolean) {
        settingsStore.gamAdaptiveFill = q
        saveBool("shouldGamAdaptiveFill", q)
    }

    /**
     * Without an override, returns the ad unit id of the first unit in the placement whose
     * provider contains "applovin" and whose type is MEDIUM_RECTANGLE.
     */
    override fun getPreferredSource(): String = getOverrideOrFallback(
        settingsStore.applovinMrecDebugKey, "applovin", "MEDIUM_RECTANGLE"
    )
    override fun setPreferredSource(value: String) {
        // saveValue does not mark debug mode itself, unlike saveDebug, so the key setters switch
        // it on here.
        settingsStore.setAdsDebugMode(true)
        settingsStore.applovinMrecDebugKey = value
        saveValue("applovinMrecDebugKey", value)
    }

    /**
     * Falls back to adConfig.adMobReloadDelay rather than the aftercall preferences.
     */
    override fun getUserName(): String = getDebugOverrideOrDefault(
        settingsStore.debugAdMobReloadDelay, adConfig.adMobReloadDelay.toString()
    )
    override fun setUserName(s: String) {
        settingsStore.debugAdMobReloadDelay = s
        saveDebug("debugAdMobReloadDelay", s)
    }

    override fun isSpamAlertsEnabled(): Boolean = getBoolValueOrDefault(
        settingsStore.adMobAdaptiveFill,
        true
    )
    override fun setSpamAlertsEnabled(n: Boolean) {
        settingsStore.adMobAdaptiveFill = n
        saveBool("shouldAdMobAdaptiveFill", n)
    }

    override fun getSimOperator(): String = getOverrideOrFallback(
        settingsStore.applovinDebugKey, "applovin", "NATIVE"
    )
    override fun setSimOperator(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.applovinDebugKey = value
        saveValue("applovinDebugKey", value)
    }

    override fun getRegion(): String = getOverrideOrFallback(
        settingsStore.adMobMrecDebugKey, "admob", "MEDIUM_RECTANGLE"
    )
    override fun setRegion(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.adMobMrecDebugKey = value
        saveValue("adMobMrecDebugKey", value)
    }

    override fun isVoicemailEnabled(): Boolean = getBoolValueOrDefault(
        settingsStore.gamFill,
        true
    )
    override fun setVoicemailEnabled(value: Boolean) {
        settingsStore.gamFill = value
        saveBool("shouldGamFill", value)
    }

    override fun getGamMrecAdUnitId(): String = getOverrideOrFallback(
        settingsStore.gamMrecDebugKey, "dfp", "MEDIUM_RECTANGLE"
    )
    override fun setGamMrecAdUnitId(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.gamMrecDebugKey = value
        saveValue("gamMrecDebugKey", value)
    }

    override fun isDarkModeEnabled(): Boolean = getBoolValueOrDefault(
        settingsStore.gamMrecFill,
        true
    )
    override fun setDarkModeEnabled(value: Boolean) {
        settingsStore.gamMrecFill = value
        saveBool("shouldGamMrecFill", value)
    }

    override fun getCarrierName(): String = getDebugOverrideOrDefault(
        settingsStore.debugAdaptiveAdHeightPercentage,
        defaultValues.adaptiveAdHeightPercentage.toString()
    )
    override fun setCarrierName(value: String) {
        settingsStore.debugAdaptiveAdHeightPercentage = value
        saveDebug("debugAdaptiveAdHeightPercentage", value)
    }

    override fun isRemindersEnabled(): Boolean = getEnumPreloadStateRemindersEnabled()

    override fun setRemindersEnabled(value: Boolean) {
        // Stored as a PreloadState value rather than a Boolean, so the getter can tell an explicit
        // choice from a stored value that fromValue cannot map, which falls back to a default.
        val state = if (value) PreloadState.ENABLED else PreloadState.DISABLED
        settingsStore.debugIsPreloadEnabled = state.value
        saveDebug("debugIsPreloadEnabled", state.value)
    }

    override fun isNotificationsEnabled(): Boolean = getBoolValueOrDefault(
        settingsStore.adMobMrecFill,
        true
    )
    override fun setNotificationsEnabled(value: Boolean) {
        settingsStore.adMobMrecFill = value
        saveBool("shouldAdMobMrecFill", value)
    }

    override fun isAnalyticsEnabled(): Boolean = getBoolValueOrDefault(
        settingsStore.adMobNativeFill,
        true
    )
    override fun setAnalyticsEnabled(value: Boolean) {
        settingsStore.adMobNativeFill = value
        saveBool("shouldAdMobNativeFill", value)
    }

    override fun getDeviceId(): String = getOverrideOrFallback(
        settingsStore.gamNativeDebugKey, "dfp", "NATIVE"
    )
    override fun setDeviceId(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.gamNativeDebugKey = value
        saveValue("gamNativeDebugKey", value)
    }

    /**
     * A stored value that fromValue cannot map falls back to isAdsSdkLoadSequential: true gives
     * SEQUENTIAL, false gives PARALLEL.
     */
    override fun getCallInfoConfig(): AdLoadingType {
        return AdLoadingType.fromValue(settingsStore.debugSelectedAdLoadingType) ?: if (defaultValues.isAdsSdkLoadSequential) {
            AdLoadingType.SEQUENTIAL
        } else {
            AdLoadingType.PARALLEL
        }
    }

    override fun setCallInfoConfig(type: AdLoadingType) {
        settingsStore.debugSelectedAdLoadingType = type.value
        saveDebug("debugSelectedAdLoadingType", type.value)
    }

    /**
     * Reads the same kind of three-way PreloadState value that setCallInfoEnabled writes.
     */
    override fun isCallInfoEnabled(): Boolean {
        return when (PreloadState.fromValue(settingsStore.debugIsAdMobReloadEnabledState)) {
            PreloadState.ENABLED -> true
            PreloadState.DISABLED -> false
            // Values that fromValue does not map fall back to adConfig.adMobReloadEnabled.
            null -> adConfig.adMobReloadEnabled
        }
    }

    override fun setCallInfoEnabled(z: Boolean) {
        val state = if (z) PreloadState.ENABLED else PreloadState.DISABLED
        settingsStore.debugIsAdMobReloadEnabledState = state.value
        saveDebug("debugIsAdMobReloadEnabledState", state.value)
    }


    override fun isAdsPersonalized(): Boolean = getBoolValueOrDefault(
        settingsStore.applovinFill,
        true
        )

    override fun setAdsPersonalized(value: Boolean) {
        settingsStore.applovinFill = value
        saveBool("shouldApplovinFill", value)
    }

    override fun getNickname(): String = getDebugOverrideOrDefault(
        settingsStore.debugInitialBackFillDelay,
        defaultValues.initialBackFillDelay.toString()
    )
    override fun setNickname(value: String) {
        settingsStore.debugInitialBackFillDelay = value
        saveDebug("debugInitialBackFillDelay", value)
    }

    override fun getBackFillDelay(): String = getDebugOverrideOrDefault(
        settingsStore.debugBackFillDelay,
        defaultValues.backFillDelay.toString()
    )
    override fun setBackFillDelay(value: String) {
        settingsStore.debugBackFillDelay = value
        saveDebug("debugBackFillDelay", value)
    }

    override fun getAvatarUrl(): String = getOverrideOrFallback(
        settingsStore.adMobAdaptiveDebugKey, "admob", "ADAPTIVE"
    )
    override fun setAvatarUrl(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.adMobAdaptiveDebugKey = value
        saveValue("adMobAdaptiveDebugKey", value)
    }

    override fun getPinCode(): String = getOverrideOrFallback(
        settingsStore.applovinAdaptiveDebugKey, "applovin", "ADAPTIVE"
    )
    override fun setPinCode(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.applovinAdaptiveDebugKey = value
        saveValue("applovinAdaptiveDebugKey", value)
    }


    override fun isLocationEnabled(): Boolean = getBoolValueOrDefault(
        settingsStore.applovinAdaptiveFill,
        true
        )

    override fun setLocationEnabled(value: Boolean) {
        settingsStore.applovinAdaptiveFill = value
        saveBool("shouldApplovinAdaptiveFill", value)
    }

    /**
     * Shares gamAdaptiveFill with setOverlayAllowed; an unset flag reads as true.
     */
    override fun isMicMuted(): Boolean = getBoolValueOrDefault(
        settingsStore.gamAdaptiveFill,
        true
        )


    override fun getLastSyncToken(): String = getOverrideOrFallback(
        settingsStore.gamAdaptiveDebugKey, "dfp", "ADAPTIVE"
    )
    override fun setLastSyncToken(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.gamAdaptiveDebugKey = value
        saveValue("gamAdaptiveDebugKey", value)
    }

    /**
     * Same three-way read as isCallInfoEnabled, but the unmapped case falls back to
     * defaultValues.isAdsSdkReloadEnabled.
     */
    private fun getEnumPreloadStateRemindersEnabled(): Boolean {
        return when (PreloadState.fromValue(settingsStore.debugIsPreloadEnabled)) {
            PreloadState.ENABLED -> true
            PreloadState.DISABLED -> false
            null -> defaultValues.isAdsSdkReloadEnabled
        }
    }

    // Stores the value and marks the debug settings as overridden
    private fun saveDebug(key: String, value: Any) {
        saveValue(key, value)
        settingsStore.setAdsDebugMode(true)
    }

    /**
     * Only narrows the value type; storage and the debug-mode flag behave as in saveDebug.
     */
    private fun saveBool(key: String, value: Boolean) = saveDebug(key, value)

    /**
     * Persists only and leaves debug mode untouched, which is why reset can use it without turning
     * debug mode back on.
     */
    private fun saveValue(key: String, value: Any) = settingsStore.saveDebugValue(key, value, true, false)

    /**
     * Every caller in this class passes true as the default.
     */
    private fun getBoolValueOrDefault(value: Boolean?, default: Boolean) = value ?: default

    /**
     * All config fields come from one CalldoradoApplication configs instance. settingsStore and
     * defaultValues must be assigned before PrefsHolder is built, since it takes both.
     */
    init {
        val instance = CalldoradoApplication.getInstance(context)
        val calldoradoConfigs = instance.configs

        val g = calldoradoConfigs.settingsConfig

        settingsStore = calldoradoConfigs.debugConfig
        defaultValues = calldoradoConfigs.aftercallPreferences
        adConfig = calldoradoConfigs.adConfig

        // The private banners preferences file is handed only to PrefsHolder.
        val sharedPreferences = context.getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE)

        adRepository = PrefsHolder(instance, sharedPreferences, g, settingsStore, defaultValues)
    }

    // Uses the debug override if set, otherwise the ad unit id configured for the placement
    private fun getOverrideOrFallback(
        override: String,
        providerValue: String,
        placement: String
    ): String {
        // A whitespace-only override counts as blank and goes on to the placement lookup.
        if (override.isNotBlank()) return override

        // Null when no placement carries placementKey.
        val fallback = adRepository.getPlacements().firstOrNull {
            it.placement == placementKey
        }?.adUnits

        // A placement with fewer than two ad units gives "" at once, even if its single unit would
        // match.
        if (fallback == null || fallback.size < 2) return ""

        // The provider test is a substring match, so any provider string containing "admob"
        // matches "admob". The type must match exactly.
        val cpi = fallback.firstOrNull {
            it.provider.contains(providerValue)
                    && it.type == placement
        }

        // No matching unit, or a matching unit without an id, gives "".
        return cpi?.adUnitId.orEmpty()
    }

    /**
     * Null and blank overrides both give the default, e.g. override "  " with default "5" returns
     * "5".
     */
    private fun getDebugOverrideOrDefault(override: String?, default: String): String {
        return override.orEmpty().ifBlank { default }
    }


    override fun getCountryCode(): String = getOverrideOrFallback(
        settingsStore.adMobNativeDebugKey, "admob", "NATIVE"
    )
    override fun setCountryCode(value: String) {
        settingsStore.setAdsDebugMode(true)
        settingsStore.adMobNativeDebugKey = value
        saveValue("adMobNativeDebugKey", value)
    }

    /**
     * Same rule as getDebugOverrideOrDefault, spelled out: a null or blank debugFailThreshold
     * gives defaultValues.failThreshold as text.
     */
    override fun getTimeZone(): String {
        val override = settingsStore.debugFailThreshold
        if (!override.isNullOrBlank()) return override
        return defaultValues.failThreshold.toString()
    }
    override fun setTimeZone(value: String) {
        settingsStore.debugFailThreshold = value
        saveDebug("debugFailThreshold", value)
    }

    /**
     * Bypasses the debug store: reads "showAds" from adConfig.prefs with adConfig.defaultShowAds
     * as default. setShowAds writes through adConfig and does not touch debug mode.
     */
    override fun isShowAds(): Boolean = adConfig.prefs.getBoolean("showAds", adConfig.defaultShowAds)

    override fun setShowAds(value: Boolean) = adConfig.saveValue("showAds", value, true, false)

    // Emits the ad SDK debug log and every later change of it
    private val callInfoFlow = callbackFlow<String> {

        // A separate file from the banners preferences used by PrefsHolder.
        val sharedPreferences = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)

        val initialValue =
            sharedPreferences.getString("adSdkDebugLog", "")
        // The current log is sent first so a collector gets a value without waiting for a change.
        // A null read is sent as "".
        trySend(initialValue ?: "")

        // The listener fires for a change to any key in this file and re-reads adSdkDebugLog each
        // time, so the same text can be emitted more than once.
        val onChange = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ ->
            val v = prefs.getString("adSdkDebugLog", "")
            trySend(v ?: "")
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(onChange)

        // Keeps the producer open until the collector cancels, then unregisters. The onChange
        // reference captured here stays reachable while collecting.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(onChange) }
    }.buffer(Channel.UNLIMITED)

    /**
     * callbackFlow is cold, so each collector opens its own listener and receives its own initial
     * value.
     */
    override fun getCallInfoFlow(): Flow<String> = callInfoFlow

    override fun getThemeOptions(): EnumEntries<AdLoadingType> = AdLoadingType.entries

    override fun getLanguageOptions(): EnumEntries<AdProviderType2> = AdProviderType2.entries

    /**
     * A stored type that fromValue maps wins. Otherwise the unit at the slot's ordinal index in
     * the placement's ad units decides. The provider is tested for "applovin", then "dfp", then
     * "admob", and the type picks the NATIVE, ADAPTIVE or MEDIUM_RECTANGLE variant. For example, a
     * unit whose provider contains "dfp" with type "ADAPTIVE" gives GAM_ADAPTIVE, and any other
     * type gives Null.
     */
    override fun resolveState(r: AdProviderSlot): AdProviderType2 {
        val d = when (r) {
            AdProviderSlot.PRIMARY -> settingsStore.primaryAdProviderType
            AdProviderSlot.SECONDARY -> settingsStore.secondaryAdProviderType
        }

        AdProviderType2.fromValue(d)?.let { return it }

        val fallback = adRepository.getPlacements().firstOrNull { it.placement == placementKey }?.adUnits

        // getOrNull turns a missing placement or a list shorter than the index into Null at the
        // final return.
        val cpi = fallback?.getOrNull(r.ordinal)

        if (cpi != null) {
            val c = cpi.type
            val b2 = cpi.provider

            // The test order settles a provider string containing more than one of these names:
            // applovin is checked before dfp, and dfp before admob.
            return if (b2.contains("applovin")) {
                when (c) {
                    "NATIVE" -> AdProviderType2.APPLOVIN_NATIVE
                    "ADAPTIVE" -> AdProviderType2.APPLOVIN_ADAPTIVE
                    "MEDIUM_RECTANGLE" -> AdProviderType2.APPLOVIN_MREC
                    else -> AdProviderType2.Null
                }
            } else if (b2.contains("dfp")) {
                when (c) {
                    "NATIVE" -> AdProviderType2.GAM_NATIVE
                    "ADAPTIVE" -> AdProviderType2.GAM_ADAPTIVE
                    "MEDIUM_RECTANGLE" -> AdProviderType2.GAM_MREC
                    else -> AdProviderType2.Null
                }
            } else if (b2.contains("admob")) {
                when (c) {
                    "NATIVE" -> AdProviderType2.ADMOB_NATIVE
                    "ADAPTIVE" -> AdProviderType2.ADMOB_ADAPTIVE
                    "MEDIUM_RECTANGLE" -> AdProviderType2.ADMOB_MREC
                    else -> AdProviderType2.Null
                }
            } else {
                AdProviderType2.Null
            }
        }

        return AdProviderType2.Null
    }

    /**
     * Writes the PRIMARY slot read by resolveState; setUiState below writes the SECONDARY slot.
     */
    override fun setRuntimeState(oo: AdProviderType2) {
        settingsStore.primaryAdProviderType = oo.value
        saveDebug("primaryAdProviderType", oo.value)
    }

    override fun setUiState(oo: AdProviderType2) {
        settingsStore.secondaryAdProviderType = oo.value
        saveDebug("secondaryAdProviderType", oo.value)
    }

    /**
     * Debug mode is switched off first, and every later write goes through saveValue, which never
     * switches it back on, so it stays off afterwards. Each fill flag returns to true and each
     * override to "", so getters fall back to their defaults. The showAds preference is left
     * unchanged.
     */
    override fun reset() {
        settingsStore.setAdsDebugMode(false)
        settingsStore.applovinFill = true
        saveValue("shouldApplovinFill", true)
        settingsStore.applovinMrecFill = true
        saveValue("shouldApplovinMrecFill", true)
        settingsStore.gamFill = true
        saveValue("shouldGamFill", true)
        settingsStore.gamMrecFill = true
        saveValue("shouldGamMrecFill", true)
        settingsStore.gamAdaptiveFill = true
        saveValue("shouldGamAdaptiveFill", true)
        settingsStore.adMobNativeFill = true
        saveValue("shouldAdMobNativeFill", true)
        settingsStore.adMobAdaptiveFill = true
        saveValue("shouldAdMobAdaptiveFill", true)
        settingsStore.adMobMrecFill = true
        saveValue("shouldAdMobMrecFill", true)
        settingsStore.applovinAdaptiveFill = true
        saveValue("shouldApplovinAdaptiveFill", true)
        settingsStore.applovinDebugKey = ""
        saveValue("applovinDebugKey", "")
        settingsStore.applovinMrecDebugKey = ""
        saveValue("applovinMrecDebugKey", "")
        settingsStore.gamNativeDebugKey = ""
        saveValue("gamNativeDebugKey", "")
        settingsStore.gamMrecDebugKey = ""
        saveValue("gamMrecDebugKey", "")
        settingsStore.gamAdaptiveDebugKey = ""
        saveValue("gamAdaptiveDebugKey", "")
        settingsStore.adMobNativeDebugKey = ""
        saveValue("adMobNativeDebugKey", "")
        settingsStore.adMobAdaptiveDebugKey = ""
        saveValue("adMobAdaptiveDebugKey", "")
        settingsStore.adMobMrecDebugKey = ""
        saveValue("adMobMrecDebugKey", "")
        settingsStore.applovinAdaptiveDebugKey = ""
        saveValue("applovinAdaptiveDebugKey", "")
        settingsStore.primaryAdProviderType = ""
        saveValue("primaryAdProviderType", "")
        settingsStore.secondaryAdProviderType = ""
        saveValue("secondaryAdProviderType", "")
        settingsStore.debugSelectedAdLoadingType = ""
        saveValue("debugSelectedAdLoadingType", "")
        settingsStore.debugPreloadAmount = ""
        saveValue("debugPreloadAmount", "")
        settingsStore.debugFailThreshold = ""
        saveValue("debugFailThreshold", "")
        settingsStore.debugBackFillDelay = ""
        saveValue("debugBackFillDelay", "")
        settingsStore.debugInitialBackFillDelay = ""
        saveValue("debugInitialBackFillDelay", "")
        settingsStore.debugAdMobReloadDelay = ""
        saveValue("debugAdMobReloadDelay", "")
        settingsStore.debugAdaptiveAdHeightPercentage = ""
        saveValue("debugAdaptiveAdHeightPercentage", "")
        settingsStore.debugIsPreloadEnabled = ""
        saveValue("debugIsPreloadEnabled", "")
        settingsStore.debugIsAdMobReloadEnabledState = ""
        saveValue("debugIsAdMobReloadEnabledState", "")
    }
}
