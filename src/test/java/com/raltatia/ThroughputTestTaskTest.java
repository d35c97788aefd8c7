package com.raltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThroughputTestTaskTest {

    @Test
    public void rescheduleRunsTheServerResponseTestAgainstTheServerNearestTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(TaskStoreProvider.class, TaskUriBuilder.authority(app));
        try (DatagramSocket echo = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                byte[] buffer = new byte[2048];
                try {
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        echo.receive(packet);
                        byte[] hash = MessageDigest.getInstance("SHA-256").digest(Arrays.copyOfRange(buffer, 26, 32));
                        buffer[25] = 2;
                        // Packet 3's echo carries a wrong hash.
                        System.arraycopy(hash, 0, buffer, 26, 6);
                        buffer[26] ^= buffer[0] == 3 ? 1 : 0;
                        echo.send(new DatagramPacket(buffer, packet.getLength(), packet.getSocketAddress()));
                    }
                } catch (Exception ignored) {
                }
            });
            server.setDaemon(true);
            server.start();
            JSONObject result = runConfiguredTest(echo.getLocalPort(), ",\"echo_mode\":2,\"receive_timeout_ms\":10000");
            assertEquals(ServerResponseTestStatus.COMPLETED.getCode(), result.getInt("test_status"));
            assertTrue(result.getString("test_server").startsWith("127.0.0.1"));
            assertEquals(5, result.getInt("packets_sent"));
            assertEquals(0, result.getInt("packets_lost"));
            assertEquals("[1, 1, 1, 0, 1]", result.getString("hash_results"));
        }
    }

    @Test
    public void aServerThatNeverAnswersEndsInATimeout() throws Exception {
        Robolectric.setupContentProvider(TaskStoreProvider.class, TaskUriBuilder.authority(RuntimeEnvironment.getApplication()));
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            JSONObject result = runConfiguredTest(silent.getLocalPort(), ",\"receive_timeout_ms\":100");
            assertEquals(ServerResponseTestStatus.TIMEOUT.getCode(), result.getInt("test_status"));
            assertTrue(result.isNull("hash_results"));
        }
    }

    private static JSONObject runConfiguredTest(int port, String settings) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkCore core = SdkHolder.core;
        core.init(app);
        core.prefs().getStore().putBoolean(SdkActionHandler.GDPR_CONSENT_GIVEN, true);
        String test = "{\"servers\":[{\"host\":\"far.invalid\",\"latitude\":10,\"longitude\":10},"
                + "{\"host\":\"127.0.0.1\",\"latitude\":51.5,\"longitude\":0.1}],\"default_server_host\":\"default.invalid\","
                + "\"port\":" + port + ",\"packet_count\":5,\"packet_delay_ms\":5" + settings + "}";
        core.configRequestBuilder().configStore.saveConfig("{\"hash\":\"h\",\"tasks\":{\"items\":[{\"name\":\"SERVER_RESPONSE\","
                + "\"params\":{\"server_response\":" + test + "}}]}}", System.currentTimeMillis());
        Location fix = new Location("fused");
        fix.setLatitude(51.49);
        fix.setLongitude(0.12);
        fix.setTime(System.currentTimeMillis());
        FusedLocationHelper helper = (FusedLocationHelper) core.locationTracker().locationProvider;
        helper.activeCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(List.of(fix)));
        core.executorService().submit(() -> { }).get();

        Bundle bundle = new Bundle();
        BundleUtil.put(bundle, SdkAction.RESCHEDULE_TASKS);
        SdkActionHandler.handle(app, bundle);

        List<TaskRecord> rows = core.taskStore().queryTasks(new TaskResultRecord(), List.of("task_name"), List.of("THROUGHPUT_SERVER_RESPONSE"));
        assertEquals(1, rows.size());
        return new JSONObject(((TaskResultRecord) rows.get(0)).data);
    }
}
