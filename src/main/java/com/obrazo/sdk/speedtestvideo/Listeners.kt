package com.obrazo.sdk.speedtestvideo

internal interface VideoPlayerListener {
    fun onPlayerEvent(event: VideoPlayerListenerEvent)
}

internal interface VideoTestSuiteListener {
    fun onEvent(event: VideoTestSuiteListenerEvent)
}

internal interface VideoTestEngineListener {
    fun onEvent(event: VideoTestEngineListenerEvent)
}

internal interface ApplicationStateProvider {
    interface Listener
}
