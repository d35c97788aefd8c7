/*
 * Immutable outcome of one suite run. videoTestData may be null and is exposed to Java as a field.
 */
package com.obrazo.sdk.speedtestvideo

internal data class VideoTestResult(
    val state: VideoTestState,
    val maximumResolution: String,
    val adaptiveBufferPercentage: Float,
    @JvmField val videoTestData: VideoTestData?
)
