/*
 * Holds a video's playlist URLs and renditions, and resolves a rendition's URL by key through a
 * key-indexed table built once on first access.
 */
package com.obrazo.sdk.speedtestvideo.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Video(
    val adaptivePlaylistUrls: List<AssetUrl>,
    val renditions: List<Rendition>
) {
    // Lookup tables over the renditions, built on first use and never serialized
    @Transient val renditionsByUrl = lazy(RenditionsByUrlLookup(this))
    @Transient @JvmField val renditionsByKey = lazy(RenditionsByKeyLookup(this))

    fun getRenditionUrl(key: Int): String = getRenditionUrl(this, key)

    companion object {
        // Returns "Unknown" when no rendition has the key or the matching rendition's url is null.
        @JvmStatic
        fun getRenditionUrl(video: Video, key: Int): String =
            video.renditionsByKey.value[key]?.url ?: "Unknown"
    }
}
