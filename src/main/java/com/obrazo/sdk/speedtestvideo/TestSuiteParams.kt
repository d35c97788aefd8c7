/*
 * Bundles timing limits in milliseconds, asset URLs and the video configuration for a test suite.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.Video

data class TestSuiteParams(
    val durationMs: Long,
    val startTimeoutMs: Long,
    val timeoutMs: Long,
    val assetUrls: List<String>,
    val video: Video,
)
