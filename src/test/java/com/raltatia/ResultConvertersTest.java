package com.raltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultConvertersTest {

    @Test
    public void resultsSurviveTheirJsonRoundTripAndLeaveOutNulls() {
        IcmpTracerouteConverter icmp = new IcmpTracerouteConverter();
        JSONObject icmpJson = (JSONObject) icmp.serialize(new IcmpTracerouteResult(7L, 3L, "traceroute", 1000L, "https://results.example",
                "ICMP_TRACEROUTE", 1, "[10.0.0.1]", 12, null, 50, 3, 30, 2000, null));
        assertFalse(icmpJson.has("ICMP_TRACEROUTE_TEST_EVENTS"));
        IcmpTracerouteResult icmpBack = (IcmpTracerouteResult) icmp.deserialize(icmpJson);
        assertEquals("traceroute", icmpBack.taskName);
        assertEquals(Integer.valueOf(12), icmpBack.ttl);
        assertEquals(1000L, icmpBack.time);
        assertNull(icmpBack.testEvents);
        assertNull(icmpBack.ipMaskCount);

        DownloadResultConverter download = new DownloadResultConverter();
        JSONObject downloadJson = DownloadResultConverter.serialize(new DownloadResult(8L, 4L, "download", "DOWNLOAD", null, 2000L,
                120L, 5_000_000L, 4_800_000L, 600_000_000L, null, "[1,2]", "[3,4]", "cdn-a", "10.0.0.2", "cdn.example", 4, 1, null, 9000L));
        DownloadResult downloadBack = (DownloadResult) download.fromJson(downloadJson);
        assertEquals(5_000_000L, downloadBack.downloadSpeed);
        assertEquals(120L, downloadBack.timeResponse);
        assertEquals("cdn.example", downloadBack.host);
        assertNull(downloadBack.lastTime);
        assertNull(downloadBack.dataEndpoint);

        downloadJson.remove("download_ip");
        assertThrows(JSONException.class, () -> download.fromJson(downloadJson));

        Map<String, ?> metrics = new ThroughputMetricsMapper().convert(new ThroughputResult(9_000_000L, 8_500_000L, "server-1", null,
                25_000_000L, 0, 12L, 40L, 35L, null, "Hit", null, null, null));
        assertEquals(9_000_000L, metrics.get("THROUGHPUT_DOWNLOAD_SPEED"));
        assertEquals("Hit", metrics.get("THROUGHPUT_DOWNLOAD_AWS_X_CACHE"));
        assertFalse(metrics.containsKey("THROUGHPUT_DOWNLOAD_AWS_DIAGNOSTIC"));

        WifiResultConverter wifi = new WifiResultConverter(new WifiItemConverter());
        JSONObject wifiJson = (JSONObject) wifi.toJson(new WifiResult(10L, 5L, "wifi", "WIFI", null, 3000L,
                new ArrayList<>(Arrays.asList(new WifiResultItem("home", "aa:bb", -60, 2412), new WifiResultItem("work", "cc:dd", -75, 5180)))));
        WifiResult wifiBack = (WifiResult) wifi.fromJson(wifiJson);
        assertEquals(2, wifiBack.items.size());
        assertEquals("cc:dd", wifiBack.items.get(1).bssid);
        assertEquals(-75, wifiBack.items.get(1).rssi);
        wifiJson.remove("WIFI_RESULT_ITEMS");
        assertTrue(((WifiResult) wifi.fromJson(wifiJson)).items.isEmpty());
    }
}
