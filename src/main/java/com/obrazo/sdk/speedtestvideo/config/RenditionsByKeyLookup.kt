/*
 * Maps each rendition's key to its rendition; if two share a key, the later one replaces the
 * earlier.
 */
package com.obrazo.sdk.speedtestvideo.config

internal class RenditionsByKeyLookup(
    private val video: Video
) : Function0<Map<Int, Rendition>> {
    override fun invoke(): Map<Int, Rendition> {
        return video.renditions.associateBy { it.key }
    }
}
