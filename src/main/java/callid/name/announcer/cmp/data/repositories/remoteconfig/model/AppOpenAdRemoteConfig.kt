/*
 * Gson-mapped remote config for app open ads, holding an enabled flag, a key and a show
 * percentage.
 */
package callid.name.announcer.cmp.data.repositories.remoteconfig.model

import callid.name.announcer.cmp.domain.repositories.remoteconfig.entities.AppOpenAdRemoteConfigEntity

import com.google.gson.annotations.SerializedName

/**
 * Properties are private, and AppOpenAdRemoteConfigEntity declares no members, so callers cannot
 * read these fields through the entity type.
 */
data class AppOpenAdRemoteConfig(
    @SerializedName("enable")
    private var enable: Boolean,
    @SerializedName("admobkey")
    private var key: String,
    @SerializedName("showPercent")
    private var showPercent: Int
) : AppOpenAdRemoteConfigEntity
