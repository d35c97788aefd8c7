/*
 * Exposes consent-string translation as a use case that passes each request to an injected
 * CMPResultTranslator.
 */
package callid.name.announcer.cmp.data.cmp.usecases

import callid.name.announcer.cmp.domain.repositories.cmp.CMPResultTranslator
import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsRequestEntity
import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsResultEntity
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.GetAdditionalConsentsFromStringResultUseCase

/**
 * Translates the CMP library result to a strongly typed [AdditionalConsentsResultEntity].
 */
class GetAdditionalConsentsFromStringResultUseCaseImpl(
    val translator: CMPResultTranslator,
) : GetAdditionalConsentsFromStringResultUseCase {
    /**
     * Does no checks of its own, so its output depends wholly on the translator that was supplied.
     */
    override fun execute(entity: AdditionalConsentsRequestEntity): AdditionalConsentsResultEntity =
        translator.translate(entity)
}
