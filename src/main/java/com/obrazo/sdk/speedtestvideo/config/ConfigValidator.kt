package com.obrazo.sdk.speedtestvideo.config

import com.obrazo.sdk.speedtestvideo.TestSuiteParams
import com.obrazo.sdk.speedtestvideo.VideoTestData

/**
 * Checks a test configuration before a suite uses it: positive times, a total timeout no shorter
 * than the playing time.
 */
internal interface ConfigValidator {
    fun validate(config: VideoTestConfig): ValidConfig?

    class Impl : ConfigValidator {
        override fun validate(config: VideoTestConfig): ValidConfig? {
            if (config.durationMs <= 0 || config.startTimeoutMs <= 0 || config.timeoutMs < config.durationMs) {
                return null
            }
            return ValidConfig(config)
        }
    }

    class ValidConfig(val config: VideoTestConfig) {
        val video = ValidVideo(config)
        /**
         * The wait for the DNS lookup before playback starts without it.
         */
        val timeout: Long get() = config.startTimeoutMs
    }

    class ValidVideo(private val config: VideoTestConfig) {
        val isValid: Boolean
            get() = config.video.adaptivePlaylistUrls.isNotEmpty() && config.video.renditions.isNotEmpty()

        val duration: Long get() = config.durationMs

        fun map() = TestSuiteParams(
            durationMs = config.durationMs,
            startTimeoutMs = config.startTimeoutMs,
            timeoutMs = config.timeoutMs,
            assetUrls = config.video.adaptivePlaylistUrls.map { it.url },
            video = config.video,
        )

        fun createData(startTimeMs: Long) = VideoTestData(config.video.adaptivePlaylistUrls.first()).also {
            it.startTimeMs = startTimeMs
        }
    }
}
