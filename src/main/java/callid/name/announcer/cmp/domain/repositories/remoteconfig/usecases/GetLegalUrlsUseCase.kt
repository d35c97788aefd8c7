/*
 * Holds a RemoteConfigRepository as a public property; the class defines no methods.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases

import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository

class GetLegalUrlsUseCase(
    val legalUrlsRepository: RemoteConfigRepository
)
