/*
 * Outcome of consent interpretation: a personalised-ads flag plus a mutable list of granted
 * providers.
 */
package callid.name.announcer.cmp.domain.repositories.cmp.entities

import callid.name.announcer.cmp.domain.repositories.cmp.AdditionalConsentProvider

data class AdditionalConsentsResultEntity(
    val allowPersonalisedAdsInCdo: Boolean,
    val inAppConsentsGiven: ArrayList<AdditionalConsentProvider>
)
