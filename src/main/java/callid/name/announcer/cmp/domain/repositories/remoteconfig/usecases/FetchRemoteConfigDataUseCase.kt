/*
 * Declares a class with no constructor parameters and no members.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases

class FetchRemoteConfigDataUseCase
