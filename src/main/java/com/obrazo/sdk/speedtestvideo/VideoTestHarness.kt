package com.obrazo.sdk.speedtestvideo

internal interface VideoTestHarness : VideoTestEngine {
    fun release()
    interface Factory

    internal class Impl : VideoTestHarness {
        private val resourceManager = VideoPlayerResourceManager.Impl()
        /**
         * The listener is an empty object, so this harness does not observe engine events.
         */
        private val engine = VideoTestEngine.Impl(
            VideoTestSuite.Impl.Factory(
                playerResourceManager = resourceManager
            ),
            object : VideoTestEngine.Listener {}
        )

        /**
         * The resource manager releases its resources first, and only then is its host cleared.
         */
        override fun release() {
            resourceManager.release()
            resourceManager.host = null
        }

        override fun stop() {
            engine.stop()
        }

        class Factory : VideoTestHarness.Factory
    }
}
