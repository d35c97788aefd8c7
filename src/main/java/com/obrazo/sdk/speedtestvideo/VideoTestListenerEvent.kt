package com.obrazo.sdk.speedtestvideo

/**
 * Base of every event the player, the suite and the engine report.
 */
abstract class VideoTestListenerEvent

internal typealias PlayerEvent = Pair<Long, VideoPlayerListenerEvent>
internal typealias VideoTestEvent = Pair<Long, VideoTestSuiteListenerEvent>
