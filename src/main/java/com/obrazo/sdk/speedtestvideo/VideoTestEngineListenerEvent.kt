/*
 * Events the engine sends to its listeners. Update subtypes report progress during a run.
 * EndOfTest subtypes end a run, and each carries the combined result.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.AssetUrl

internal sealed class VideoTestEngineListenerEvent : VideoTestListenerEvent() {
    internal sealed class Update : VideoTestEngineListenerEvent() {
        object VideoTestStart : Update()
        /**
         * Carries the progress value exactly as the engine reports it.
         */
        data class VideoTestProgress(val progress: Float) : Update()
        object VideoTestFirstFrame : Update()
        object VideoTestPlayerStall : Update()
        object VideoTestPlayerResume : Update()
        object VideoTestPlayerComplete : Update()
        data class VideoTestPlaybackStart(val assetUrl: AssetUrl) : Update()
    }

    /**
     * The end-of-test classes are plain classes rather than data classes, so equality is by
     * identity. Their hand-written toString keeps the same readable form a data class would give.
     */
    internal sealed class EndOfTest(val combinedResult: VideoTestCombinedResult) : VideoTestEngineListenerEvent() {
        class VideoTestComplete(result: VideoTestCombinedResult) : EndOfTest(result) {
            override fun toString(): String =
                "VideoTestEngineListenerEvent.EndOfTest.VideoTestComplete(combinedResult=$combinedResult)"
        }

        class VideoTestCancelled(result: VideoTestCombinedResult) : EndOfTest(result) {
            override fun toString(): String =
                "VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled(combinedResult=$combinedResult)"
        }

        /**
         * A failure carries the error as well as the result gathered up to that point.
         */
        class VideoTestFailed(val error: VideoTestError, result: VideoTestCombinedResult) : EndOfTest(result) {
            override fun toString(): String =
                "VideoTestEngineListenerEvent.EndOfTest.VideoTestFailed(error=$error, combinedResult=$combinedResult)"
        }
    }
}
