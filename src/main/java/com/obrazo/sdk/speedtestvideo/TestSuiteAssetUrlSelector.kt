package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.AssetUrl
import com.obrazo.sdk.speedtestvideo.config.ConfigValidator

internal interface TestSuiteAssetUrlSelector {
    fun select(config: ConfigValidator.ValidConfig): AssetUrl?
}

/**
 * Takes the first adaptive playlist of the video, or none when it has none.
 */
internal class FirstItemTestSuiteAssetUrlSelector : TestSuiteAssetUrlSelector {
    override fun select(config: ConfigValidator.ValidConfig): AssetUrl? =
        config.config.video.adaptivePlaylistUrls.firstOrNull()
}
