/*
 * Holds at most one current suite and turns its suite events into engine events. start and stop
 * must be called on the main thread. start records the suite as current before queuing its
 * StartTask, and a second start returns false while a suite is current. Event dispatch, listener
 * registration and the stop notice each run as small tasks queued through runOnUiThread. A
 * SuiteComplete or SuiteError event, or a call to stop, clears currentSuite.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.workers.EngineListener

internal interface VideoTestEngine {
    /**
     * Stop tests.
     */
    fun stop()

    interface Listener

    /**
     * Default implementation for video test engine.
     *
     * Runs one video test suite at a time and forwards its events to the registered listeners.
     */
    class Impl(
        private val suiteFactory: VideoTestSuite.Impl.Factory,
        private val listener: VideoTestEngine.Listener,
    ) : VideoTestEngine, VideoTestSuiteListener, ApplicationStateProvider.Listener {
        private val urlSelector = FirstItemTestSuiteAssetUrlSelector()
        private val listeners = mutableListOf<VideoTestEngineListener>()
        private var currentSuite: VideoTestSuite? = null

        override fun onEvent(event: VideoTestSuiteListenerEvent) {
            runOnUiThread(DispatchEventTask(event, this))
        }

        /**
         * Only delegates to onEvent, so a posted event takes the same queued dispatch path as a
         * suite event.
         */
        fun postEvent(event: VideoTestSuiteListenerEvent) = onEvent(event)

        fun addListener(listener: EngineListener) {
            runOnUiThread(AddListenerTask(this, listener))
        }

        fun start(options: VideoTestOptions): Boolean {
            checkMainThread()
            if (currentSuite != null) {
                return false
            }
            val suiteOptions = VideoTestSuite.Options(options.config, urlSelector)
            val suite = VideoTestSuite.Impl(suiteFactory.resourceManager, this, suiteOptions)
            // currentSuite is set before StartTask is queued, so a second start made before the
            // task runs is already rejected.
            currentSuite = suite
            runOnUiThread(VideoTestSuite.Impl.StartTask(suite))
            return true
        }

        // Does nothing when no suite runs. currentSuite is cleared before the cancellation event is
        // posted, so a listener can start a new suite.
        override fun stop() {
            checkMainThread()
            // The result from suite.stop() is wrapped in VideoTestCombinedResult and delivered to
            // listeners as VideoTestCancelled.
            currentSuite?.let { suite ->
                val result = suite.stop()
                val engineResult = VideoTestCombinedResult(result)
                currentSuite = null
                runOnUiThread(SuiteFinishAction(this, engineResult))
            }
        }


        companion object {

            /**
             * Emits only cancellation; completion and failure reach listeners through
             * DispatchEventTask.
             */
            private class SuiteFinishAction(
                private val engine: Impl,
                private val result: VideoTestCombinedResult
            ): () -> Unit {
                override fun invoke() {
                    val engineEvent = VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled(result)
                    engine.listeners.forEach {
                        it.onEvent(engineEvent)
                    }
                }
            }

            private class AddListenerTask(
                    private val engine: Impl,
                    private val listener: EngineListener
            ): () -> Unit {
                /**
                 * The list keeps duplicates, so a listener added twice receives each event twice.
                 */
                override fun invoke() {
                    engine.listeners.add(listener)
                }
            }

            private class DispatchEventTask(
                private val event: VideoTestSuiteListenerEvent,
                private val engine: Impl
            ): () -> Unit {
                override fun invoke() {
                    // Final events clear currentSuite before listeners hear of them, so a listener
                    // can call start from its handler. For example, SuiteError clears
                    // currentSuite, listeners receive VideoTestFailed, and a start made there
                    // returns true.
                    val isFinal = (event is VideoTestSuiteListenerEvent.SuiteComplete) ||
                            (event is VideoTestSuiteListenerEvent.SuiteError)
                    if (isFinal) {
                        engine.currentSuite = null
                    }

                    // Update events pass their inner update through unchanged; both final events
                    // wrap their result in VideoTestCombinedResult, and a failure also carries its
                    // error.
                    val engineEvent = when (event) {
                        is VideoTestSuiteListenerEvent.Update -> {
                            event.update
                        }
                        is VideoTestSuiteListenerEvent.SuiteComplete -> {
                            val engineResult =
                                VideoTestCombinedResult(event.result)
                            VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete(engineResult)
                        }
                        is VideoTestSuiteListenerEvent.SuiteError -> {
                            val engineResult =
                                VideoTestCombinedResult(event.result)
                            VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed(event.error, engineResult)
                        }
                    }

                    // Listeners are called in the order they were added.
                    engine.listeners.forEach {
                        it.onEvent(engineEvent)
                    }
                }
            }
        }
    }
}
