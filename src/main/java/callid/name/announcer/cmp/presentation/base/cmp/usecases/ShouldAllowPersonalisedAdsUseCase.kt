/*
 * Decides whether personalised ads are allowed, from the CMP additional-consents string, two
 * remote flags and the constructor's hideForUpdatingUsers value. isAllowed parses the consents
 * first, then reads the flags, and allows ads if any one of three grounds holds.
 */
package callid.name.announcer.cmp.presentation.base.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsRequestEntity
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetAdditionalConsentsFromStringResultUseCase
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetCMPAdditionalConsentsUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase

class ShouldAllowPersonalisedAdsUseCase(
    private val hideForUpdatingUsers: Boolean,
    private val isCmpEnabled: IsCmpEnabledUseCase,
    val getCmpAdditionalConsents: GetCMPAdditionalConsentsUseCase,
    val additionalConsentsFromString: GetAdditionalConsentsFromStringResultUseCase,
    private val isHideCmpForUpdatingUsersEnabled: IsHideCMPForUpdatingUsersEnabledUseCase
) {
    suspend fun isAllowed(): Boolean {
        val additionalConsents = getCmpAdditionalConsents.execute()
        // A null consents value is parsed as an empty string, so the parser runs on every call,
        // even when a flag alone decides the result.
        val additionalConsentsStringResult = additionalConsentsFromString.execute(
            AdditionalConsentsRequestEntity(
                additionalConsentsString = additionalConsents ?: ""
            )
        )
        // Both remote flags are always fetched, in this order
        val cmpEnabled = isCmpEnabled.execute()
        val hideCmpEnabled = isHideCmpForUpdatingUsersEnabled.execute()
        // && binds tighter than ||, so this reads (hideForUpdatingUsers && hideCmpEnabled) ||
        // !cmpEnabled || consent. For example, hideForUpdatingUsers true, hideCmpEnabled false and
        // cmpEnabled true leave only the parsed consent to decide.
        val shouldAllowPersonalisedAds = (hideForUpdatingUsers &&
                hideCmpEnabled
                || !cmpEnabled
                || additionalConsentsStringResult.allowPersonalisedAdsInCdo)
        return shouldAllowPersonalisedAds
    }
}
