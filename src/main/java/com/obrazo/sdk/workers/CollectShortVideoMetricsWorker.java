package com.obrazo.sdk.workers;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.obrazo.sdk.database.ConnectionType;
import com.obrazo.sdk.database.VideoLoadScore;
import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.networking.beans.response.ShortFormVideoSource;
import com.obrazo.sdk.ping.IPTools;
import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;
import com.obrazo.sdk.shortformvideo.player.LoadUrlTask;
import com.obrazo.sdk.shortformvideo.player.ShortFormVideoPlayerView;
import com.obrazo.sdk.shortformvideo.player.WebViewShortFormVideoPlayer;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.TimberUtils;
import com.obrazo.sdk.utils.TrackingHelper;
import com.obrazo.sdk.utils.TrafficObserver;
import com.obrazo.sdk.utils.Utils;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Measures one short-form video playback. runMeasurement blocks on latch while player events,
 * timeouts and polling arrive on other threads and finish the metric.
 */
public class CollectShortVideoMetricsWorker extends BaseMetricsWorker {
    public static final int DEFAULT_MODE = 0;

    public final TrafficObserver trafficObserver = new TrafficObserver();
    public String videoFileUrl;
    public ShortFormVideoSource videoSource;

    public Settings settings;

    public ShortFormVideoMetric metric = new ShortFormVideoMetric();
    public List cellInfoList;

    public int startDelaySeconds;
    public int bufferCheckMultiplier;
    public final VideoLoadScore videoLoadScore = new VideoLoadScore();
    public ShortFormVideoPlayerView playerView;
    public WebViewShortFormVideoPlayer player;

    public ShortFormVideoPlayerListener playerListener;
    public ConnectionType connectionType;
    public int accessTechChangeCount;
    public String sequenceId;

    public String playbackToken;

    public ScheduledFuture metricTimerFuture;
    public ScheduledFuture autoPlayFuture;
    public ScheduledFuture durationFuture;
    /**
     * runMeasurement waits for two countdowns in the normal path, and finishMetric supplies one of
     * them.
     */
    public CountDownLatch latch = new CountDownLatch(2);

    public int metricIdCounter = 0;
    /**
     * Separate single-thread executors let polling, the start timeout and the playback timeouts
     * run independently. durationExecutor hosts both autoPlayFuture and durationFuture.
     */
    public final ScheduledExecutorService pollingExecutor = Executors.newSingleThreadScheduledExecutor();
    public final ScheduledExecutorService timerExecutor = Executors.newSingleThreadScheduledExecutor();
    public final ScheduledExecutorService durationExecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Shared finishing step for the ended and failure paths. It cancels pending timeouts, records
     * the end access tech and traffic deltas, saves the metric and releases one latch count. Any
     * throwable is dropped, and that count is still released.
     */
    public static void finishMetric(CollectShortVideoMetricsWorker worker, Context context, ShortFormVideoMetric metric) {
        TrafficObserver trafficObserver = worker.trafficObserver;

        try {
            if (worker.autoPlayFuture != null) {
                worker.autoPlayFuture.cancel( true);
                worker.autoPlayFuture = null;
            }

            if (worker.durationFuture != null) {
                worker.durationFuture.cancel(true);
                worker.durationFuture = null;
            }

            ConnectionType connectionType = TrackingHelper.getInstance().getConnectionType(context);
            worker.connectionType = connectionType;
            metric.accessTechEnd(connectionType.accessTech);
            metric.accessTechNumChanges(worker.accessTechChangeCount);
            // Deltas against the baselines taken in runMeasurement. For example, a start of
            // 1,000,000 bytes and an end of 1,250,000 bytes gives 250,000. The totals are
            // device-wide.
            long totalTxBytes = TrafficStats.getTotalTxBytes();
            metric.bytesSent(totalTxBytes - trafficObserver.startTxBytes);
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            metric.bytesReceived(totalRxBytes - trafficObserver.startRxBytes);

            // cellInfoList is set only when PLAYING is reached outside a rebuffer. Otherwise the
            // metric is saved without cell info.
            if (worker.cellInfoList != null && !worker.cellInfoList.isEmpty()) {
                BaseMetricsWorker.saveMetricWithCellInfo(context, metric, worker.cellInfoList, new MetricFinishCallback(worker, metric, 0));
            } else {
                BaseMetricsWorker.saveMetric(context, metric, new MetricFinishCallback(worker, metric, 1));
            }

        } catch (OutOfMemoryError | Exception ignore) {
            // ignore
        } finally {
            worker.latch.countDown();
        }
    }

    /**
     * Null entries are skipped. cancel(true) also interrupts a task that is already running.
     */
    public static void cancelFutures(ScheduledFuture... futures) {
        for (Future future : futures) {
            if (future != null) {
                future.cancel(true);
            }
        }
    }

    /**
     * Timers are cancelled and the player stopped before the executors shut down. shutdownNow is
     * final, so the worker cannot schedule anything afterwards.
     */
    public final void shutdownExecutors() {
        cancelFutures(this.metricTimerFuture, this.autoPlayFuture, this.durationFuture);

        stopPlayer();

        ScheduledExecutorService[] executors = new ScheduledExecutorService[]{this.pollingExecutor, this.timerExecutor, this.durationExecutor};

        for (ScheduledExecutorService executor : executors) {
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
            }
        }

    }

    /**
     * Returns at once without settings. Otherwise it blocks the calling thread until the latch is
     * fully counted down, then cancels polling.
     */
    public final void runMeasurement(Context context) {
        try {
            this.settings = SettingsManager.getInstance().getSettings();

            if (this.settings == null) {
                return;
            }

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            this.metric.measurementSequenceId = this.sequenceId;
            this.metric.fileUrl(this.videoFileUrl);
            this.metric.serverIp = IPTools.getIpAddress(this.videoFileUrl);

            this.metric.videoSource(this.videoSource);
            // Each call takes the next id: 0, 1, 2, and so on.
            this.metric.metricId = this.metricIdCounter;
            ++this.metricIdCounter;

            TrackingHelper.getInstance().getClass();
            boolean canMeasure = TrackingHelper.isMeasurementAllowed();

            if (!canMeasure) {
                // Measurement not allowed: the metric is saved with state 500 only
                this.metric.stateDuringMeasurement(500);
                // The latch is replaced with a single count, so only this save is awaited.
                this.latch = new CountDownLatch(1);
                measurementSkipped = true;
                BaseMetricsWorker.saveMetric(context, this.metric, new WorkerTask(this, 3));
                this.latch.await();
                return;
            }

            Utils.fillBaseMetric(this.metric, BaseMetricsWorker.commonInfo, sessionInfo, powerManager, this.deviceInfo, networkInfo, this.locationInfo, this.extraInfo);

            TrafficObserver trafficObserver = this.trafficObserver;
            // These baselines must be taken before the timers and player start, so all playback
            // traffic falls inside the delta.
            trafficObserver.startTxBytes = TrafficStats.getTotalTxBytes();
            trafficObserver.startRxBytes = TrafficStats.getTotalRxBytes();
            startTimers(context);
            MetricTask metricTask = new MetricTask(this, context, 0);
            long intervalMillis = 500;
            // Polls immediately, then every 500 ms, until the wait below ends.
            ScheduledFuture<?> pollingFuture = this.pollingExecutor.scheduleAtFixedRate(metricTask, 0L, intervalMillis, TimeUnit.MILLISECONDS);

            try {
                // An interrupt ends the wait early, and polling is still cancelled afterwards.
                latch.await();
            } catch (InterruptedException ignored) {
            }

            pollingFuture.cancel(true);
        } catch (OutOfMemoryError | Exception ignored) {
        }
    }

    /**
     * Score = (configured video score − time to start in seconds) / divisor, floored at 0. With a
     * buffering threshold, the divisor is 2 if stalled plus rebuffering time exceeds it, else 1.
     * Without one, the divisor is the stall count plus the rebuffer count plus 1. For example, a
     * score of 10, a 2500 ms start and two rebuffers give (10 − 2.5) / 3 = 2.5. A time to start of
     * zero or less gives 0.
     */
    public final void updateBufferScore(ShortFormVideoMetric metric) {
        if (this.settings != null && metric != null) {
            double newScore = 0.0D;
            int score;
            if (metric.videoTimeToStart() > 0L && this.settings.videoBufferingThreshold != null) {
                long videoRebufferingTime = metric.videoStalledTime() + metric.videoRebufferingTime();
                score = videoRebufferingTime > this.settings.videoBufferingThreshold.intValue() ? 2 : 1;
                newScore = ((double)this.settings.connectionTestVideoScore().intValue() - (double)metric.videoTimeToStart() / 1000.0D) / (double)score;
            } else if (metric.videoTimeToStart() > 0L) {
                score = metric.videoStalledCount + metric.videoRebufferingCount;
                newScore = ((double)this.settings.connectionTestVideoScore().intValue() - (double)metric.videoTimeToStart() / 1000.0D) / ((double) score + 1.0D);
            }

            this.videoLoadScore.score = Math.max(newScore, 0.0D);
        }
    }

    /**
     * Records the access tech at start, arms the start timeout and posts a task to the main
     * looper.
     */
    public final void startTimers(Context context) {
        ConnectionType connectionType = TrackingHelper.getInstance().getConnectionType(context);
        this.connectionType = connectionType;
        this.metric.accessTechStart(connectionType.accessTech);

        // onPlayerReady cancels this, so it fires only if the player is not ready within
        // startDelaySeconds.
        this.metricTimerFuture = this.timerExecutor.schedule(new MetricTask(this, context, 1), this.startDelaySeconds, TimeUnit.SECONDS);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new MetricTask(this, context, 2));
    }

    /**
     * The listener is kept so stopPlayer can remove this exact instance. The URL load is posted to
     * the player's main handler.
     */
    public final void startPlayer(Context context) {
        this.playerListener = new PlaybackListener(this, context);
        this.player.listeners.add(this.playerListener);
        WebViewShortFormVideoPlayer player = this.player;
        player.mainHandler.post(new LoadUrlTask(player, this.videoFileUrl, this.playbackToken));
    }

    /**
     * Acts only when both a listener and a player exist. Errors are logged and not rethrown, so
     * shutdownExecutors goes on to stop the executors.
     */
    public final void stopPlayer() {
        try {
            ShortFormVideoPlayerListener playerListener = this.playerListener;
            if (playerListener != null) {
                WebViewShortFormVideoPlayer player = this.player;
                if (player != null) {
                    player.listeners.remove(playerListener);
                    this.player.setVolume(0.0F);
                    this.player.runScript("stopVideo();");
                    (new Handler(Looper.getMainLooper())).post(new WorkerTask(this, 0));
                }
            }
        } catch (OutOfMemoryError | Exception e) {
            TimberUtils.logThrowableLocation(e);
            TimberUtils.logMessageIfEmpty("Error while unregistering receiver", e);
            return;
        }
    }
}
