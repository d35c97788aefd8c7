/*
 * Declares a use case that maps an AdditionalConsentsRequestEntity to an
 * AdditionalConsentsResultEntity, with the same shape as CMPResultTranslator.translate.
 */
package callid.name.announcer.cmp.domain.repositories.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsRequestEntity
import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsResultEntity

interface GetAdditionalConsentsFromStringResultUseCase {
    fun execute(
        request: AdditionalConsentsRequestEntity
    ): AdditionalConsentsResultEntity
}
