/*
 * Builds a VideoPlayer for a URL and its renditions inside an attached host view, and tears it
 * down again. createPlayer queues a CreatePlayerTask. That task fails at once without a host;
 * otherwise it builds a handler, ticker and player and wraps the caller's callback in layers, so
 * the Unit result of view setup comes back as the new player. View setup runs at once when the
 * host view is sized; otherwise it is parked on the view's state tracker, with a timer. release
 * detaches the listeners and clears the player, view and impl references held by the host.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.Rendition

internal interface VideoPlayerResourceManager {
    class Impl: VideoPlayerResourceManager {
        /**
         * The queued task reads this when it runs, not when createPlayer is called, so the host
         * must be attached by then.
         */
        var host: VideoPlayer.Impl.Host? = null

        /**
         * Create a player asynchronously.
         *
         * Reports a failed result when no host is attached. Otherwise, the player creation may
         * succeed or fail, depending on the host view.
         */
        fun createPlayer(
            url: String,
            renditions: List<Rendition>,
            onCreationResult: (Result<VideoTestError, VideoPlayer>) -> Unit
        ) {
            // Nothing is returned here; success or failure reaches the caller only through
            // onCreationResult.
            runOnUiThread(CreatePlayerTask(this, onCreationResult, url, renditions))
        }

        /**
         * Does nothing without a host; each null link in host, impl, view and player skips only
         * the steps beneath it.
         */
        fun release() {
            host?.let { host ->
                host.impl?.let { impl ->
                    impl.view?.let { view ->
                        view.getPlayer()?.let { player ->
                            player.removeListener(impl.playerListener)
                            player.removeAnalyticsListener(impl.analyticsListener)
                        }

                        view.playerView.player?.release()
                        view.playerView.player = null
                    }

                    impl.view = null
                }

                // Because impl is cleared last, a second release finds no impl and changes nothing
                // further.
                host.impl = null
            }
        }

        private class CreatePlayerTask(
                private val manager: Impl,
                private val callback: (Result<VideoTestError, VideoPlayer>) -> Unit,
                private val url: String,
                private val renditions: List<Rendition>
        ): () -> Unit {
            /**
             * Adapts the Unit result of view setup to the caller's type: Success(Unit) becomes
             * Success(player), and a Failure keeps its error unchanged.
             */
            private class PlayerResultCallback(
                private val callback: (Result<VideoTestError, VideoPlayer>) -> Unit,
                private val player: VideoPlayer
            ) : (Result<VideoTestError, Unit>) -> Unit {
                override fun invoke(result: Result<VideoTestError, Unit>) {
                    when (result) {
                        is Result.Success -> {
                            callback(Result.Success(player))
                        }

                        is Result.Failure -> {
                            callback(Result.Failure(result.error))
                        }
                    }
                }
            }

            override fun invoke() {
                val host = manager.host
                // With no host attached, creation fails with VideoPlayerCreationFailed(null) and
                // nothing is built.
                if (host == null) {
                    val error = VideoTestError.VideoPlayerCreationFailed(null)
                    callback(Result.Failure(error))
                    return
                }

                // Each run builds a fresh handler, ticker and player, so nothing is shared with an
                // earlier creation.
                val handler = IHandler.Impl()
                val ticker = TimerTicker.Impl(handler)
                val player = VideoPlayer.Impl(url, renditions, ticker)
                val resultCallback = PlayerResultCallback(callback, player)
                val hostCallback = VideoPlayer.Impl.Host.PlayerHostCallback(resultCallback, host, player)
                // Each callback wraps the next: creationHandler holds hostCallback, which holds
                // resultCallback, which holds the caller's callback.
                val creationHandler = VideoPlayer.Impl.PlayerCreationHandler(hostCallback, host.view, player)

                initView(host, creationHandler)
            }

            companion object {
                // Sets up the player right away when the view is sized, otherwise waits for it
                private fun initView(host: VideoPlayer.Impl.Host, callback: (Result<VideoTestError, Unit>) -> Unit) {
                    host.view.let { view ->
                        view.viewStateTracker.let { tracker ->
                            val context = view.context
                            // A view without a context cannot be set up, so creation fails with
                            // VideoPlayerCreationFailed(null).
                            if (context == null) {
                                callback(Result.Failure(VideoTestError.VideoPlayerCreationFailed(null)))
                            } else {
                                if (tracker.isSized()) {
                                    view.setupPlayer(context)
                                    callback(Result.Success(Unit))
                                } else {
                                    // On an unsized view, setup is stored as the tracker's
                                    // pendingAction, together with the view, context and callback,
                                    // instead of running now.
                                    tracker.pendingAction = VideoTestView.AttachListener(view, context, callback)

                                    val readyCallback = VideoTestView.ViewReadyCallback(callback)
                                    // Size is checked again after the pending action is stored,
                                    // and the timer is armed only if the view is still unsized at
                                    // this point.
                                    if (!tracker.isSized()) {
                                        tracker.timer = Timer(
                                            1000L,
                                            ClearingCallback(tracker, readyCallback)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
