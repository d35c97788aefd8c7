/*
 * Declares a use case that records whether consent is required, returning nothing.
 */
package callid.name.announcer.cmp.domain.repositories.cmp.usecases

interface IsConsentRequiredUseCase {
    fun setConsentRequired(consentRequired: Boolean)
}
