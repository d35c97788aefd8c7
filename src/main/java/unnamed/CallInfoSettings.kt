package unnamed

import kotlin.enums.EnumEntries

import kotlinx.coroutines.flow.Flow

interface CallInfoSettings {
    fun setOverlayAllowed(value: Boolean)

    fun getPreferredSource(): String

    fun setPreferredSource(value: String)

    fun isOnboardingDone(): Boolean

    /**
     * The star projection means collectors only see elements typed as Any?. They have to check the
     * type before using an element.
     */
    fun getCallInfoFlow(): Flow<*>

    fun setCountryCode(value: String)

    fun setSpamAlertsEnabled(value: Boolean)

    fun setLastSyncToken(value: String)

    fun isSpamAlertsEnabled(): Boolean

    fun setDeviceId(value: String)

    fun getCountryCode(): String

    fun setSimOperator(value: String)

    fun getLocale(): String

    fun setCarrierName(value: String)

    /**
     * EnumEntries<*> is the entries list of some enum class. Callers can read name and ordinal but
     * not the concrete enum type.
     */
    fun getLanguageOptions(): EnumEntries<*>

    fun setNickname(value: String)

    fun getLastSyncToken(): String

    fun getDeviceId(): String

    fun getThemeOptions(): EnumEntries<*>

    fun isAdsPersonalized(): Boolean

    fun isNotificationsEnabled(): Boolean

    fun getSimOperator(): String

    fun isDarkModeEnabled(): Boolean

    fun isAnalyticsEnabled(): Boolean

    fun getCarrierName(): String

    fun setEmail(value: String)

    fun getNickname(): String

    fun getEmail(): String

    fun setAvatarUrl(value: String)

    fun getAvatarUrl(): String

    fun isLocationEnabled(): Boolean

    fun setOnboardingState(value: String)

    fun getOnboardingState(): String

    /**
     * The same AdLoadingType value round-trips through getCallInfoConfig.
     */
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

    fun setAutostartEnabled(value: Boolean)

    fun setRingerMuted(value: Boolean)

    fun setRegion(value: String)

    fun isMicMuted(): Boolean

    fun isVoicemailEnabled(): Boolean

    fun setLanguageTag(value: String)

    fun isRemindersEnabled(): Boolean

    fun isPremium(): Boolean

    fun reset()

    fun getLanguageTag(): String

    fun getThemeName(): String

    /**
     * Returns the same AdProviderType2 type that setUiState and setRuntimeState accept, selected
     * by the given slot.
     */
    fun resolveState(slot: AdProviderSlot): AdProviderType2

    fun setMicMuted(value: Boolean)

    fun getSettingsSubtitle(): String

    fun setThemeName(value: String)

    fun setUserName(name: String)

    fun setLocale(value: String)
}
