package com.obrazo.sdk.workers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;
import com.obrazo.sdk.shortformvideo.PlayerConstants;
import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;
import com.obrazo.sdk.shortformvideo.player.WebViewShortFormVideoPlayer;
import com.obrazo.sdk.utils.TelephonyHelper;

import java.util.concurrent.TimeUnit;

/**
 * Turns player events into timing fields on the worker's metric. All times are
 * System.currentTimeMillis() values, so a wall-clock change during playback skews them.
 */
class PlaybackListener implements ShortFormVideoPlayerListener {
    public final CollectShortVideoMetricsWorker collectShortVideoMetricsWorker;
    public final Context context;

    public long bufferStartTime;
    public long rebufferTime;
    /**
     * stalledTime and stalledCount are final and set to 0, so applyRebufferStats always reports
     * zero stalls.
     */
    public final long stalledTime;

    public int rebufferCount;
    public final int stalledCount;

    public long playStartTime;
    public PlayerConstants.PlayerState lastPlayerState;

    public long initialBufferStart;
    public long qualityMarkTime;

    public boolean playing;

    public PlaybackListener(CollectShortVideoMetricsWorker collectShortVideoMetricsWorker, Context context) {
        this.collectShortVideoMetricsWorker = collectShortVideoMetricsWorker;
        this.context = context;
        this.playStartTime = 0L;
        this.lastPlayerState = PlayerConstants.PlayerState.UNKNOWN;
        this.bufferStartTime = 0L;
        this.rebufferCount = 0;
        this.stalledCount = 0;
        this.rebufferTime = 0L;
        this.stalledTime = 0L;
        this.initialBufferStart = 0L;
        this.qualityMarkTime = 0L;
        this.playing = false;
    }

    @Override
    public final void onPlayerReady() {
        // Readiness cancels the start timeout. The PLAYING timeout armed below starts from this
        // point.
        CollectShortVideoMetricsWorker.cancelFutures(this.collectShortVideoMetricsWorker.metricTimerFuture);

        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new PlaybackUiTask(this, 0));
        // Time to start is measured from readiness, not from the URL load.
        this.playStartTime = System.currentTimeMillis();

        this.collectShortVideoMetricsWorker.player.setVolume(0.0F);
        this.collectShortVideoMetricsWorker.player.runScript("playVideo();");

        // PLAYING cancels this. If playback has not begun within startDelaySeconds, the task runs.
        this.collectShortVideoMetricsWorker.autoPlayFuture = this.collectShortVideoMetricsWorker
                .durationExecutor.schedule(new PlaybackTimeoutTask(this, context, 0),
                        this.collectShortVideoMetricsWorker.startDelaySeconds,
                        TimeUnit.SECONDS);
    }

    @Override
    public final void onStateChange(PlayerConstants.PlayerState state) {
        state.toString();
        switch(state) {
            case PLAYING:
                CollectShortVideoMetricsWorker.cancelFutures(this.collectShortVideoMetricsWorker.autoPlayFuture);
                // Recorded at most once: only while the value is still 0, and only after a
                // pre-play BUFFERING.
                if (this.initialBufferStart != 0L && this.collectShortVideoMetricsWorker.metric.videoInitialBufferingTime == 0L) {
                    this.collectShortVideoMetricsWorker.metric.videoInitialBufferingTime = System.currentTimeMillis() - this.initialBufferStart;
                }

                boolean started = this.qualityMarkTime != 0L;
                this.qualityMarkTime = System.currentTimeMillis();
                this.playing = true;

                // bufferStartTime of 0 means this is not the end of a rebuffer. A resume after
                // playback has already started skips this and keeps the first time to start.
                if (this.bufferStartTime == 0L && !started) {
                    long timeToStart = System.currentTimeMillis() - this.playStartTime;
                    this.collectShortVideoMetricsWorker.metric.videoTimeToStart(timeToStart);
                    this.collectShortVideoMetricsWorker.cellInfoList = TelephonyHelper
                            .getInstance().getCellInfo(this.collectShortVideoMetricsWorker.playerView.getContext());
                }

                // Must run before lastPlayerState becomes PLAYING, because it checks for
                // BUFFERING.
                this.finishBuffering();
                this.collectShortVideoMetricsWorker.updateBufferScore(this.collectShortVideoMetricsWorker.metric);
                this.lastPlayerState = state;
                break;
            case ENDED:
                this.finishBuffering();
                CollectShortVideoMetricsWorker.cancelFutures(this.collectShortVideoMetricsWorker.durationFuture);

                // A flagged failure was already finished in onFailure. The metric is cleared after
                // finishing, so onFailure and onVideoDuration skip it later.
                if (!this.collectShortVideoMetricsWorker.metric.inStreamFailure && !this.collectShortVideoMetricsWorker.metric.isVideoFailsToStart) {
                    this.accumulateQualityTime();
                    applyRebufferStats(this.collectShortVideoMetricsWorker.metric);
                    CollectShortVideoMetricsWorker.finishMetric(this.collectShortVideoMetricsWorker, this.context, this.collectShortVideoMetricsWorker.metric);
                    this.collectShortVideoMetricsWorker.metric = null;
                }

                this.lastPlayerState = state;
                break;
            case PAUSED:
                this.accumulateQualityTime();
                this.playing = false;
                this.lastPlayerState = state;
                break;
            case BUFFERING:
                // Buffering after playback has started counts as rebuffering
                if (this.playing) {
                    // accumulateQualityTime runs while playing is still true. After playing is
                    // cleared below, it would add nothing.
                    this.bufferStartTime = System.currentTimeMillis();
                    this.accumulateQualityTime();
                } else {
                    this.initialBufferStart = System.currentTimeMillis();
                }

                this.playing = false;
            // BUFFERING falls through so that it also records the state.
            default:
                this.lastPlayerState = state;
        }

    }

    @Override
    public final void onError(WebViewShortFormVideoPlayer.ErrorDomain errorDomain) {
        errorDomain.toString();
    }

    /**
     * Cancels timeouts without interrupting them and stops the player. It flags the failure by
     * whether playback had begun, then saves once; a null metric means the run has already
     * finished.
     */
    @Override
    public final void onFailure() {
        try {
            if (this.collectShortVideoMetricsWorker.durationFuture != null) {
                this.collectShortVideoMetricsWorker.durationFuture.cancel(false);
                this.collectShortVideoMetricsWorker.durationFuture = null;
            }

            if (this.collectShortVideoMetricsWorker.autoPlayFuture != null) {
                this.collectShortVideoMetricsWorker.autoPlayFuture.cancel(false);
                this.collectShortVideoMetricsWorker.autoPlayFuture = null;
            }

            this.collectShortVideoMetricsWorker.stopPlayer();
            if (this.collectShortVideoMetricsWorker.metric != null) {
                if (this.playing || this.qualityMarkTime != 0L) {
                    this.collectShortVideoMetricsWorker.metric.inStreamFailure(true);
                } else {
                    this.collectShortVideoMetricsWorker.metric.isVideoFailsToStart(true);
                }

                applyRebufferStats(this.collectShortVideoMetricsWorker.metric);
                CollectShortVideoMetricsWorker.finishMetric(this.collectShortVideoMetricsWorker, this.context, this.collectShortVideoMetricsWorker.metric);
                this.collectShortVideoMetricsWorker.metric = null;
            }
        } catch (OutOfMemoryError | Exception ignore) {
        }
    }

    @Override
    public final void onVideoDuration(double duration) {
        // A duration of 0 is ignored. Duration is in seconds and videoLength in ms, so 12.5 s
        // becomes 12500.
        if (duration != 0.0D && this.collectShortVideoMetricsWorker.metric != null) {
            this.collectShortVideoMetricsWorker.metric.videoLength = (int)(1000.0D * duration);
            // Armed only once per worker, even if the duration is reported again.
            if (this.collectShortVideoMetricsWorker.durationFuture == null) {
                // The cast applies before the multiply. For example, 12.5 s with a multiplier of 3
                // gives a timeout of 12 × 3 = 36 s.
                int delay = (int)duration * this.collectShortVideoMetricsWorker.bufferCheckMultiplier;

                try {
                    this.collectShortVideoMetricsWorker.durationFuture = this.collectShortVideoMetricsWorker.durationExecutor
                            .schedule(new PlaybackTimeoutTask(this, this.context, 1), delay, TimeUnit.SECONDS);
                } catch (OutOfMemoryError | Exception ignore) {
                }

            }
        }
    }

    public final void applyRebufferStats(ShortFormVideoMetric metric) {
        try {
            metric.videoRebufferingCount(this.rebufferCount);
            metric.videoRebufferingTime(this.rebufferTime);
            metric.videoStalledCount(this.stalledCount);
            metric.videoStalledTime(this.stalledTime);
        } catch (OutOfMemoryError | Exception ignore) {
        }
    }

    /**
     * Adds the time since the last mark while playing, then moves the mark to now so calls don't
     * overlap. For example, a mark at 1000 and a call at 4000 add 3000 ms.
     */
    public final void accumulateQualityTime() {
        try {
            if (this.qualityMarkTime > 0 && this.playing) {
                long now = System.currentTimeMillis();
                long elapsed = now - this.qualityMarkTime;
                (this.collectShortVideoMetricsWorker.metric).videoQualityTimeDefault = this.collectShortVideoMetricsWorker.metric.videoQualityTimeDefault + elapsed;
                this.qualityMarkTime = now;
            }
        } catch (OutOfMemoryError | Exception ignore) {
        }
    }

    /**
     * Closes a rebuffer only when the previous state was BUFFERING with a start time, so pre-play
     * buffering is not counted. Buffering from 5000 to 5800 adds one rebuffer and 800 ms.
     */
    public final void finishBuffering() {
        if (this.lastPlayerState == PlayerConstants.PlayerState.BUFFERING && this.bufferStartTime != 0L) {
            ++this.rebufferCount;
            this.rebufferTime += System.currentTimeMillis() - this.bufferStartTime;
            this.bufferStartTime = 0L;
        }
    }
}
