/*
 * Turns a stored additional-consents string into a typed result. It takes the text after the first
 * "~" and splits it on "." into provider ids. It then checks those ids against the providers the
 * request needs for CDO and in the app.
 */
package callid.name.announcer.cmp.data.cmp

import callid.name.announcer.cmp.domain.repositories.cmp.AdditionalConsentProvider
import callid.name.announcer.cmp.domain.repositories.cmp.CMPResultTranslator
import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsRequestEntity
import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsResultEntity

class CMPResultTranslatorImpl : CMPResultTranslator {
    override fun translate(entity: AdditionalConsentsRequestEntity): AdditionalConsentsResultEntity {
        val userProviders = arrayListOf<AdditionalConsentProvider>()
        var areConsentsGiven = false

        // For "1~12.34" the ids are ["12","34"]. If there is no "~", getOrNull(1) returns null, so
        // CDO consent stays false and the in-app list stays empty.
        val providers =
            entity.additionalConsentsString.split(
                "~",
            ).getOrNull(1)?.split(".")
        if (providers != null) {
            // True only when every CDO provider id is present, so an empty CDO list gives true.
            areConsentsGiven = providers.containsAll(entity.consentsNeededForCdo.map(AdditionalConsentProvider::id))
            entity.consentsNeededInApp.forEach { consentProvider ->
                if (providers.contains(consentProvider.id)) {
                    userProviders.add(consentProvider)
                }
            }
        }

        return AdditionalConsentsResultEntity(
            allowPersonalisedAdsInCdo = areConsentsGiven,
            inAppConsentsGiven = userProviders,
        )
    }
}
