package callid.name.announcer.cmp.domain.repositories.cmp

import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsRequestEntity
import callid.name.announcer.cmp.domain.repositories.cmp.entities.AdditionalConsentsResultEntity

/**
 * Translator for the CMP Consent result.
 */
interface CMPResultTranslator {
    /**
     * Translate the CMP result.
     * The CMP result is the Additional String
     */
    fun translate(request: AdditionalConsentsRequestEntity): AdditionalConsentsResultEntity
}
