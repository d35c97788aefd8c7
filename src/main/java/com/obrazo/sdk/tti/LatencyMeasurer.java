package com.obrazo.sdk.tti;

import com.obrazo.sdk.utils.TimberUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Round trips over one WebSocket: the server greets with "HELLO version build [client info]",
 * then each "PING t" the client sends comes back as "PONG t".
 */
public final class LatencyMeasurer {
    public static final int PING_COUNT = 5;

    public final OkHttpClient client;
    public final List<Double> latencies = new CopyOnWriteArrayList<>();
    public volatile String version;
    public volatile String build;
    public volatile String clientInfo;
    public volatile CountDownLatch latch;
    public volatile WebSocket webSocket;

    public LatencyMeasurer(OkHttpClient client) {
        this.client = client;
    }

    public void closeSocket() {
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    public final class SocketListener extends WebSocketListener {
        public final String tag;
        public final String label;
        public final int index;

        public SocketListener(String tag, String label, int index) {
            this.tag = tag;
            this.label = label;
            this.index = index;
        }

        private void sendPing(WebSocket socket) {
            socket.send("PING " + System.nanoTime());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            String[] parts = text.trim().split(" ", 4);
            if (parts[0].equals("HELLO")) {
                version = parts.length > 1 ? parts[1] : null;
                build = parts.length > 2 ? parts[2] : null;
                clientInfo = parts.length > 3 ? parts[3] : null;
                sendPing(socket);
            } else if (parts[0].equals("PONG") && parts.length > 1) {
                try {
                    latencies.add((System.nanoTime() - Long.parseLong(parts[1])) / 1e6);
                } catch (NumberFormatException e) {
                    TimberUtils.logMessageIfEmpty(tag + " " + label + " #" + index + ": bad PONG", e);
                }
                if (latencies.size() < PING_COUNT) {
                    sendPing(socket);
                } else {
                    latch.countDown();
                }
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            TimberUtils.logMessageIfEmpty(tag + " " + label + " #" + index + ": socket failed", t);
            latch.countDown();
        }
    }
}
