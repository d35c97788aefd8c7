package unnamed

import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.Flow

/**
 * The read/write surface for settings. Read-only properties such as isDarkModeEnabled are changed
 * only through their paired set functions.
 */
interface SettingsStore {
    var subscriptionId: String
    var isLocationEnabled: Boolean
    var isAnalyticsEnabled: Boolean
    var isSensitiveDataAllowed: Boolean
    var privacyPolicyUrl: String
    var termsUrl: String


    val isPrivacyAccepted: Boolean
    val isTermsAccepted: Boolean

    var region: String
    val locale: String

    fun setTheme(theme: String)
    fun setLanguage(language: String)
    var isNotificationsEnabled: Boolean
    val isDarkModeEnabled: Boolean
    fun setDarkModeEnabled(isEnabled: Boolean)

    fun reset()


    /**
     * Emits Unit, so an emission carries no data. Collectors must re-read the properties they
     * need.
     */
    val updateFlow: Flow<Unit>


    var email: String


    var displayName: String


    var title: String


    var avatarUrl: String


    var searchQuery: String


    var phoneNumber: String


    var displayTitle: String

    var sortOrder: String
    fun setRingtoneMuted(muted: Boolean)
    fun setMicrophoneMuted(muted: Boolean)
    fun setSelectedMode(mode: AdProviderType)
    fun setSelectedOption(option: AdProviderType)
    /**
     * EnumEntries lists every AdProviderType constant in declaration order.
     */
    val modeOptions: EnumEntries<AdProviderType>
    /**
     * Returns exactly one AdProviderType for the given slot.
     */
    fun getSettingsFor(slot: AdProviderSlot): AdProviderType
    val options: EnumEntries<AdProviderType>
        
    var isSpamFilterOn: Boolean
    val note: String
    var isCallInfoEnabled: Boolean
    var aftercallEnabled: Boolean
    var isVibrateEnabled: Boolean
    val isHidden: Boolean
    var isPersonalizedAds: Boolean
    var ringtoneName: String


    var selectedTheme: AdLoadingType


    val themeOptions: EnumEntries<AdLoadingType>

    fun setAutoStartEnabled(enabled: Boolean)
}
