/*
 * A FrameLayout that hosts an ExoPlayer PlayerView and follows a lifecycle. onCreate adds the
 * player view and a layout listener that writes the visible, viewWidth and viewHeight fields. Once
 * ViewStateTracker judges the view sized, its pending action runs once. AttachListener then sets
 * up the player and reports success, while ViewReadyCallback reports a setup error. The player is
 * released in onPause below API 24 and in onStop from 24 on. setPlaylistAndPlay loads an HLS
 * playlist into whatever player is set.
 */
package com.obrazo.sdk.speedtestvideo

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.MimeTypes

@SuppressLint("ViewConstructor")
internal class VideoTestView(
    context: Context)
    : FrameLayout(context, null, 0), DefaultLifecycleObserver {

    val logger = Logger()
    val playerView = PlayerView(context)
    /**
     * The tracker is an inner class, so isSized reads this view's fields.
     */
    val viewStateTracker = ViewStateTracker()
    /**
     * These three fields are written by ListenLayoutListener on each layout pass until the view is
     * sized.
     */
    var visible = false
    var viewWidth = 0
    var viewHeight = 0

    override fun onResume(owner: LifecycleOwner) {
        val currentSurfaceView = playerView.videoSurfaceView
        if (currentSurfaceView is GLSurfaceView) {
            currentSurfaceView.onResume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Below API 24 the player is released here. From 24 on it is released in onStop instead,
        // so each version has exactly one release point.
        if (AndroidVersion.sdkInt < 24) {
            playerView.player?.release()
            playerView.player = null
        }

        val currentSurfaceView = playerView.videoSurfaceView
        if (currentSurfaceView is GLSurfaceView) {
            currentSurfaceView.onPause()
        }
    }

    fun setupPlayer(context: Context) {
        playerView.useController = false

        // The positional arguments are ExoPlayer's minimum duration for a quality increase (100
        // ms), maximum duration for a quality decrease (250 ms), minimum duration retained after a
        // discard (250 ms) and the fraction of estimated bandwidth to use (0.7).
        val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory(100, 250, 250, 0.7f)).apply {
            setParameters(
                with(logger) {
                    DefaultTrackSelector.ParametersBuilder(context)
                        .build()
                }
            )
        }
        playerView.player = SimpleExoPlayer.Builder(context).setBandwidthMeter(
           with(logger) {
              DefaultBandwidthMeter.Builder(context).build()
               }
        ).setTrackSelector(trackSelector).build()
    }

    /**
     * Returns null when no player is set, for example after a lifecycle release.
     */
    fun getPlayer() = playerView.player as SimpleExoPlayer?

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(owner: LifecycleOwner) {
        // The listener removes itself once the view is sized, so it fires only until then.
        viewTreeObserver.addOnGlobalLayoutListener(ListenLayoutListener(this, viewStateTracker))
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).also { lp ->
            addView(playerView, lp)
        }
    }

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) {
        if (AndroidVersion.sdkInt >= 24) {
            playerView.player?.release()
            playerView.player = null
        }
    }

    fun setPlaylistAndPlay(currentPlaylistUrl: String) {
        val player = playerView.player
        // Does nothing when setupPlayer has not run or the player was already released.
        if (player == null) {
            return
        }
        player.setMediaItem(
                  with(logger) {
                      MediaItem.Builder()
                      .setUri(currentPlaylistUrl)
                      .setMimeType(MimeTypes.APPLICATION_M3U8)
                      .build()
                  }
        )

        // play sets play-when-ready, so playback begins as soon as prepare has loaded the media.
        player.play()
        player.prepare()
    }

    /**
     * Sets the player up once the view is sized.
     */
    class AttachListener(
        private val view: VideoTestView,
        private val context: Context,
        private val callback: (Result<VideoTestError, Unit>) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // The player exists before the callback runs, so the callback can use getPlayer right
            // away.
            view.setupPlayer(context)
            callback(Result.Success(Unit))
        }
    }

    /**
     * Runs when the view was not sized in time: the player cannot be set up.
     */
    class ViewReadyCallback(
        private val callback: (Result<VideoTestError, Unit>) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // Reports failure through the same callback type that AttachListener uses for success.
            callback(Result.Failure(VideoTestError.VideoPlayerSetupError()))
        }
    }

    inner class ViewStateTracker {
        /**
         * ListenLayoutListener invokes this once when the view is sized, then clears it.
         */
        var pendingAction: Function0<Unit>? = null
        var timer: Timer? = null

        fun isSized(): Boolean {
            // All three must hold. For example, a visible view of width 1080 and height 0 is not
            // yet sized.
            return visible && viewWidth > 0 && viewHeight > 0
        }
    }
}
