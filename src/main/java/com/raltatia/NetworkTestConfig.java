package com.raltatia;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A server response test as the config's "server_response" params give it.
 */
public final class NetworkTestConfig {
    public final ArrayList<TestServer> servers = new ArrayList<>();
    public final String defaultServerHost;
    public final int packetCount;
    public final int packetSize;
    public final int packetDelayMs;
    public final long testDurationMs;
    public final int port;
    public final int receiveTimeoutMs;
    public final Integer echoMode;
    public final int payloadType;
    public final int protocolVersion;
    public final Integer hashAlgorithmId;

    public NetworkTestConfig(JSONObject json) {
        JSONArray list = json.optJSONArray("servers");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject server = list.optJSONObject(i);
            servers.add(new TestServer(server.optString("host"), server.optDouble("latitude", 0d), server.optDouble("longitude", 0d)));
        }
        defaultServerHost = json.optString("default_server_host", null);
        packetCount = Math.min(json.optInt("packet_count", 10), 256);
        packetSize = json.optInt("packet_size", 64);
        packetDelayMs = json.optInt("packet_delay_ms", 100);
        testDurationMs = json.optLong("test_duration_ms", 10_000L);
        port = json.optInt("port");
        receiveTimeoutMs = json.optInt("receive_timeout_ms", 2_000);
        echoMode = json.has("echo_mode") ? json.optInt("echo_mode") : null;
        payloadType = json.optInt("payload_type");
        protocolVersion = json.optInt("protocol_version", 1);
        hashAlgorithmId = json.has("hash_algorithm") ? json.optInt("hash_algorithm") : null;
    }
}
