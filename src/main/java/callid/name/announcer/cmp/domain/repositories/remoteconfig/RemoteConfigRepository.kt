package callid.name.announcer.cmp.domain.repositories.remoteconfig

import callid.name.announcer.cmp.domain.repositories.remoteconfig.entities.AppOpenAdRemoteConfigEntity

interface RemoteConfigRepository {
    suspend fun fetchRemoteConfigData()

    suspend fun getAppOpenAdConfig(): AppOpenAdRemoteConfigEntity

    suspend fun isCmpEnabled(): Boolean

    /**
     * Unlike the other reads this is not suspend, so it can be called outside a coroutine.
     */
    fun getLegalUrls(): LegalUrls
}
