/*
 * Maps each rendition's resolution height to its bitrate, in the order the renditions are listed.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.Rendition

internal class VideoResolutionBitrateConverter(renditionList: List<Rendition>) {

    // resolution -> rendition bitrate
    val resolutionBitrateMap: Map<Int, Int>

    init {
        val map = LinkedHashMap<Int, Int>(renditionList.size.coerceAtLeast(16))
        for (element in renditionList) {
            val (key, value) = element.resolution.height to element.bitrate
            // Renditions that share a height keep one entry: the later bitrate wins, but the key
            // keeps its earlier position.
            map[key] = value
        }
        resolutionBitrateMap = map
    }
}
