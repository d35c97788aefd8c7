package com.obrazo.sdk.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;
import com.obrazo.sdk.networking.UrlProvider;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoError;
import com.obrazo.sdk.utils.BackgroundTask;
import com.obrazo.sdk.utils.FirstLaunch;
import com.obrazo.sdk.utils.RoamingUtils;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.ThreadPoolProvider;
import com.obrazo.sdk.utils.TrackingHelper;
import com.obrazo.sdk.utils.location.LocationProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingManagerTest {

    private HttpServer server;
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private final List<String> reports = new CopyOnWriteArrayList<>();
    private final AtomicInteger uploadStatus = new AtomicInteger(200);
    private final AtomicBoolean backgroundLocation = new AtomicBoolean(false);
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/settings", exchange -> {
            String body = "{\"baseUrl\":\"" + base + "metrics\",\"pingReportsUrl\":\"" + base + "reports\","
                    + "\"backgroundLocationEnabled\":" + backgroundLocation.get() + "}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getQuery().contains("apiKey=key-1") ? 200 : 403, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.createContext("/reports", exchange -> {
            reports.add(read(exchange.getRequestBody()));
            exchange.sendResponseHeaders(uploadStatus.get(), -1);
            exchange.close();
        });
        server.createContext("/metrics", exchange -> {
            uploads.add(read(exchange.getRequestBody()));
            exchange.sendResponseHeaders(uploadStatus.get(), -1);
            exchange.close();
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(UrlProvider.BASE_URL_META_DATA, base);
        app.getApplicationInfo().metaData = metaData;
        DatabaseClient.database = null;
        TrackingManager.context = null;
        TrackingManager.apiKey = null;
        TrackingManager.settings = null;
        Field instance = FirstLaunch.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SettingsManager.getInstance().clear();
        TrackingHelper.getInstance().locationProvider = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
        if (DatabaseClient.database != null) {
            DatabaseClient.database.close();
        }
    }

    @Test
    public void startTrackingFetchesSettingsAndUploadsStoredVideoMetrics() throws Exception {
        TrackingManager.init(app, "key-1");
        storeMetric("playlist-a");

        AtomicReference<Boolean> started = new AtomicReference<>();
        TrackingManager.startTracking(app, started::set);
        await(() -> started.get() != null && unsent().isEmpty() && rowCount() == 0);

        assertTrue(started.get());
        assertTrue(FirstLaunch.getInstance().isMeasurementsAllowed());
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).contains("\"playlistName\":\"playlist-a\""));
        assertTrue(uploads.get(0).contains("VideoPlayerStallTimeout"));
    }

    @Test
    public void failedUploadKeepsTheMetricsForTheNextRound() throws Exception {
        uploadStatus.set(500);
        TrackingManager.init(app, "key-1");
        storeMetric("playlist-b");

        AtomicReference<Boolean> started = new AtomicReference<>();
        TrackingManager.startTracking(app, started::set);
        await(() -> uploads.size() == 1 && unsent().size() == 1);

        assertTrue(started.get());
        assertEquals("playlist-b", unsent().get(0).playlistName);
    }

    @Test
    public void measurementRoundReportsStoredPingDetailsUntilTheServerTakesThem() throws Exception {
        TrackingManager.init(app, "key-1");
        ThreadPoolProvider.instance.submit(() -> DatabaseClient.database.pingDetailsDAO()
                .insert(new ClosestPingDetails().server(3).latency(12.5).pings(Arrays.asList(12.0, 13.0)))).get();
        uploadStatus.set(500);
        AtomicReference<Boolean> started = new AtomicReference<>();
        TrackingManager.startTracking(app, started::set);
        await(() -> reports.size() == 1);
        Thread.sleep(100);
        assertEquals(1, pingReports().size());

        uploadStatus.set(200);
        ThreadPoolProvider.instance.submit(new BackgroundTask(3)).get();
        await(() -> reports.size() == 2 && pingReports().isEmpty());
        assertTrue(reports.get(1).contains("\"server\":3"));
        assertTrue(reports.get(1).contains("\"pings\":[12.0,13.0]"));
    }

    @Test
    public void startTrackingFailsWithoutInitOrWhenTheServerRefusesTheKey() throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        TrackingManager.startTracking(app, result::set);
        assertFalse(result.get());

        TrackingManager.init(app, "wrong-key");
        result.set(null);
        TrackingManager.startTracking(app, result::set);
        await(() -> result.get() != null);
        assertFalse(result.get());
        assertTrue(uploads.isEmpty());
    }

    @Test
    public void clearUserDataStopsTrackingAndDeletesStoredData() throws Exception {
        TrackingManager.init(app, "key-1");
        FirstLaunch.getInstance().isMeasurementsAllowed(true);
        storeMetric("playlist-c");

        AtomicReference<Boolean> cleared = new AtomicReference<>();
        TrackingManager.clearUserData(app, cleared::set);
        await(() -> cleared.get() != null);

        assertTrue(cleared.get());
        assertFalse(FirstLaunch.getInstance().isMeasurementsAllowed());
        assertEquals(0, rowCount());
        assertNull(app.getSharedPreferences("obrazo_sdk", 0).getString("api_key", null));
    }

    @Test
    public void trackingFollowsTheRoamingStateUntilStopped() throws Exception {
        TrackingManager.init(app, "key-1");
        AtomicReference<Boolean> started = new AtomicReference<>();
        TrackingManager.startTracking(app, started::set);
        await(() -> started.get() != null);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setIsNetworkRoaming(true);
        ServiceState roaming = new ServiceState();
        roaming.setRoaming(true);
        telephony.setServiceState(roaming);
        await(() -> RoamingUtils.getRoamingData(app).serviceStateRoaming);
        assertTrue(RoamingUtils.getRoamingData(app).networkManagerRoaming);

        TrackingManager.stopTracking(app);
        telephony.setServiceState(new ServiceState());
        Thread.sleep(100);
        assertTrue(RoamingUtils.getRoamingData(app).serviceStateRoaming);
    }

    @Test
    public void startTrackingKeepsTheNewestGpsFixUntilStopped() throws Exception {
        backgroundLocation.set(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TrackingManager.init(app, "key-1");
        AtomicReference<Boolean> started = new AtomicReference<>();
        TrackingManager.startTracking(app, started::set);
        await(() -> started.get() != null);

        LocationProvider provider = TrackingHelper.getInstance().locationProvider;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        fix.setTime(System.currentTimeMillis());
        await(() -> {
            shadowOf(locations).simulateLocation(fix);
            return provider.gpsLocation != null;
        });
        assertEquals(52.52, provider.gpsLocation.getLatitude(), 1e-9);

        TrackingManager.stopTracking(app);
        assertFalse(provider.started);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    private void storeMetric(String playlist) throws Exception {
        SpeedtestVideoMetric metric = new SpeedtestVideoMetric();
        metric.playlistName = playlist;
        metric.error = SpeedtestVideoError.VideoPlayerStallTimeout;
        metric.bytesReceived = 3_000_000_000L;
        ThreadPoolProvider.instance.submit(() -> DatabaseClient.database.speedtestVideoDao().insert(metric)).get();
    }

    private List<SpeedtestVideoMetric> unsent() throws Exception {
        return ThreadPoolProvider.instance.submit(() -> DatabaseClient.database.speedtestVideoDao().getUnsentMetrics()).get();
    }

    private List<ClosestPingDetails> pingReports() throws Exception {
        return ThreadPoolProvider.instance.submit(() -> DatabaseClient.database.pingDetailsDAO().getAll()).get();
    }

    private int rowCount() throws Exception {
        return ThreadPoolProvider.instance.submit(() -> {
            try (android.database.Cursor c = DatabaseClient.database.getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM speedtestvideometric")) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }).get();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
