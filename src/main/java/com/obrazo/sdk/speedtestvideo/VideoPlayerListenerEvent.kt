/*
 * Closed set of events a video player reports to the test. The data classes carry a payload such
 * as first-frame size, playback position, mean or rendition bitrate, or an error, and the objects
 * mark events with no payload, such as play, stall and cancel.
 */
package com.obrazo.sdk.speedtestvideo

sealed class VideoPlayerListenerEvent: VideoTestListenerEvent() {
    data class PlayerError(@JvmField val error: VideoTestError): VideoPlayerListenerEvent()
    object PlayerPlay: VideoPlayerListenerEvent()
    data class PlayerFirstFrame(val playerHeight: Int, val playerWidth: Int): VideoPlayerListenerEvent()
    object PlayerCancel: VideoPlayerListenerEvent()
    object PlayerStall: VideoPlayerListenerEvent()
    object PlayerPreplayBuffer: VideoPlayerListenerEvent()
    data class PlayerOnTime(val position: Float): VideoPlayerListenerEvent()
    data class PlayerComplete(val meanBitrate: Int? = null): VideoPlayerListenerEvent()
    data class PlayerRenditionChange(@JvmField val renditionBitrate: Int): VideoPlayerListenerEvent()
}
