package com.obrazo.sdk.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.activity.ComponentActivity;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.networking.UrlProvider;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.obrazo.sdk.networking.beans.response.SpeedtestVideoPlaylist;
import com.obrazo.sdk.speedtestvideo.FirstItemTestSuiteAssetUrlSelector;
import com.obrazo.sdk.speedtestvideo.VideoPlayer;
import com.obrazo.sdk.speedtestvideo.VideoPlayerListenerEvent;
import com.obrazo.sdk.speedtestvideo.VideoPlayerResourceManager;
import com.obrazo.sdk.speedtestvideo.VideoTestEngine;
import com.obrazo.sdk.speedtestvideo.VideoTestEngineListenerEvent;
import com.obrazo.sdk.speedtestvideo.VideoTestOptions;
import com.obrazo.sdk.speedtestvideo.VideoTestSuite;
import com.obrazo.sdk.speedtestvideo.VideoTestCombinedResult;
import com.obrazo.sdk.speedtestvideo.VideoTestData;
import com.obrazo.sdk.speedtestvideo.VideoTestError;
import com.obrazo.sdk.speedtestvideo.VideoTestResult;
import com.obrazo.sdk.speedtestvideo.VideoTestState;
import com.obrazo.sdk.speedtestvideo.VideoTestSuiteListenerEvent;
import com.obrazo.sdk.speedtestvideo.VideoTestView;
import com.obrazo.sdk.speedtestvideo.config.AssetUrl;
import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoError;
import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoEventType;
import com.obrazo.sdk.utils.ThreadPoolProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectSpeedtestVideoWorkerTest {

    private HttpServer server;
    private String base;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/hls", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            // A master playlist over the ladder's 360p and 720p, whose media playlists are live and
            // still hold no segment: the player buffers and shows no frame.
            String body = path.endsWith("/playlist.m3u8")
                    ? "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1000000,RESOLUTION=640x360\n360p.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1280x720\n720p.m3u8\n"
                    : "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/vnd.apple.mpegurl");
            exchange.getResponseHeaders().add("x-cdn-colo", "LOCAL1");
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(200, head ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!head) {
                    out.write(bytes);
                }
            }
        });
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            uploads.add(body.toString(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(UrlProvider.BASE_URL_META_DATA, base + "/");
        app.getApplicationInfo().metaData = metaData;
        TrackingManager.context = app;
        DatabaseClient.database = null;
        DatabaseClient.init(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
        DatabaseClient.database.close();
        DatabaseClient.database = null;
        TrackingManager.context = null;
    }

    @Test
    public void videoTestWithNoFrameStoresALoadTimeoutWithTheCdnColoAndUploadsIt() throws Exception {
        VideoTestView view = attachedView();

        SpeedtestVideoPlaylist playlist = new SpeedtestVideoPlaylist();
        playlist.playlistName = "local";
        playlist.playlistDisplayName = "Local";
        playlist.playlistUrl = base + "/hls";
        playlist.serverName = "loopback";
        CollectSpeedtestVideoWorker worker = new CollectSpeedtestVideoWorker();
        worker.playlists = Collections.singletonList(playlist);
        worker.sequenceId = "seq-1";
        worker.startupTimeout = 3000;
        worker.playbackTimeout = 5000;
        worker.stallTimeout = 2000;
        worker.view = view;
        // The data SIM is subscription 7 in the second slot.
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(7);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(1).buildSubscriptionInfo());
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        ShadowTelephonyManager shadowTelephony = shadowOf(telephony);
        shadowTelephony.setTelephonyManagerForSubscriptionId(7, telephony);
        shadowTelephony.setSimOperatorName("Loop Mobile");

        runOffMainThread(() -> worker.collectAndSave(app));

        List<SpeedtestVideoMetric> stored = unsent();
        assertEquals(1, stored.size());
        SpeedtestVideoMetric metric = stored.get(0);
        assertEquals(SpeedtestVideoError.VideoPlayerLoadTimeout, metric.error);
        assertEquals("LOCAL1", metric.cdnLocation);
        assertEquals("127.0.0.1", metric.serverIp);
        assertEquals("seq-1", metric.measurementSequenceId);
        assertEquals("loopback", metric.serverName);
        assertEquals("Loop Mobile", metric.carrierName);
        assertEquals(2, metric.dataSimSlotNumber);
        assertEquals(SpeedtestVideoEventType.Start, metric.events.get(0).type);
        assertTrue(requests.contains("HEAD /hls/playlist.m3u8"));
        assertTrue(requests.contains("GET /hls/playlist.m3u8"));

        runOffMainThread(() -> new SendSpeedtestVideoWorker().sendMetrics(app));
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).contains("\"cdnLocation\":\"LOCAL1\""));
        assertTrue(uploads.get(0).contains("VideoPlayerLoadTimeout"));
        assertTrue(unsent().isEmpty());
    }

    @Test
    public void suiteChargesPlayingTimeToRenditionsAndStallTimeApart() throws Exception {
        VideoTestView view = attachedView();
        SpeedtestVideoPlaylist playlist = new SpeedtestVideoPlaylist();
        playlist.playlistUrl = base + "/hls";
        VideoPlayerResourceManager.Impl players = new VideoPlayerResourceManager.Impl();
        players.setHost(new VideoPlayer.Impl.Host(view));
        VideoTestEngine.Impl engine = new VideoTestEngine.Impl(new VideoTestSuite.Impl.Factory(players),
                new VideoTestEngine.Listener() { });
        AtomicReference<Object> result = new AtomicReference<>();
        engine.addListener(new EngineListener(out -> {
            result.set(out);
            return Unit.INSTANCE;
        }));
        // Plays 5 s with a 3 s stall budget; the first frame may take 10 s.
        VideoTestSuite.Impl suite = new VideoTestSuite.Impl(players, engine, new VideoTestSuite.Options(
                CollectSpeedtestVideoWorker.buildTestConfig(playlist, 10_000, 3_000, 5_000),
                new FirstItemTestSuiteAssetUrlSelector(), false));
        suite.start();
        long end = System.nanoTime() + 10_000_000_000L;
        while (players.getHost().getImpl() == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        suite.onPlayerEvent(new VideoPlayerListenerEvent.PlayerRenditionChange(1_000_000));
        suite.onPlayerEvent(new VideoPlayerListenerEvent.PlayerFirstFrame(360, 640));
        pass(2000);
        suite.onPlayerEvent(VideoPlayerListenerEvent.PlayerStall.INSTANCE);
        pass(1000);
        suite.onPlayerEvent(VideoPlayerListenerEvent.PlayerPlay.INSTANCE);
        pass(1000);
        suite.onPlayerEvent(new VideoPlayerListenerEvent.PlayerRenditionChange(5_000_000));
        // The play timer stood still while stalled, so it ends the test 2 s after the shift.
        pass(1950);
        assertNull(result.get());
        pass(100);

        VideoTestData data = ((VideoTestCombinedResult) result.get()).state.videoTestData;
        assertEquals(1000, data.getStallMs(), 100);
        assertEquals(1000f / 6000 * 100, data.getStallPercentage(), 1.5f);
        assertEquals(2, data.getRenditionShifts());
        // 3 s at 1 Mbit/s and 2 s at 5 Mbit/s.
        assertEquals(2_600_000, data.getMeanIndicatedBitrate(), 100_000);
        assertEquals("360p", data.getMostCommonRendition());
        assertEquals(5_000_000, data.getMaximumRenditionBitrate());
    }

    @Test
    public void stoppingARunningTestEndsItAsCancelled() {
        SpeedtestVideoPlaylist playlist = new SpeedtestVideoPlaylist();
        playlist.playlistUrl = base + "/hls";
        VideoPlayerResourceManager.Impl players = new VideoPlayerResourceManager.Impl();
        players.setHost(new VideoPlayer.Impl.Host(attachedView()));
        VideoTestEngine.Impl engine = new VideoTestEngine.Impl(new VideoTestSuite.Impl.Factory(players),
                new VideoTestEngine.Listener() { });
        List<VideoTestEngineListenerEvent> ends = new CopyOnWriteArrayList<>();
        engine.addListener(new EngineListener(out -> Unit.INSTANCE) {
            @Override
            public void onEvent(VideoTestEngineListenerEvent event) {
                if (event instanceof VideoTestEngineListenerEvent.EndOfTest) {
                    ends.add(event);
                }
            }
        });
        assertTrue(engine.start(new VideoTestOptions(CollectSpeedtestVideoWorker.buildTestConfig(playlist, 10_000, 3_000, 5_000))));
        shadowOf(Looper.getMainLooper()).idle();

        engine.stop();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ends.size());
        assertTrue(ends.get(0) instanceof VideoTestEngineListenerEvent.EndOfTest.VideoTestCancelled);
    }

    @Test
    public void resultMetricTakesThePlayerErrorOverTheSuiteErrorAndNamesRenditionsByHeight() {
        SpeedtestVideoPlaylist playlist = new SpeedtestVideoPlaylist();
        playlist.playlistUrl = base + "/hls";
        CollectSpeedtestVideoWorker worker = new CollectSpeedtestVideoWorker();
        worker.context = app;
        worker.config = CollectSpeedtestVideoWorker.buildTestConfig(playlist, 1000, 1000, 1000);
        VideoTestData data = new VideoTestData(new AssetUrl("a", "A", playlist.playlistUrl));
        data.playerEvents.add(new Pair<>(10L, new VideoPlayerListenerEvent.PlayerRenditionChange(1_000_000)));
        data.playerEvents.add(new Pair<>(20L, VideoPlayerListenerEvent.PlayerStall.INSTANCE));
        data.playerEvents.add(new Pair<>(30L, new VideoPlayerListenerEvent.PlayerError(new VideoTestError.VideoPlayerStallTimeout(null))));
        data.testSuiteEvents = Collections.singletonList(new Pair<>(30L,
                new VideoTestSuiteListenerEvent.SuiteError(new VideoTestError.VideoPlayerLoadTimeout(null), null)));

        SpeedtestVideoMetric metric = worker.buildResultMetric(playlist,
                new VideoTestCombinedResult(new VideoTestResult(VideoTestState.COMPLETE, "Unknown", 100f, data)));

        assertEquals(SpeedtestVideoError.VideoPlayerStallTimeout, metric.error);
        assertEquals(4, metric.events.size());
        assertEquals(SpeedtestVideoEventType.RenditionShift, metric.events.get(1).type);
        assertEquals(Long.valueOf(360), metric.events.get(1).rendition);
        assertEquals(SpeedtestVideoEventType.Stalling, metric.events.get(2).type);
        assertEquals(Long.valueOf(1_000_000), metric.events.get(2).bitrate);
        assertEquals(SpeedtestVideoEventType.Failure, metric.events.get(3).type);
    }

    /**
     * Lets the given time go by for the test's timestamps and for the UI thread's timers alike.
     */
    private static void pass(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static VideoTestView attachedView() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VideoTestView view = new VideoTestView(activity);
        activity.setContentView(view);
        activity.getLifecycle().addObserver(view);
        return view;
    }

    private static void runOffMainThread(Runnable job) throws Exception {
        Thread thread = new Thread(job);
        thread.start();
        long end = System.currentTimeMillis() + 30_000;
        while (thread.isAlive()) {
            if (System.currentTimeMillis() > end) {
                thread.interrupt();
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private List<SpeedtestVideoMetric> unsent() throws Exception {
        return ThreadPoolProvider.instance.submit(() -> DatabaseClient.database.speedtestVideoDao().getUnsentMetrics()).get();
    }
}
