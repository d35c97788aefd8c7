package com.obrazo.sdk.speedtestvideo

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.obrazo.sdk.speedtestvideo.config.Rendition

internal interface VideoPlayer {
    fun setListener(listener: VideoPlayerListener)
    fun play()
    fun stop()

    /**
     * Plays one playlist in the host's view and reports ExoPlayer's callbacks as player events:
     * buffering before the first frame, the first frame, stalls and resumes after it, rendition
     * changes, the position each second, errors, and completion when stopped or at the end.
     */
    class Impl(
        private val url: String,
        val renditions: List<Rendition>,
        private val ticker: TimerTicker,
    ) : VideoPlayer {
        var view: VideoTestView? = null
        private var listener: VideoPlayerListener? = null
        private var firstFrameSeen = false
        private var stalled = false
        private var stopped = false

        private fun emit(event: VideoPlayerListenerEvent) {
            if (!stopped) listener?.onPlayerEvent(event)
        }

        val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> if (firstFrameSeen) {
                        stalled = true
                        emit(VideoPlayerListenerEvent.PlayerStall)
                    } else {
                        emit(VideoPlayerListenerEvent.PlayerPreplayBuffer)
                    }
                    Player.STATE_READY -> if (stalled) {
                        stalled = false
                        emit(VideoPlayerListenerEvent.PlayerPlay)
                    }
                    Player.STATE_ENDED -> stop()
                    else -> Unit
                }
            }

            override fun onRenderedFirstFrame() {
                if (firstFrameSeen) return
                firstFrameSeen = true
                emit(VideoPlayerListenerEvent.PlayerFirstFrame(view?.height ?: 0, view?.width ?: 0))
                ticker.start(1000L) {
                    view?.getPlayer()?.let { emit(VideoPlayerListenerEvent.PlayerOnTime(it.currentPosition / 1000f)) }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                emit(VideoPlayerListenerEvent.PlayerError(VideoTestError.VideoPlayerPlaybackException(listOf(error))))
            }
        }

        val analyticsListener = object : AnalyticsListener {
            override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
                val format = mediaLoadData.trackFormat ?: return
                if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO && format.bitrate > 0) {
                    emit(VideoPlayerListenerEvent.PlayerRenditionChange(format.bitrate))
                }
            }
        }

        override fun setListener(listener: VideoPlayerListener) {
            this.listener = listener
        }

        override fun play() {
            view?.setPlaylistAndPlay(url)
        }

        /**
         * Ends playback once; the completion is reported even to a listener that has finished.
         */
        override fun stop() {
            if (stopped) return
            stopped = true
            ticker.stop()
            view?.getPlayer()?.stop()
            listener?.onPlayerEvent(VideoPlayerListenerEvent.PlayerComplete())
        }

        /**
         * The view a player is created in; impl is the player that runs in it.
         */
        class Host(val view: VideoTestView) {
            var impl: Impl? = null

            class PlayerHostCallback(
                private val callback: (Result<VideoTestError, Unit>) -> Unit,
                private val host: Host,
                private val player: Impl,
            ) : (Result<VideoTestError, Unit>) -> Unit {
                override fun invoke(result: Result<VideoTestError, Unit>) {
                    if (result is Result.Success) {
                        host.impl = player
                    }
                    callback(result)
                }
            }
        }

        /**
         * Once the view has set up its ExoPlayer, hooks the player's listeners to it.
         */
        class PlayerCreationHandler(
            private val callback: (Result<VideoTestError, Unit>) -> Unit,
            private val view: VideoTestView,
            private val player: Impl,
        ) : (Result<VideoTestError, Unit>) -> Unit {
            override fun invoke(result: Result<VideoTestError, Unit>) {
                if (result is Result.Success) {
                    val exoPlayer = view.getPlayer()
                    if (exoPlayer == null) {
                        callback(Result.Failure(VideoTestError.VideoPlayerSetupError()))
                        return
                    }
                    player.view = view
                    exoPlayer.addListener(player.playerListener)
                    exoPlayer.addAnalyticsListener(player.analyticsListener)
                }
                callback(result)
            }
        }
    }
}
