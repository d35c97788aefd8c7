/*
 * Declares a settings contract without an implementation: named String and Boolean values as
 * getter/setter pairs, a Flow of log text, and enum-typed choices for ad provider, debug section
 * and loading type. Callers depend only on these signatures, and where values are kept or what
 * reset() clears is left to implementers.
 */
package unnamed

import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.Flow

/**
 * The read/write surface for the in-app ads debug settings: each getter has its paired setter.
 */
interface SettingsStore {
    /**
     * Every String getter returns a non-null Kotlin String, so an implementation with no stored
     * value has to return some string, such as an empty one, rather than null.
     */
    fun getAvatarUrl(): String
    fun setAvatarUrl(value: String)
    fun getDisplayName(): String
    fun setDisplayName(value: String)
    fun getTitle(): String
    fun setTitle(value: String)
    fun getEmail(): String
    fun setEmail(value: String)
    fun getPhoneNumber(): String
    fun setPhoneNumber(value: String)
    fun getSearchQuery(): String
    fun setSearchQuery(value: String)
    fun getNote(): String
    fun setNote(value: String)
    fun getRingtoneName(): String
    fun setRingtoneName(value: String)
    fun getLocale(): String
    fun setLocale(value: String)
    fun getTheme(): String
    fun setTheme(value: String)
    fun getRegion(): String
    fun setRegion(value: String)
    fun getPrivacyPolicyUrl(): String
    fun setPrivacyPolicyUrl(value: String)
    fun getTermsUrl(): String
    fun setTermsUrl(value: String)
    fun getDisplayTitle(): String
    fun setDisplayTitle(value: String)
    fun getSortOrder(): String
    fun setSortOrder(value: String)

    /**
     * The in-app ads debug log, now and on each change.
     */
    fun getUpdateFlow(): Flow<String>

    /**
     * Because these are functions in a Kotlin interface and not val or var, Kotlin callers call
     * isX() and setX() directly and get no property syntax.
     */
    fun isLocationEnabled(): Boolean
    fun setLocationEnabled(value: Boolean)
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(value: Boolean)
    fun isSensitiveDataAllowed(): Boolean
    fun setSensitiveDataAllowed(value: Boolean)
    fun isAftercallEnabled(): Boolean
    fun setAftercallEnabled(value: Boolean)
    fun isVibrateEnabled(): Boolean
    fun setVibrateEnabled(value: Boolean)
    fun isAutoStartEnabled(): Boolean
    fun setAutoStartEnabled(value: Boolean)
    fun isHidden(): Boolean
    fun setHidden(value: Boolean)
    fun isPrivacyAccepted(): Boolean
    fun setPrivacyAccepted(value: Boolean)
    fun isTermsAccepted(): Boolean
    fun setTermsAccepted(value: Boolean)
    fun isPersonalizedAds(): Boolean
    fun setPersonalizedAds(value: Boolean)
    fun isGamAdaptiveFillEnabled(): Boolean
    fun setGamAdaptiveFillEnabled(value: Boolean)
    fun isGamInterstitialFillEnabled(): Boolean
    fun setGamInterstitialFillEnabled(value: Boolean)

    /**
     * EnumEntries is the immutable list of an enum's constants in declaration order, so this lists
     * the AdProviderType values that the setters below accept.
     */
    fun getModeOptions(): EnumEntries<AdProviderType>

    /**
     * No setter here takes a slot, and AdProviderType values are written only through
     * setSelectedMode and setSelectedOption.
     */
    fun getSettingsFor(slot: AdProviderSlot): AdProviderType
    fun setSelectedMode(value: AdProviderType)
    fun setSelectedOption(value: AdProviderType)
    fun getOptions(): EnumEntries<AdsDebugSection>
    fun getThemeOptions(): EnumEntries<AdLoadingType>
    fun getSelectedTheme(): AdLoadingType
    fun setSelectedTheme(value: AdLoadingType)
    fun setIsPreloadEnabled(value: Boolean)
    fun getIsPreloadEnabled(): Boolean

    fun reset()
}
