/*
 * Maps each rendition's url, null included, to its rendition; later duplicates replace earlier
 * ones.
 */
package com.obrazo.sdk.speedtestvideo.config

internal class RenditionsByUrlLookup(
    private val video: Video
) : Function0<Map<String?, Rendition>> {

    override fun invoke(): Map<String?, Rendition> {
        return video.renditions.associateBy { it.url }
    }
}
