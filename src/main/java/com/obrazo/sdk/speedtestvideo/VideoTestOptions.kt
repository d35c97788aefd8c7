/*
 * Wraps a test config as the options passed to the engine's start.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.VideoTestConfig

internal class VideoTestOptions(val config: VideoTestConfig) {
    companion object
}
