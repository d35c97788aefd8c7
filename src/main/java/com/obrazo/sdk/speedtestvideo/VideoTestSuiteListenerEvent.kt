/*
 * Events a suite sends. SuiteComplete carries a result. SuiteError carries an error and a result
 * that may be null. Each Update subtype wraps the engine Update it corresponds to, so listeners
 * can recover the engine-level event from any suite update.
 */
package com.obrazo.sdk.speedtestvideo

internal sealed class VideoTestSuiteListenerEvent : VideoTestListenerEvent() {

    data class SuiteComplete(val result: VideoTestResult) : VideoTestSuiteListenerEvent()
    /**
     * JvmField exposes error to Java as a plain field rather than through a getter.
     */
    data class SuiteError(@JvmField val error: VideoTestError, val result: VideoTestResult?) : VideoTestSuiteListenerEvent()

    sealed class Update(val update: VideoTestEngineListenerEvent.Update) : VideoTestSuiteListenerEvent() {
        /**
         * This toString is final, so every subtype prints the same prefix. Subtypes can only be
         * told apart in logs by the engine update they wrap.
         */
        final override fun toString(): String = "VideoSuiteListenerEvent.Update(update=$update)"

        class SuiteStart(update: VideoTestEngineListenerEvent.Update) : Update(update) {
            companion object {
                /**
                 * A shared instance, possible because the wrapped engine update is a singleton
                 * object with no data.
                 */
                val INSTANCE = SuiteStart(VideoTestEngineListenerEvent.Update.VideoTestStart)
            }
        }

        class SuiteFirstFrame(update: VideoTestEngineListenerEvent.Update) : Update(update) {
            companion object {
                val INSTANCE = SuiteFirstFrame(VideoTestEngineListenerEvent.Update.VideoTestFirstFrame)
            }
        }

        class SuitePlayerStall(update: VideoTestEngineListenerEvent.Update) : Update(update) {
            companion object {
                val INSTANCE = SuitePlayerStall(VideoTestEngineListenerEvent.Update.VideoTestPlayerStall)
            }
        }

        class SuitePlayerResume(update: VideoTestEngineListenerEvent.Update) : Update(update) {
            companion object {
                val INSTANCE = SuitePlayerResume(VideoTestEngineListenerEvent.Update.VideoTestPlayerResume)
            }
        }

        class SuitePlayerComplete(update: VideoTestEngineListenerEvent.Update) : Update(update) {
            companion object {
                val INSTANCE = SuitePlayerComplete(VideoTestEngineListenerEvent.Update.VideoTestPlayerComplete)
            }
        }

        /**
         * These two have no shared INSTANCE because their engine updates carry data: the asset URL
         * for playback start and the progress value for test progress.
         */
        class SuitePlaybackStart(update: VideoTestEngineListenerEvent.Update) : Update(update)
        class SuiteOnTestProgress(update: VideoTestEngineListenerEvent.Update) : Update(update)
    }
}
