/*
 * Declares a use case that returns the additional consents string, possibly null.
 */
package callid.name.announcer.cmp.domain.repositories.cmp.usecases

interface GetCMPAdditionalConsentsUseCase {
    fun execute(): String?
}
