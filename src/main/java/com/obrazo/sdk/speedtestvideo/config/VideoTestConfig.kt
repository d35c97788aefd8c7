/*
 * Carries a serializable video test's timing limits in milliseconds together with the video to
 * play.
 */
package com.obrazo.sdk.speedtestvideo.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class VideoTestConfig(
    val durationMs: Long,
    val startTimeoutMs: Long,
    val timeoutMs: Long,
    @JvmField val video: Video
) {
    companion object {
        /**
         * This parser skips JSON fields the class does not declare instead of failing.
         */
        private val jsonParser = Json {
            ignoreUnknownKeys = true
        }
    }
}
