/*
 * Declares three suspending CMP flag queries and one non-suspending, nullable legal URLs lookup.
 */
package callid.name.announcer.cmp.domain.repositories.remoteconfig

interface RemoteConfigRepository {
    suspend fun isCMPEnabled(): Boolean

    suspend fun shouldHideCMPForUpdatingUser(): Boolean

    suspend fun shouldShowCMPAfterOptin(): Boolean

    fun getLegalUrls(): LegalUrls?
}
