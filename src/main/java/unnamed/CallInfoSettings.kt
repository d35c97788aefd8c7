/*
 * Declares a settings contract of current-value getters and setters over strings and booleans,
 * plus two enum-typed choices: an AdLoadingType configuration and AdProviderType2 states resolved
 * per AdProviderSlot. getCallInfoFlow is the only member typed as a Flow, so it is the only one a
 * caller can collect over time; every other read returns one value when called.
 */
package unnamed

import kotlin.enums.EnumEntries

import kotlinx.coroutines.flow.Flow

interface CallInfoSettings {
    fun setOverlayAllowed(value: Boolean)

    fun getPreferredSource(): String

    fun setPreferredSource(value: String)

    fun isOnboardingDone(): Boolean

    /**
     * The ads SDK's debug log, now and on each change.
     */
    fun getCallInfoFlow(): Flow<String>

    fun setCountryCode(value: String)

    fun setSpamAlertsEnabled(value: Boolean)

    fun setLastSyncToken(value: String)

    fun isSpamAlertsEnabled(): Boolean

    fun setDeviceId(value: String)

    fun getCountryCode(): String

    fun setSimOperator(value: String)

    fun setCarrierName(value: String)

    /**
     * The providers the primary and secondary choice can take.
     */
    fun getLanguageOptions(): EnumEntries<AdProviderType2>

    fun setNickname(value: String)

    fun getLastSyncToken(): String

    fun getDeviceId(): String

    /**
     * Returns every AdLoadingType constant in declaration order; these are the values
     * setCallInfoConfig accepts and getCallInfoConfig returns.
     */
    fun getThemeOptions(): EnumEntries<AdLoadingType>

    fun isAdsPersonalized(): Boolean

    fun isNotificationsEnabled(): Boolean

    fun getSimOperator(): String

    fun isDarkModeEnabled(): Boolean

    fun isAnalyticsEnabled(): Boolean

    fun getCarrierName(): String

    fun getNickname(): String

    fun setAvatarUrl(value: String)

    fun getAvatarUrl(): String

    fun isLocationEnabled(): Boolean

    fun setCallInfoConfig(config: AdLoadingType)

    fun setAdsPersonalized(value: Boolean)

    fun getCallInfoConfig(): AdLoadingType

    fun setNotificationsEnabled(value: Boolean)

    fun setDarkModeEnabled(value: Boolean)

    fun setAnalyticsEnabled(value: Boolean)

    fun setUiState(state: AdProviderType2)

    fun setLocationEnabled(value: Boolean)

    fun setRuntimeState(state: AdProviderType2)

    fun setCallInfoEnabled(value: Boolean)

    fun getRegion(): String

    fun setRegion(value: String)

    fun isMicMuted(): Boolean

    fun isVoicemailEnabled(): Boolean

    fun isRemindersEnabled(): Boolean

    fun reset()

    /**
     * Maps an AdProviderSlot to an AdProviderType2, the same type that setUiState and
     * setRuntimeState take and getLanguageOptions enumerates.
     */
    fun resolveState(slot: AdProviderSlot): AdProviderType2

    fun setUserName(name: String)

    /**
     * The only member declared as a property rather than a getter and setter pair; being a var,
     * every implementation must support both reading and writing it.
     */
    var subtitle: String

    fun setOnboardingDone(value: Boolean)

    fun getUserName(): String

    fun setVoicemailEnabled(value: Boolean)

    fun getGamMrecAdUnitId(): String

    fun setGamMrecAdUnitId(value: String)

    fun setRemindersEnabled(value: Boolean)

    fun isCallInfoEnabled(): Boolean

    /**
     * The delay is typed as String, not a number, so any numeric meaning is left to the code
     * reading it.
     */
    fun getBackFillDelay(): String

    fun setBackFillDelay(value: String)

    fun getPinCode(): String

    fun setPinCode(value: String)

    fun getTimeZone(): String

    fun isShowAds(): Boolean

    fun setShowAds(value: Boolean)

    fun setTimeZone(value: String)
}
