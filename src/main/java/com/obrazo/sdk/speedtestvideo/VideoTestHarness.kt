/*
 * Runs video tests through an engine whose suites share one resource manager. Attach gives that
 * manager a host built from the view. runVideoTest registers a single engine listener and sends
 * its results to the most recent onResult. Release frees the manager's resources and clears the
 * host.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.VideoTestConfig
import com.obrazo.sdk.workers.EngineListener

internal interface VideoTestHarness : VideoTestEngine {
    fun release()
    interface Factory

    class Impl : VideoTestHarness {
        private val resourceManager = VideoPlayerResourceManager.Impl()
        private val engine = VideoTestEngine.Impl(
            VideoTestSuite.Impl.Factory(
                resourceManager = resourceManager
            ),
            object : VideoTestEngine.Listener {}
        )

        override fun release() {
            resourceManager.release()
            // After release there is no host until attach is called again.
            resourceManager.host = null
        }

        fun attach(view: VideoTestView) {
            resourceManager.host = VideoPlayer.Impl.Host(view)
        }

        private var currentOnResult: ((Any?) -> Unit)? = null
        private var resultListener: EngineListener? = null

        /**
         * Starts a test on the UI thread; onResult gets the combined result when it ends.
         */
        fun runVideoTest(config: VideoTestConfig, onResult: (Any?) -> Unit) {
            currentOnResult = onResult
            // The listener is added only on the first run. Later runs just swap currentOnResult,
            // so the engine never holds duplicate listeners and results go to the latest callback.
            if (resultListener == null) {
                resultListener = EngineListener { currentOnResult?.invoke(it) }.also { engine.addListener(it) }
            }
            engine.start(VideoTestOptions(config))
        }

        fun cleanupAllPlayersSync() {
            // Stops the engine before its players' resources are released.
            engine.stop()
            release()
        }

        override fun stop() {
            engine.stop()
        }

        class Factory : VideoTestHarness.Factory
    }
}
