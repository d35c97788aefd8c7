/*
 * Runs one adaptive video playback test against a playlist chosen by weight, and stores the
 * outcome as a metric row. collectAndSave picks the playlist and builds a config of seven fixed
 * renditions. It starts a background poll of the connection type and records traffic counters. It
 * then sizes the view on the main thread and blocks in runTest until the harness callback, also
 * posted to the main thread, delivers a result. buildResultMetric turns that result into a
 * timeline of events, and setup or playback failures store a metric that carries only an error.
 * Because the worker thread waits on latches that only main-thread posts release, these calls must
 * not run on the main thread.
 */
package com.obrazo.sdk.workers;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.obrazo.sdk.database.ConnectionType;
import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.SDKRoomDatabase;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.obrazo.sdk.networking.beans.response.SpeedtestVideoPlaylist;
import com.obrazo.sdk.speedtestvideo.VideoPlayerListenerEvent;
import com.obrazo.sdk.speedtestvideo.VideoTestCombinedResult;
import com.obrazo.sdk.speedtestvideo.VideoTestData;
import com.obrazo.sdk.speedtestvideo.VideoTestError;
import com.obrazo.sdk.speedtestvideo.VideoTestHarness;
import com.obrazo.sdk.speedtestvideo.VideoTestSuiteListenerEvent;
import com.obrazo.sdk.speedtestvideo.VideoTestView;
import com.obrazo.sdk.speedtestvideo.config.AssetUrl;
import com.obrazo.sdk.speedtestvideo.config.Rendition;
import com.obrazo.sdk.speedtestvideo.config.Resolution;
import com.obrazo.sdk.speedtestvideo.config.Video;
import com.obrazo.sdk.speedtestvideo.config.VideoTestConfig;
import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoError;
import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoEvent;
import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoEventType;
import com.obrazo.sdk.utils.TrackingHelper;
import com.obrazo.sdk.utils.TrafficObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;

public class CollectSpeedtestVideoWorker extends BaseMetricsWorker {

    /**
     * Drives only the connection poll. cleanup shuts it down, so a second collectAndSave on the
     * same instance cannot schedule the poll: the rejection falls into the outer catch and nothing
     * is stored.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> pollFuture;
    /**
     * Replaced on each runTest call and released by the harness result callback.
     */
    public CountDownLatch latch;

    public VideoTestHarness.Impl harness;
    public VideoTestView view;
    public VideoTestConfig config;
    public Context context;
    public List<SpeedtestVideoPlaylist> playlists;
    public String sequenceId;

    /**
     * The start type, the last type seen and the change count are shared between the poll thread
     * and the worker thread, and both sides access them under synchronized(this).
     */
    public ConnectionType startConnectionType;
    public ConnectionType endConnectionType;
    public int accessTechChanges;

    public int startupTimeout;
    public int playbackTimeout;
    public int stallTimeout;

    /**
     * Screen size in pixels, read in collectAndSave, applied to the view and copied into every
     * metric.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Holds TrafficStats totals taken at the start of the test. These are device-wide totals, so
     * the byte deltas include any other traffic on the device during the test.
     */
    public final TrafficObserver trafficObserver = new TrafficObserver();

    /**
     * Safe to call more than once, and any exception is swallowed. cancel(false) lets a poll tick
     * that is already running finish instead of interrupting it.
     */
    public final void cleanup() {
        try {
            if (pollFuture != null && !pollFuture.isCancelled()) {
                pollFuture.cancel(false);
            }
            // The harness is copied to a local because this.harness is cleared below, possibly
            // before the posted release of players runs on the main thread.
            VideoTestHarness.Impl harness = this.harness;
            if (harness != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> harness.cleanupAllPlayersSync());
            }
            scheduler.shutdown();
            try {
                // Gives a running poll tick up to one second to finish before the scheduler is
                // forced down.
                if (!scheduler.awaitTermination(1, TimeUnit.SECONDS)) {
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException e) {
                scheduler.shutdownNow();
                // Restores the interrupt flag that the caught InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
            view = null;
            this.harness = null;
        } catch (Exception ignored) {}
    }

    /**
     * A null or empty playlist list stores nothing. Every path, including a thrown exception, ends
     * in cleanup through the finally block.
     */
    public final void collectAndSave(Context context) {
        this.context = context;
        try {
            if (playlists == null || playlists.isEmpty()) {
                return;
            }
            SpeedtestVideoPlaylist selectedPlaylist = pickWeightedPlaylist(playlists);

            config = buildTestConfig(selectedPlaylist, startupTimeout, stallTimeout, playbackTimeout);

            harness = new VideoTestHarness.Impl();

            startConnectionType = TrackingHelper.getInstance().getConnectionType(context);
            // The last-seen type starts equal to the start type, so the first poll tick, which
            // runs with no delay, counts a change only if the type really moved.
            endConnectionType = startConnectionType;
            accessTechChanges = 0;

            // Polls the connection type while the test runs and counts its changes
            pollFuture = scheduler.scheduleWithFixedDelay(
                () -> {
                    // Holds the same lock buildResultMetric takes to read the final type and
                    // count. The != compares references, so the count rises only when a different
                    // instance is returned.
                    synchronized (this) {
                        ConnectionType current = TrackingHelper.getInstance().getConnectionType(context);
                        if (current != endConnectionType) {
                            accessTechChanges++;
                            endConnectionType = current;
                        }
                    }
                },
                0,
                500,
                TimeUnit.MILLISECONDS
            );

            // Baselines for the bytesSent and bytesReceived deltas computed in buildResultMetric.
            trafficObserver.txBytesAtStart = TrafficStats.getTotalTxBytes();
            trafficObserver.rxBytesAtStart = TrafficStats.getTotalRxBytes();

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            // Returns only after the main thread has applied the size, or after an interrupt.
            updateViewSize(screenWidth, screenHeight);

            // With no view the test is not run, and a metric carrying only a setup error is
            // stored.
            if (view == null) {
                SpeedtestVideoError error = SpeedtestVideoError.VideoPlayerSetupError;
                SpeedtestVideoMetric metric = createMetric(selectedPlaylist);
                metric.error = error;
                SDKRoomDatabase db = DatabaseClient.database;
                if (db != null) {
                    try {
                        db.speedtestVideoDao().insert(metric);
                    } catch (OutOfMemoryError | Exception ignored) {
                    }
                }
                return;
            }
            VideoTestCombinedResult testResult = runTest(config);
            // A null result means the callback delivered something other than a
            // VideoTestCombinedResult, or the wait was interrupted. It is stored as a playback
            // exception.
            if (testResult == null) {
                SpeedtestVideoError error = SpeedtestVideoError.VideoPlayerPlaybackException;
                SpeedtestVideoMetric metric = createMetric(selectedPlaylist);
                metric.error = error;
                SDKRoomDatabase db = DatabaseClient.database;
                if (db != null) {
                    try {
                        db.speedtestVideoDao().insert(metric);
                    } catch (OutOfMemoryError | Exception ignored) {
                    }
                }
                return;
            }
            SpeedtestVideoMetric metric = buildResultMetric(selectedPlaylist, testResult);
            SDKRoomDatabase db = DatabaseClient.database;
            if (db != null) {
                try {
                    db.speedtestVideoDao().insert(metric);
                } catch (OutOfMemoryError | Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        } finally {
            cleanup();
        }
    }

    /**
     * Posts the layout change to the main thread and waits on a local latch. That latch is counted
     * down even when the view is null, so the wait always ends once the post runs. An interrupt
     * ends the wait early, the size may not yet be applied, and the interrupt flag is not
     * restored.
     */
    public final void updateViewSize(int width, int height) {
        CountDownLatch latch = new CountDownLatch(1);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width;
                params.height = height;
                view.setLayoutParams(params);
            }
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * The first three arguments are playbackTimeout, startupTimeout and their total with
     * stallTimeout; for example playback 30000 and stall 5000 give 35000. The int timeouts widen
     * to long. Every URL is the playlist base URL plus a fixed file name: "/playlist.m3u8" for the
     * master, and one file per rendition from 240p up to 2160p, with bitrates from 600000 to
     * 35000000.
     */
    public static VideoTestConfig buildTestConfig(SpeedtestVideoPlaylist playlist, long startupTimeout, long stallTimeout, long playbackTimeout) {
        return new VideoTestConfig(
            playbackTimeout,
            startupTimeout,
            playbackTimeout + stallTimeout,
            new Video(
                Collections.singletonList(
                    new AssetUrl(
                        playlist.playlistName,
                        playlist.playlistDisplayName,
                        playlist.playlistUrl + "/playlist.m3u8"
                    )
                ),
                Collections.unmodifiableList(Arrays.asList(
                    new Rendition(
                        "240p",
                        "240p",
                        "240p",
                        new Resolution(240, 426),
                        600_000,
                        Collections.singletonList(
                            new AssetUrl(
                                playlist.playlistName,
                                playlist.playlistDisplayName,
                                playlist.playlistUrl + "/240p.m3u8"
                            )
                        )
                    ),
                    new Rendition(
                        "360p",
                        "360p",
                        "360p",
                        new Resolution(360, 640),
                        1_000_000,
                        Collections.singletonList(
                            new AssetUrl(
                                playlist.playlistName,
                                playlist.playlistDisplayName,
                                playlist.playlistUrl + "/360p.m3u8"
                            )
                        )
                    ),
                    new Rendition(
                        "480p",
                        "480p",
                        "480p",
                        new Resolution(480, 842),
                        2_500_000,
                        Collections.singletonList(
                            new AssetUrl(
                                playlist.playlistName,
                                playlist.playlistDisplayName,
                                playlist.playlistUrl + "/480p.m3u8"
                            )
                        )
                    ),
                    new Rendition(
                        "720p",
                        "720p",
                        "720p",
                        new Resolution(720, 1280),
                        5_000_000,
                        Collections.singletonList(
                            new AssetUrl(
                                playlist.playlistName,
                                playlist.playlistDisplayName,
                                playlist.playlistUrl + "/720p.m3u8"
                            )
                        )
                    ),
                    new Rendition(
                        "1080p",
                        "1080p",
                        "1080p",
                        new Resolution(1080, 1920),
                        8_000_000,
                        Collections.singletonList(
                            new AssetUrl(
                                playlist.playlistName,
                                playlist.playlistDisplayName,
                                playlist.playlistUrl + "/1080p.m3u8"
                            )
                        )
                    ),
                    new Rendition(
                        "1440p",
                        "1440p",
                        "1440p",
                        new Resolution(1440, 2560),
                        16_000_000,
                        Collections.singletonList(
                            new AssetUrl(
                                playlist.playlistName,
                                playlist.playlistDisplayName,
                                playlist.playlistUrl + "/1440p.m3u8"
                            )
                        )
                    ),
                    new Rendition(
                        "2160p",
                        "4K",
                        "2160p",
                        new Resolution(2160, 3840),
                        35_000_000,
                        Collections.singletonList(
                            new AssetUrl(
                                playlist.playlistName,
                                playlist.playlistDisplayName,
                                playlist.playlistUrl + "/2160p.m3u8"
                            )
                        )
                    )
                ))
            )
        );
    }

    /**
     * Attach and start both run on the main thread. The callback stores the output only when it is
     * a VideoTestCombinedResult, but it counts down for any output, so any callback ends the wait.
     * The wait has no timeout, and AtomicReference publishes the result to the waiting thread.
     */
    public final VideoTestCombinedResult runTest(VideoTestConfig config) {
        AtomicReference<VideoTestCombinedResult> result = new AtomicReference<>();
        latch = new CountDownLatch(1);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            this.harness.attach(view);
            this.harness.runVideoTest(config, out -> {
                if (out instanceof VideoTestCombinedResult) {
                    VideoTestCombinedResult testResult = (VideoTestCombinedResult) out;
                    result.set(testResult);
                }
                latch.countDown();
                return Unit.INSTANCE;
            });
        });
        try {
            latch.await();
        } catch (InterruptedException ignored) {
        }
        return result.get();
    }

    /**
     * Base device fields are filled only when context is set, which collectAndSave does first.
     * accessTechStart stays unset if no start type was recorded.
     */
    public final SpeedtestVideoMetric createMetric(SpeedtestVideoPlaylist playlist) {
        SpeedtestVideoMetric metric = new SpeedtestVideoMetric();
        if (context != null) {
            BaseMetricsWorker.fillBaseMetric(context, metric);
        }
        metric.measurementSequenceId = sequenceId;
        metric.playlistName = playlist.playlistName;
        metric.playlistDisplayName = playlist.playlistDisplayName;
        metric.playlistUrl = playlist.playlistUrl;
        metric.serverName = playlist.serverName;
        metric.screenWidthPx = screenWidth;
        metric.screenHeightPx = screenHeight;
        ConnectionType start = startConnectionType;
        if (start != null) {
            metric.accessTechStart = start.accessTech;
        }
        return metric;
    }

    /**
     * With no state or no test data, the metric keeps only its base and playlist fields. Otherwise
     * the poll is stopped and the final connection reading is taken under the lock.
     */
    public final SpeedtestVideoMetric buildResultMetric(SpeedtestVideoPlaylist playlist, VideoTestCombinedResult combinedResult) {
        SpeedtestVideoMetric metric = createMetric(playlist);

        if (combinedResult.state == null) {
            return metric;
        }
        VideoTestData data = combinedResult.state.videoTestData;
        if (data == null) {
            return metric;
        }

        ConnectionType endType;
        int changes;
        synchronized (this) {
            if (pollFuture != null && !pollFuture.isCancelled()) {
                pollFuture.cancel(false);
            }
            // This fresh reading replaces the last polled type without raising the count, so
            // changes covers only what the poll ticks saw.
            endConnectionType = TrackingHelper.getInstance().getConnectionType(context);
            endType = endConnectionType;
            changes = accessTechChanges;
        }

        metric.serverIp = data.hostAddress;
        metric.cdnLocation = data.colo;

        ArrayList<SpeedtestVideoEvent> events = new ArrayList<>();

        // The timeline always opens with a Start event at the test's start time, before any player
        // event.
        SpeedtestVideoEvent startEvent = new SpeedtestVideoEvent();
        startEvent.type = SpeedtestVideoEventType.Start;
        startEvent.timestamp = data.startTimeMs;
        events.add(startEvent);

        Long currentBitrate = null;
        Long currentRendition = null;

        // Only the first suite error is kept. Player errors found in the loop below overwrite it.
        for (Pair<Long, VideoTestSuiteListenerEvent> e : data.testSuiteEvents) {
            VideoTestSuiteListenerEvent suiteEvent = e.getSecond();
            if (suiteEvent instanceof VideoTestSuiteListenerEvent.SuiteError) {
                VideoTestError error = ((VideoTestSuiteListenerEvent.SuiteError) suiteEvent).error;
                metric.error = mapError(error);
                break;
            }
        }

        // The bitrate and rendition carry forward: a rendition change updates them before its
        // event is mapped, so the shift and every later event get the new values. For example,
        // PreplayBuffer, then a change to 2500000, then FirstFrame gives a PreplayBuffer with no
        // bitrate, then a shift and a first frame both at 2500000.
        for (Pair<Long, VideoPlayerListenerEvent> e : data.playerEvents) {
            VideoPlayerListenerEvent playerEvent = e.getSecond();
            if (playerEvent instanceof VideoPlayerListenerEvent.PlayerError) {
                VideoTestError error = ((VideoPlayerListenerEvent.PlayerError) playerEvent).error;
                // mapError can return null, which clears any error set earlier.
                metric.error = mapError(error);
            } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerRenditionChange) {
                int bitrate = ((VideoPlayerListenerEvent.PlayerRenditionChange) playerEvent).renditionBitrate;
                currentBitrate = (long) bitrate;
                currentRendition = getRenditionBitrate(bitrate);
            }

            SpeedtestVideoEvent event = map(new Pair<>(e.getFirst(), e.getSecond()), currentBitrate, currentRendition);
            if (event != null) {
                events.add(event);
            }
        }

        metric.events = events;
        metric.accessTechEnd = endType.accessTech;
        metric.accessTechNumChanges = changes;
        // The deltas span from the start of collectAndSave to this point.
        metric.bytesSent = TrafficStats.getTotalTxBytes() - trafficObserver.txBytesAtStart;
        metric.bytesReceived = TrafficStats.getTotalRxBytes() - trafficObserver.rxBytesAtStart;

        return metric;
    }

    // Returns the resolution height of the rendition with the given bitrate
    public final Long getRenditionBitrate(int bitrate) {
        // Returns null when no config has been built yet or when no rendition is stored under that
        // bitrate key; the int is boxed to an Integer for the lookup.
        if (config != null) {
            Map<Integer, Rendition> renditions = config.video.renditionsByKey.getValue();
            Rendition rendition = renditions.get(bitrate);
            if (rendition != null) {
                return (long) rendition.resolution.height;
            }
        }
        return null;
    }

    /**
     * Checks each known error subtype in turn. A null error or an unmatched subtype returns null.
     */
    public static SpeedtestVideoError mapError(VideoTestError error) {
        if (error instanceof VideoTestError.InvalidConfig.NoAssetUrls) {
            return SpeedtestVideoError.InvalidConfigNoAssetUrls;
        }
        if (error instanceof VideoTestError.InvalidConfig.ParameterOutOfSpec) {
            return SpeedtestVideoError.InvalidConfigParameterOutOfSpec;
        }
        if (error instanceof VideoTestError.VideoPlayerCreationFailed) {
            return SpeedtestVideoError.VideoPlayerCreationFailed;
        }
        if (error instanceof VideoTestError.VideoPlayerPlaybackException) {
            return SpeedtestVideoError.VideoPlayerPlaybackException;
        }
        if (error instanceof VideoTestError.VideoPlayerSetupError) {
            return SpeedtestVideoError.VideoPlayerSetupError;
        }
        if (error instanceof VideoTestError.VideoPlayerLoadTimeout) {
            return SpeedtestVideoError.VideoPlayerLoadTimeout;
        }
        if (error instanceof VideoTestError.VideoPlayerStallTimeout) {
            return SpeedtestVideoError.VideoPlayerStallTimeout;
        }
        if (error instanceof VideoTestError.VideoMediaCodecException) {
            return SpeedtestVideoError.VideoMediaCodecException;
        }
        return null;
    }

    /**
     * Converts one player event into a stored event. PreplayBuffer carries no bitrate, and a
     * rendition change uses its own bitrate rather than the carried one. The other known types
     * take the carried values, Play is recorded as Resume, and unknown types return null and are
     * dropped by the caller.
     */
    private SpeedtestVideoEvent map(Pair<Long, VideoPlayerListenerEvent> e, Long currentBitrate, Long currentRendition) {
        Long timestamp = e.getFirst();
        VideoPlayerListenerEvent playerEvent = e.getSecond();
        SpeedtestVideoEvent wrapper = new SpeedtestVideoEvent();
        wrapper.timestamp = timestamp;
        if (playerEvent instanceof VideoPlayerListenerEvent.PlayerPreplayBuffer) {
            wrapper.type = SpeedtestVideoEventType.PreplayBuffer;
        } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerFirstFrame) {
            wrapper.type = SpeedtestVideoEventType.FirstFrame;
            wrapper.bitrate = currentBitrate;
            wrapper.rendition = currentRendition;
        } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerComplete) {
            wrapper.type = SpeedtestVideoEventType.Complete;
            wrapper.bitrate = currentBitrate;
            wrapper.rendition = currentRendition;
        } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerRenditionChange) {
            VideoPlayerListenerEvent.PlayerRenditionChange rc = (VideoPlayerListenerEvent.PlayerRenditionChange) playerEvent;
            wrapper.type = SpeedtestVideoEventType.RenditionShift;
            wrapper.bitrate = (long) rc.renditionBitrate;
            wrapper.rendition = getRenditionBitrate(rc.renditionBitrate);
        } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerPlay) {
            wrapper.type = SpeedtestVideoEventType.Resume;
            wrapper.bitrate = currentBitrate;
            wrapper.rendition = currentRendition;
        } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerStall) {
            wrapper.type = SpeedtestVideoEventType.Stalling;
            wrapper.bitrate = currentBitrate;
            wrapper.rendition = currentRendition;
        } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerCancel) {
            wrapper.type = SpeedtestVideoEventType.Cancel;
            wrapper.bitrate = currentBitrate;
            wrapper.rendition = currentRendition;
        } else if (playerEvent instanceof VideoPlayerListenerEvent.PlayerError) {
            wrapper.type = SpeedtestVideoEventType.Failure;
            wrapper.bitrate = currentBitrate;
            wrapper.rendition = currentRendition;
        } else {
            return null;
        }
        return wrapper;
    }

    // Picks a playlist at random, weighted by its weight (1 when unset)
    public static SpeedtestVideoPlaylist pickWeightedPlaylist(List<SpeedtestVideoPlaylist> playlists) {
        // Weights 3, null and 2 give a total of 6: a pick of 0 to 2 returns the first playlist, 3
        // the second and 4 or 5 the third. A total of zero makes nextInt throw, and
        // collectAndSave's catch absorbs that.
        int total = 0;
        for (SpeedtestVideoPlaylist p : playlists) {
            total += p.weight != null ? p.weight : 1;
        }
        int pick = new Random().nextInt(total);
        int cumulative = 0;
        for (SpeedtestVideoPlaylist p : playlists) {
            int weight = p.weight != null ? p.weight : 1;
            cumulative += weight;
            if (pick < cumulative) {
                return p;
            }
        }
        return playlists.get(0);
    }
}
