/*
 * Adapts several unrelated actions to one Function1 callback. The target and a kind code are fixed
 * at construction, and kind alone selects the branch on every invoke. Each branch first casts
 * target and the argument to the types that kind needs, then acts. Kinds 1, 2 and the fallback
 * branch cause side effects (a stats event, a sheet's selected state, a list adapter's checked row
 * plus its listener) and return Unit. Kinds 0 and 3 read a view model's repository and return a
 * new debug-state object built from the argument. An instance can be invoked any number of times.
 */
package unnamed

import android.content.Context
import com.calldorado.util.LegislationUtil
import com.pelririx.android.stats.CalldoradoStats

/** Shared callback that runs one of several actions on [target], selected by [kind]. */
public class DispatchingFunction public constructor(public val target: Any, public val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Each kind expects specific types for target and def. A mismatch throws ClassCastException.
     */
    public override fun invoke(def: Any?): Any? {
        // Only 0 to 3 are matched explicitly. Any other kind, negative numbers included, falls
        // into the adapter branch, so an unexpected code never skips work silently.
        return when(kind) {
            2 -> {
                // Both casts run before the dispatch call, so a wrong target or a non-String
                // argument throws before any event is sent; a null def also throws because the
                // cast is to a non-null type.
                val context = target as Context
                val eventName = def as String
                // The event name passed in is sent unchanged with the cast context.
                CalldoradoStats.dispatchCDOEvent(context, eventName)
                Unit
            }
            1 -> {
                val sheet = target as LegislationBottomSheet
                val state = def as LegislationUtil.UsaStates
                // Only the property is assigned; this branch calls nothing else on the sheet.
                sheet.selectedState = state
                Unit
            }
            // This branch returns the object built by copy instead of Unit. Every named field in
            // that call takes its value from exactly one repository call, and the two provider
            // slots come from resolveState with PRIMARY and SECONDARY.
            3 -> {
                // The CDO ads-debug state as the settings now stand; the input flag and log stay.
                val settings = (target as HomeViewModel).repository
                (def as CdoAdsSdkDebugState).copy(
                    preloadAmount = settings.subtitle, failThreshold = settings.getTimeZone(),
                    backFillDelay = settings.getBackFillDelay(), initialBackFillDelay = settings.getNickname(),
                    adaptiveAdHeightPercentage = settings.getCarrierName(), adMobReloadDelay = settings.getUserName(),
                    applovinNativeKey = settings.getSimOperator(), applovinMrecKey = settings.getPreferredSource(),
                    applovinAdaptiveKey = settings.getPinCode(), gamNativeKey = settings.getDeviceId(),
                    gamMrecKey = settings.getGamMrecAdUnitId(), gamAdaptiveKey = settings.getLastSyncToken(),
                    adMobNativeKey = settings.getCountryCode(), adMobAdaptiveKey = settings.getAvatarUrl(),
                    adMobMrecKey = settings.getRegion(), isPreloadEnabled = settings.isRemindersEnabled(),
                    shouldApplovinNativeFill = settings.isAdsPersonalized(), isAdMobReloadEnabled = settings.isCallInfoEnabled(),
                    shouldApplovinMrecFill = settings.isOnboardingDone(), shouldApplovinAdaptiveFill = settings.isLocationEnabled(),
                    shouldGamNativeFill = settings.isVoicemailEnabled(), shouldGamMrecFill = settings.isDarkModeEnabled(),
                    shouldGamAdaptiveFill = settings.isMicMuted(), shouldAdMobNativeFill = settings.isAnalyticsEnabled(),
                    shouldAdMobAdaptiveFill = settings.isSpamAlertsEnabled(), shouldAdMobMrecFill = settings.isNotificationsEnabled(),
                    selectedAdLoadingType = settings.getCallInfoConfig(), showAds = settings.isShowAds(),
                    primaryAdProviderType = settings.resolveState(AdProviderSlot.PRIMARY),
                    secondaryAdProviderType = settings.resolveState(AdProviderSlot.SECONDARY)
                )
            }
            // Builds its result the same way as kind 3, but from a PreferencesViewModel
            // repository, and fills the provider slots through getSettingsFor instead of
            // resolveState.
            0 -> {
                // The in-app ads-debug state as the settings now stand; the log stays.
                val settings = (target as PreferencesViewModel).repository
                (def as InAppAdsSdkDebugState).copy(
                    preloadAmount = settings.getTermsUrl(), failThreshold = settings.getSortOrder(),
                    backFillDelay = settings.getPhoneNumber(), initialBackFillDelay = settings.getTitle(),
                    applovinNativeKey = settings.getPrivacyPolicyUrl(), applovinAdaptiveKey = settings.getEmail(),
                    gamNativeKey = settings.getTheme(), gamAdaptiveKey = settings.getDisplayName(),
                    adMobNativeKey = settings.getLocale(), adMobBannerKey = settings.getSearchQuery(),
                    adMobAdaptiveKey = settings.getNote(), appOpenKey = settings.getDisplayTitle(),
                    applovinInterstitialKey = settings.getRegion(), gamInterstitialKey = settings.getAvatarUrl(),
                    admobInterstitialKey = settings.getRingtoneName(), isPreloadEnabled = settings.getIsPreloadEnabled(),
                    isInterstitialPreloadEnabled = settings.isAftercallEnabled(),
                    shouldApplovinNativeFill = settings.isSensitiveDataAllowed(), shouldApplovinAdaptiveFill = settings.isHidden(),
                    shouldGamNativeFill = settings.isPersonalizedAds(), shouldGamAdaptiveFill = settings.isGamAdaptiveFillEnabled(),
                    shouldAdMobNativeFill = settings.isPrivacyAccepted(), shouldAdMobBannerFill = settings.isLocationEnabled(),
                    shouldAdMobAdaptiveFill = settings.isTermsAccepted(), shouldAppOpenFill = settings.isVibrateEnabled(),
                    shouldApplovinInterstitialFill = settings.isAutoStartEnabled(),
                    shouldGamInterstitialFill = settings.isGamInterstitialFillEnabled(),
                    shouldAdmobInterstitialFill = settings.isNotificationsEnabled(),
                    selectedAdLoadingType = settings.getSelectedTheme(),
                    primaryAdProviderType = settings.getSettingsFor(AdProviderSlot.PRIMARY),
                    secondaryAdProviderType = settings.getSettingsFor(AdProviderSlot.SECONDARY)
                )
            }
            else -> {
                // def is taken as a position into adapter.states.
                val adapter = target as StateListAdapter
                // A null def throws here because Int is a non-null target type.
                val position = def as Int
                // The old index is kept so that row can be redrawn after checkedPosition moves.
                // For example, previous 2 and position 5 notify row 2 and leave checkedPosition at
                // 5.
                val previous = adapter.checkedPosition
                adapter.checkedPosition = position
                // -1 marks that no row was checked yet, so there is no earlier row to notify. Only
                // the previously checked row gets notifyItemChanged in this branch.
                if (previous != -1) {
                    adapter.notifyItemChanged(previous)
                }
                // position is not range-checked. An out-of-range index throws here after
                // checkedPosition has already been changed.
                adapter.listener.invoke(adapter.states.get(position))
                // The listener's own return value is dropped, and this branch returns Unit.
                Unit
            }
        }
    }
}
