package com.obrazo.sdk.speedtestvideo

/**
 * What the engine hands its listeners at the end of a test; state is null when the suite ended
 * before it had a result.
 */
internal class VideoTestCombinedResult(@JvmField val state: VideoTestResult?) {
    override fun toString() = "VideoTestCombinedResult(state=$state)"
}
