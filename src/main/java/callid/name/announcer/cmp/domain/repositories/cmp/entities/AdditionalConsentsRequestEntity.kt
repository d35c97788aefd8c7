/*
 * Request for interpreting an additional consents string. Each provider list defaults to a
 * one-item list holding AdditionalConsentProvider.AppLovin.
 */
package callid.name.announcer.cmp.domain.repositories.cmp.entities

import callid.name.announcer.cmp.domain.repositories.cmp.AdditionalConsentProvider

data class AdditionalConsentsRequestEntity(
    val additionalConsentsString: String,
    val consentsNeededForCdo: List<AdditionalConsentProvider> = listOf(AdditionalConsentProvider.AppLovin),
    val consentsNeededInApp: List<AdditionalConsentProvider> = listOf(AdditionalConsentProvider.AppLovin)
)
