/*
 * Errors that can end a video test. Most variants carry a nullable details map. The two exception
 * variants instead hold the list of Throwables they collected.
 */
package com.obrazo.sdk.speedtestvideo

/**
 * Details is null for every variant that passes null in its constructor.
 */
sealed class VideoTestError(val details: Map<String, Any>?) {
    class VideoPlayerCreationFailed(details: Map<String, Any>?) : VideoTestError(details)
    class VideoPlayerSetupError : VideoTestError(null)
    class VideoPlayerPlaybackException(val exceptions: List<Throwable>) : VideoTestError(null)
    class VideoPlayerLoadTimeout(details: Map<String, Any>?) : VideoTestError(details)
    class VideoPlayerStallTimeout(details: Map<String, Any>?) : VideoTestError(details)
    class UserBackgrounded : VideoTestError(null)
    class VideoMediaCodecException(val exceptions: List<Throwable>) : VideoTestError(null)
    object VideoPlayerInitializationException : VideoTestError(null)
    object NoVideoForTesting : VideoTestError(null)

    sealed class InvalidConfig(details: Map<String, Any>?) : VideoTestError(details) {
        class NoAssetUrls(details: Map<String, Any>?) : InvalidConfig(details) {
            companion object {
                /**
                 * A shared instance with no details, for reuse.
                 */
                val INSTANCE = NoAssetUrls(null)
            }
        }

        /**
         * As a data class, this compares equal to another instance when the parameter name
         * matches.
         */
        data class ParameterOutOfSpec(val parameter: String) : InvalidConfig(null)
    }
}
