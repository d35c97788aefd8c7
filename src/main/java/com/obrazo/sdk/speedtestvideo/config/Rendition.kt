package com.obrazo.sdk.speedtestvideo.config

import kotlinx.serialization.Serializable

/**
 * One rung of the ladder; renditions are looked up by their bitrate (key) and named by url.
 */
@Serializable
data class Rendition(
    val name: String,
    val displayName: String,
    val url: String?,
    @JvmField val resolution: Resolution,
    val bitrate: Int,
    val assetUrls: List<AssetUrl>
) {
    val key: Int get() = bitrate
}
