/*
 * Runs one video playback test. It checks the config, picks an asset URL and races DNS resolution
 * against a timeout. It then creates a player, plays it and turns the player's event stream into
 * metrics. Impl is driven first by start() and then by onPlayerEvent callbacks, and each outcome
 * is posted to the engine as a suite event. Player events are stored in testData.playerEvents and
 * suite events in the events list. computeMetrics replays the player events, buildResult copies
 * the suite events into the test data, and finish is the shared teardown for stop, errors and
 * timeouts.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.AssetUrl
import com.obrazo.sdk.speedtestvideo.config.ConfigValidator
import com.obrazo.sdk.speedtestvideo.config.VideoTestConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal interface VideoTestSuite {

    /**
     * Ends the test early through the same teardown as a failure, adding a PlayerCancel entry to
     * the player events, and returns the result built from whatever data exists so far.
     */
    fun stop(): VideoTestResult

    interface Factory

    /**
     * Registers itself as the player's listener, so every state change after start() comes in
     * through onPlayerEvent on the thread the player uses for callbacks.
     */
    class Impl(
        private val resourceManager: VideoPlayerResourceManager.Impl,
        private val engine: VideoTestEngine.Impl,
        private val options: Options,
    ) : VideoTestSuite, VideoPlayerListener {

        /**
         * Set only after the config passes validation; finish checks isInitialized before
         * computing metrics, because the early error paths leave it unset.
         */
        private lateinit var params: TestSuiteParams
        /**
         * Stays null when validation fails, so the first two error results carry no test data.
         */
        private var testData: VideoTestData? = null
        private lateinit var player: VideoPlayer
        /**
         * Doubles as a latch: whichever of the DNS callback or the timeout runs first must find it
         * non-null and not cancelled before it may start playback.
         */
        private var resolveTimer: SimpleTimer? = null
        private var loadTimer: SimpleTimer? = null
        /**
         * Created on the first frame. When it fires, it stops the player after params.durationMs
         * of playback.
         */
        private var playTimer: Timer? = null
        /**
         * Created on the first stall and only resumed on later stalls, so one timer and one
         * timeout cover all stalls of the run.
         */
        private var stallTimer: Timer? = null
        /**
         * The config duration divided by 1000, for example 30000 gives 30. It is the divisor for
         * playback progress.
         */
        private var totalDuration: Long = 0L
        /**
         * Set by finish, so a PlayerComplete that arrives after teardown is neither recorded nor
         * processed.
         */
        private var finished = false

        private val configValidator = ConfigValidator.Impl()
        private val dnsResolver = VideoUrlDnsResolver.Impl()
        private val headerFetcher = VideoUrlHeaderFetcher.Impl()
        private val scope = MainScope()
        private val logger = Logger()

        /**
         * Starts as CONFIGURING and is moved to COMPLETE only by the PlayerComplete branch. Error
         * and stop results report whatever state it holds at that moment.
         */
        private var state: VideoTestState = VideoTestState.CONFIGURING
        /**
         * Timestamped suite events in the order they were posted; buildResult copies them into
         * testData.testSuiteEvents.
         */
        private val events =
            mutableListOf<Pair<Long, VideoTestSuiteListenerEvent>>()

        fun start() {
            val currentTime = now()
            val config = options.config
            // A null result means the config could not be parsed; a non-null config with an
            // invalid video section is rejected next.
            val videoTestConfig = configValidator.validate(config)

            if (videoTestConfig == null) {
                logger.debug { "Video test config could not be parsed" }
                // finish runs while this expression is built, so teardown happens and the result
                // is built before the error is appended to events.
                events += currentTime to
                        VideoTestSuiteListenerEvent.SuiteError(
                            error = VideoTestError.VideoPlayerInitializationException,
                            result = finish(
                                currentTime,
                                removeFinishEvent = true,
                            ),
                        )
                engine.postEvent(events.last().second)
                return
            }

            if (!videoTestConfig.video.isValid) {
                logger.debug { "Invalid video test config: $videoTestConfig" }
                events += currentTime to
                        VideoTestSuiteListenerEvent.SuiteError(
                            error = VideoTestError.VideoPlayerInitializationException,
                            result = finish(
                                currentTime,
                                removeFinishEvent = true,
                            ),
                        )
                engine.postEvent(events.last().second)
                return
            }

            logger.debug { "Using test suite parameters from video test config $videoTestConfig" }
            params = videoTestConfig.video.map()
            // testData must exist before startPlayback, which dereferences it with !!.
            testData = videoTestConfig.video.createData(currentTime)
            totalDuration = videoTestConfig.video.duration.toLong() / 1000L

            // A null selection ends the test with NoVideoForTesting instead of trying to play.
            val assetUrl = options.testSuiteAssetUrlSelector.select(videoTestConfig)
            if (assetUrl != null) {
                logger.debug { "Using downloading asset URL $assetUrl" }
                testData?.let {
                    // The start mark for dnsLookupTimeMs, which startPlayback computes whether DNS
                    // or the timeout wins.
                    it.dnsLookupStartTimeMs = now()
                }
                // When DNS resolution takes too long, playback starts without it
                resolveTimer = startTimer(videoTestConfig.timeout.toLong()) {
                    // Clears the latch so the pending DNS callback cannot start playback a second
                    // time.
                    resolveTimer = null
                    startPlayback(assetUrl)
                }
                // Launched after the timer is created, so even an immediate DNS callback finds the
                // latch set.
                resolveDns(assetUrl)
            } else {
                logger.debug { "Unable to find a video for testing" }
                events += currentTime to
                        VideoTestSuiteListenerEvent.SuiteError(
                            error = VideoTestError.NoVideoForTesting,
                            result = finish(
                                currentTime,
                                removeFinishEvent = true,
                            ),
                        )
                engine.postEvent(events.last().second)
            }
        }

        override fun stop(): VideoTestResult {
            return finish(now(), true)
        }

        override fun onPlayerEvent(event: VideoPlayerListenerEvent) {
            val eventTime = now()
            // Records every player event except a PlayerComplete that arrives after finish has
            // run.
            if (event !is VideoPlayerListenerEvent.PlayerComplete || !finished) {
                testData?.playerEvents?.plusAssign(eventTime to event)
            }

            when (event) {
                is VideoPlayerListenerEvent.PlayerPlay -> {
                    // Stall time is measured only while the player is stalled, and play time only
                    // while it is playing.
                    stallTimer?.pause()
                    playTimer?.resume()
                    val suitePlay = VideoTestSuiteListenerEvent.Update.SuitePlayerResume.INSTANCE
                    events += eventTime to suitePlay
                    engine.postEvent(suitePlay)
                }

                is VideoPlayerListenerEvent.PlayerStall -> {
                    playTimer?.pause()
                    if (stallTimer == null) {
                        // The stall budget is what the overall timeout leaves after the planned
                        // playback. For example, 60000 - 30000 gives 30000 ms of total stalling
                        // before a BUFFERING timeout.
                        val timeout = params.timeoutMs - params.durationMs
                        stallTimer = Timer(timeout) {
                            onTimeout(now(), Timeout.BUFFERING, timeout)
                        }
                    } else {
                        stallTimer?.resume()
                    }
                    val suiteStall = VideoTestSuiteListenerEvent.Update.SuitePlayerStall.INSTANCE
                    events += eventTime to suiteStall
                    engine.postEvent(suiteStall)
                }

                is VideoPlayerListenerEvent.PlayerPreplayBuffer -> Unit

                is VideoPlayerListenerEvent.PlayerFirstFrame -> {
                    // The first frame ends the loading phase, so the start timeout can no longer
                    // fire.
                    loadTimer?.cancel()
                    playTimer = Timer(params.durationMs) {
                        cancelTimers()
                        player.stop()
                    }
                    testData?.let { data ->
                        data.firstFrameMs = eventTime
                        // Time to first frame is counted from just before play() is called in
                        // startPlayback, not from start().
                        data.timeToFirstFrameMs = eventTime - data.startTimeMs
                        data.playerResolutionWidth = event.playerWidth
                        data.playerResolutionHeight = event.playerHeight
                    }
                    val suiteFirstFrame = VideoTestSuiteListenerEvent.Update.SuiteFirstFrame.INSTANCE
                    events += eventTime to suiteFirstFrame
                    engine.postEvent(suiteFirstFrame)
                }

                is VideoPlayerListenerEvent.PlayerOnTime -> {
                    // Position is divided by the duration in the same scale and clamped, so
                    // overshooting positions report 1 and negative ones report 0.
                    val progress = (event.position / totalDuration).coerceIn(0f, 1f)
                    val progressUpdate = VideoTestSuiteListenerEvent.Update.SuiteOnTestProgress(
                        VideoTestEngineListenerEvent.Update.VideoTestProgress(progress)
                    )
                    events += eventTime to progressUpdate
                    engine.postEvent(progressUpdate)
                }

                is VideoPlayerListenerEvent.PlayerRenditionChange -> Unit

                is VideoPlayerListenerEvent.PlayerError -> {
                    fail(eventTime, event.error)
                }

                is VideoPlayerListenerEvent.PlayerComplete -> {
                    if (finished) return
                    // Stops the pending colo header fetch so it cannot write into the data after
                    // the result is built.
                    scope.cancel()
                    testData?.meanBitrate = null
                    testData?.endTimeMs = eventTime
                    // Runs before release so the metrics see the complete player event list,
                    // including this PlayerComplete.
                    computeMetrics()
                    testData?.let { data ->
                        logger.debug { "Test suite events ${data.testSuiteEvents}" }
                        logger.debug { "Player events ${data.playerEvents.toList()}" }
                        logger.debug { "Test data $data" }
                    }
                    resourceManager.release()
                    val suiteComplete = VideoTestSuiteListenerEvent.Update.SuitePlayerComplete.INSTANCE
                    events += eventTime to suiteComplete
                    state = VideoTestState.COMPLETE
                    logger.debug { "Test suite $state" }
                    // Also copies the events, including SuitePlayerComplete, into
                    // testData.testSuiteEvents before SuiteComplete is posted.
                    val result = buildResult()
                    engine.postEvent(
                        VideoTestSuiteListenerEvent.SuiteComplete(result)
                    )
                }

                else -> Unit
            }
        }

        private fun startPlayback(url: AssetUrl) {
            // Requires start() to have created testData. It is reached only from the DNS callback
            // or the resolve timeout.
            val data = testData!!
            // Includes the whole wait when the timeout won the race, because the start mark was
            // set before resolution began.
            data.dnsLookupTimeMs = now() - data.dnsLookupStartTimeMs
            val createMediaSource = url.url
            val resolutions = params.video.renditions
            resourceManager.createPlayer(
                createMediaSource,
                resolutions,
            ) { result ->
                result
                    .onSuccess { createdPlayer ->
                        player = createdPlayer
                        createdPlayer.setListener(this)
                        scope.launch {
                            data.colo = headerFetcher.fetchColo(url.url)
                        }
                        // Drops anything recorded before playback began, so metrics start from a
                        // clean list measured against startTimeMs.
                        data.playerEvents.clear()
                        val updateEvent =
                            VideoTestSuiteListenerEvent.Update.SuitePlaybackStart(
                                VideoTestEngineListenerEvent.Update.VideoTestPlaybackStart(
                                    url
                                ),
                            )
                        engine.postEvent(updateEvent)
                        data.startTimeMs = now()
                        createdPlayer.play()
                        // Cancelled by the first frame. If it fires first, the test fails with a
                        // LOADING timeout.
                        loadTimer = startTimer(params.startTimeoutMs) {
                            onTimeout(now(), Timeout.LOADING, params.startTimeoutMs)
                        }
                    }
                    .onFailure { error -> fail(now(), error) }
            }
        }

        private fun resolveDns(url: AssetUrl) {
            scope.launch {
                val createMediaSource = url.url
                dnsResolver.resolveHost(createMediaSource) { address ->
                    val timer = resolveTimer
                    // Cancelling the timer closes the latch, so a timeout that fires later cannot
                    // start a second playback. If the timeout already ran and nulled the field,
                    // this callback does nothing.
                    if (timer != null && timer.state != SimpleTimer.State.Cancelled) {
                        timer.cancel()
                        testData?.hostAddress = address
                        startPlayback(url)
                    }
                }
            }
        }

        /**
         * Stores which phase timed out in the data before failing. timeoutMs is passed in but not
         * read here.
         */
        private fun onTimeout(eventTime: Long, timeout: Timeout, timeoutMs: Long) {
            testData?.timeout = timeout
            val error = when (timeout) {
                Timeout.LOADING -> VideoTestError.VideoPlayerLoadTimeout(null)
                Timeout.BUFFERING -> VideoTestError.VideoPlayerStallTimeout(null)
            }
            fail(eventTime, error)
        }

        private fun fail(eventTime: Long, error: VideoTestError) {
            // Cancelled before teardown so coroutines such as the colo fetch stop before the
            // result is built.
            scope.cancel()
            // No PlayerCancel entry is added here, because the failure itself explains why
            // playback ended.
            val result = finish(eventTime, removeFinishEvent = false)
            val suiteError = VideoTestSuiteListenerEvent.SuiteError(error, result)
            events += eventTime to suiteError
            // The result's data shares the test data, whose event list now takes the error in.
            buildResult()
            engine.postEvent(suiteError)
        }

        private fun finish(
            finishTimeMs: Long,
            removeFinishEvent: Boolean,
        ): VideoTestResult {
            // The true case marks an external or early end by adding a PlayerCancel entry to the
            // player event history.
            if (removeFinishEvent) {
                testData?.playerEvents?.plusAssign(
                    finishTimeMs to VideoPlayerListenerEvent.PlayerCancel,
                )
            }

            scope.cancel()
            finished = true
            cancelTimers()
            // The player exists only after createPlayer succeeded, so teardown before that point
            // skips stopping it.
            if (::player.isInitialized) player.stop()
            resourceManager.release()
            testData?.endTimeMs = finishTimeMs
            if (::params.isInitialized) computeMetrics()

            logger.debug { "Test suite $state" }
            return buildResult()
        }

        /**
         * Replays the filtered player events as a small state machine to fill stall, shift and
         * bitrate fields, then works out the best rendition the player size allows. Worked
         * example, times in ms: startTimeMs 0, RenditionChange to 1000 at 100, FirstFrame at 500,
         * Stall at 2500, Play at 3000, Complete at 5000. This gives 1 shift, 500 ms of stall, 4000
         * ms at 1000, elapsed 4500 ms, stallRatio 0.125, stallPercentage about 11.1 and a mean
         * bitrate of 1000.
         */
        private fun computeMetrics() {
            testData?.let { data ->
                val firstFrameAtMs = data.firstFrameMs
                if (firstFrameAtMs != null) {
                    // Elapsed time is measured from the first frame, so it is left null when no
                    // frame was shown.
                    data.elapsedTimeMs = data.endTimeMs - firstFrameAtMs
                }
            }

            testData?.let { data ->
                val events = data.playerEvents.filter {
                    it.second is VideoPlayerListenerEvent.PlayerRenditionChange ||
                            it.second is VideoPlayerListenerEvent.PlayerPlay ||
                            it.second is VideoPlayerListenerEvent.PlayerStall ||
                            it.second is VideoPlayerListenerEvent.PlayerComplete ||
                            it.second is VideoPlayerListenerEvent.PlayerFirstFrame
                }

                var previousEventTimeMs = data.startTimeMs
                // Becomes true after a Stall and false after a Play. While it is true, the time up
                // to the next Play, RenditionChange or Complete is added to the stall total.
                var isPlaying = false
                // Becomes true at the first frame. Before that, no rendition time or bitrate peak
                // is counted.
                var playState = false
                var stallTotalMs = 0L
                var shifts = 0
                var maxBitrate = 0
                var startBitrate = 0
                var currentBitrate = 0
                // A mutable box so the companion helper can add to it. It sums every delta added
                // to renditionTimeTotals and is the divisor of the time-weighted mean.
                val meanIndicatedEncodingBitrate = Ref.LongRef()

                events.forEach {
                    val eventTimeMs = it.first
                    val event = it.second
                    when (event) {
                        is VideoPlayerListenerEvent.PlayerFirstFrame -> {
                            playState = true
                            // The rendition chosen before the first frame becomes both the start
                            // bitrate and the first peak.
                            maxBitrate = currentBitrate
                            startBitrate = currentBitrate
                            previousEventTimeMs = eventTimeMs
                        }

                        is VideoPlayerListenerEvent.PlayerRenditionChange -> {
                            // Every rendition change counts, including the first one chosen before
                            // the first frame.
                            shifts++

                            if (isPlaying) {
                                stallTotalMs += eventTimeMs - previousEventTimeMs
                            } else {
                                accumulateRenditionTime(
                                    playState = playState,
                                    data = data,
                                    meanIndicatedEncodingBitrate = meanIndicatedEncodingBitrate,
                                    eventTimeMs = eventTimeMs,
                                    previousEventTimeMs = previousEventTimeMs,
                                    currentBitrate = currentBitrate,
                                )
                            }

                            if (playState) {
                                val newBitrate = event.renditionBitrate
                                maxBitrate = maxOf(maxBitrate, newBitrate)
                                // Covers a first frame that arrived before any rendition was
                                // known: the first rendition seen while playing becomes the start
                                // bitrate.
                                if (startBitrate == 0) {
                                    startBitrate = newBitrate
                                }
                            }

                            currentBitrate = event.renditionBitrate
                            previousEventTimeMs = eventTimeMs
                        }

                        is VideoPlayerListenerEvent.PlayerPlay -> {
                            if (isPlaying) {
                                stallTotalMs += eventTimeMs - previousEventTimeMs
                            }

                            isPlaying = false
                            previousEventTimeMs = eventTimeMs
                        }

                        is VideoPlayerListenerEvent.PlayerStall -> {
                            accumulateRenditionTime(
                                playState = playState,
                                data = data,
                                meanIndicatedEncodingBitrate = meanIndicatedEncodingBitrate,
                                eventTimeMs = eventTimeMs,
                                previousEventTimeMs = previousEventTimeMs,
                                currentBitrate = currentBitrate,
                            )
                            isPlaying = true
                            previousEventTimeMs = eventTimeMs
                        }

                        is VideoPlayerListenerEvent.PlayerComplete -> {
                            if (isPlaying) {
                                stallTotalMs += eventTimeMs - previousEventTimeMs
                            } else {
                                accumulateRenditionTime(
                                    playState = playState,
                                    data = data,
                                    meanIndicatedEncodingBitrate = meanIndicatedEncodingBitrate,
                                    eventTimeMs = eventTimeMs,
                                    previousEventTimeMs = previousEventTimeMs,
                                    currentBitrate = currentBitrate,
                                )
                            }

                            previousEventTimeMs = eventTimeMs
                        }

                        else -> Unit
                    }
                }

                // Metrics need at least one rendition change and a first frame; otherwise every
                // derived field keeps its previous value.
                if (shifts == 0 || !playState) {
                    logger.debug { "Not enough data to compute metrics" }
                } else {
                    // Sorted by time spent, descending, so the first entry is the bitrate that was
                    // played longest.
                    val renditionTotals = data.renditionTimeTotals.toList()
                        .sortedByDescending { (_, total) -> total }

                    data.renditionShifts = shifts
                    data.stallMs = stallTotalMs
                    data.startBitrate = startBitrate
                    data.endBitrate = currentBitrate
                    data.maximumRenditionBitrate = maxBitrate
                    data.startRendition = params.video.getRenditionUrl(startBitrate)
                    data.endRendition = params.video.getRenditionUrl(data.endBitrate)
                    data.maximumRendition = params.video.getRenditionUrl(maxBitrate)

                    if (renditionTotals.isNotEmpty()) {
                        data.mostCommonRendition =
                            params.video.getRenditionUrl(renditionTotals.first().first.toInt())
                        data.mostCommonRenditionBitrate = renditionTotals.first().first.toInt()
                    } else {
                        data.mostCommonRendition = "Unknown"
                        data.mostCommonRenditionBitrate = -1
                    }

                    // The !! holds because playState is true only after a first frame was seen,
                    // and firstFrameMs is set alongside that event.
                    val totalElapsedMs = data.elapsedTimeMs!!.toDouble()
                    val nonStallMs = totalElapsedMs - stallTotalMs
                    // Stall time over non-stall time, so 500 ms of stall in 4500 ms elapsed gives
                    // 500 / 4000 = 0.125.
                    data.stallRatio = (stallTotalMs.toDouble() / nonStallMs).toFloat()
                    data.stallPercentage =
                        ((stallTotalMs.toDouble() / totalElapsedMs) * 100).toFloat()

                    if (meanIndicatedEncodingBitrate.element > 0) {
                        var totalWeighted = 0L
                        // Each bitrate is weighted by the milliseconds spent on it. Dividing by
                        // the summed milliseconds gives the time-weighted mean bitrate.
                        renditionTotals.forEach { (billions, duration) ->
                            val bitrate = billions.toLong()
                            totalWeighted += bitrate * duration
                        }
                        data.meanIndicatedBitrate =
                            (totalWeighted / meanIndicatedEncodingBitrate.element).toInt()
                    }

                    logger.debug {
                        "Return metrics (shifts: ${data.renditionShifts}, stall: ${data.stallMs}ms)"
                    }
                }
            }

            // Falls back to the lowest rendition bitrate when no rendition fits the player
            var highestBitrate = params.video.renditions.let { list ->
                list.iterator().let { iter ->
                    if (!iter.hasNext()) null
                    else {
                        // Runs even when no metrics were computed. The !! below requires the
                        // rendition list to be non-empty.
                        var min = iter.next()
                        while (iter.hasNext()) {
                            val next = iter.next()
                            if (min.bitrate > next.bitrate) min = next
                        }
                        min
                    }
                }
            }!!.bitrate

            val data = testData
            if (data == null) {
                logger.debug { "No test data available" }
                return
            }

            val playerHeight = data.playerResolutionHeight
            val playerWidth = data.playerResolutionWidth

            // Scans from the last rendition backwards and keeps the first that fits inside the
            // player. For renditions 640x360@800, 1280x720@2500 and 1920x1080@5000, a 1280x720
            // player gives 2500 and a 320x180 player keeps the fallback of 800.
            params.video.renditions.let { list ->
                for (i in list.indices.reversed()) {
                    val rendition = list[i]
                    val resolution = rendition.resolution
                    if (resolution.width <= playerWidth && resolution.height <= playerHeight) {
                        highestBitrate = rendition.bitrate
                        break
                    }
                }
            }

            data.expectedMaxRenditionBitrate = highestBitrate
            logger.debug { "Expecting at least to play $highestBitrate" }
        }

        /**
         * Copies each SuiteError with its result set to null, so a stored result never contains
         * another result. The returned result shares the same testData object.
         */
        private fun buildResult(): VideoTestResult {
            testData?.let { data ->
                val mapped = events.map { (eventTimeMs, event) ->
                    eventTimeMs to ((event as? VideoTestSuiteListenerEvent.SuiteError)?.let {
                        VideoTestSuiteListenerEvent.SuiteError(
                            error = it.error,
                            result = null,
                        )
                    } ?: event)
                }
                data.testSuiteEvents = mapped.toMutableList()
            }

            return VideoTestResult(
                state = state,
                maximumResolution = testData?.mostCommonRendition ?: "Unknown",
                adaptiveBufferPercentage = testData?.stallPercentage ?: 100f,
                videoTestData = testData,
            )
        }

        /**
         * The fields are nulled after cancelling, so later checks such as the stallTimer null test
         * and the DNS latch see no timer.
         */
        private fun cancelTimers() {
            resolveTimer?.cancel()
            loadTimer?.cancel()
            playTimer?.cancel()
            stallTimer?.cancel()
            resolveTimer = null
            loadTimer = null
            playTimer = null
            stallTimer = null
        }

        /**
         * Wraps start() as a plain () -> Unit so it can be scheduled by code that runs tasks.
         */
        class StartTask(private val suite: Impl) : () -> Unit {
            override fun invoke() {
                suite.start()
            }
        }

        class Factory(
            val resourceManager: VideoPlayerResourceManager.Impl,
        ) : VideoTestSuite.Factory

        companion object {

            /**
             * Adds the time since the previous event to the running total of the current bitrate.
             * It skips time before the first frame and time when no rendition bitrate is known
             * yet.
             */
            private fun accumulateRenditionTime(
                playState: Boolean,
                data: VideoTestData,
                meanIndicatedEncodingBitrate: Ref.LongRef,
                eventTimeMs: Long,
                previousEventTimeMs: Long,
                currentBitrate: Int,
            ) {
                if (!playState) return
                if (currentBitrate == 0) return

                val delta = eventTimeMs - previousEventTimeMs
                val bitrate = currentBitrate
                val currentRenditionTime =
                    data.renditionTimeTotals[bitrate] ?: 0L
                // Accumulates per bitrate, so returning to an earlier rendition adds to its
                // existing total.
                data.renditionTimeTotals[bitrate] = currentRenditionTime + delta
                meanIndicatedEncodingBitrate.element += delta
            }
        }
    }

    data class Options(
        val config: VideoTestConfig,
        val testSuiteAssetUrlSelector: TestSuiteAssetUrlSelector,
        val limitAdaptiveVideoResolutionToViewSize: Boolean = false,
    )
}
