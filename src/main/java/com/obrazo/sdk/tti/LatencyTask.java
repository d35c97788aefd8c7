/*
 * Runs one latency measurement against a single server. It resets a fresh LatencyMeasurer, opens a
 * WebSocket to the server's latency URL, then waits on the measurer's latch until the socket
 * listener counts it down or the timeout passes. Afterwards it writes back the server's version
 * and build, the selection's client info, and a LatencyResult pointing at the measured latencies.
 * This write-back happens even when the wait timed out or was interrupted.
 */
package com.obrazo.sdk.tti;

import com.obrazo.sdk.tti.models.Server;
import com.obrazo.sdk.utils.TimberUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LatencyTask implements Runnable {
    public final ServerSelection selection;
    public final Server server;
    public final int index;
    public final int timeoutSeconds;
    public final String tag;
    public final String label;
    public final List<LatencyResult> results;

    public final void run() {
        LatencyResult result = null;
        ServerSelection selection = this.selection;
        Server server = this.server;
        int index = this.index;
        int timeoutSeconds = this.timeoutSeconds;
        String tag = this.tag;
        String label = this.label;
        List<LatencyResult> results = this.results;

        TimeFetcher timeFetcher = selection.timeFetcher;
        OkHttpClient httpClient = selection.httpClient;
        LatencyMeasurer latencyMeasurer = new LatencyMeasurer(httpClient);
        String latencyUrl = server.getLatencyUrl();

        Boolean didFinishMeasurement;
        LatencyMeasurer.SocketListener socketListener;
        Request.Builder requestBuilder;
        Request request;

        // State is reset before the socket opens, so the listener starts from an empty latency
        // list and a latch with count one.
        latencyMeasurer.latencies.clear();
        latencyMeasurer.version = null;
        latencyMeasurer.build = null;
        latencyMeasurer.clientInfo = null;
        latencyMeasurer.latch = new CountDownLatch(1);

        try {
            requestBuilder = new Request.Builder();
            request = requestBuilder.url(latencyUrl).build();
            socketListener = latencyMeasurer.new SocketListener(tag, label, index);
            latencyMeasurer.webSocket = latencyMeasurer.client.newWebSocket(request, socketListener);

            // Returns false when the timeout elapses before the countdown; with timeoutSeconds of
            // zero or less it does not wait.
            didFinishMeasurement = latencyMeasurer.latch.await(timeoutSeconds, TimeUnit.SECONDS);

            if (!didFinishMeasurement) {
                latencyMeasurer.closeSocket();
            }
        } catch (InterruptedException ex) {
            TimberUtils.logThrowableLocation(ex);
            TimberUtils.logMessageIfEmpty("TTI: LatencyMeasurer - Exception", ex);
        } finally {
            // Runs on every path, so the socket is closed after success, timeout or interrupt.
            latencyMeasurer.closeSocket();
        }

        server.version = latencyMeasurer.version;
        server.build = latencyMeasurer.build;
        // Each task overwrites clientInfo on the shared selection, so it holds the value from the
        // last task to reach this line.
        selection.clientInfo = latencyMeasurer.clientInfo;
        result = new LatencyResult();
        result.server = server;
        // The result holds the measurer's own latency list, not a copy.
        result.latencies = latencyMeasurer.latencies;
        results.add(result);
    }

    public LatencyTask(ServerSelection selection, Server server, int index, int timeoutSeconds, String tag, String label, List results) {
        this.selection = selection;
        this.server = server;
        this.index = index;
        this.timeoutSeconds = timeoutSeconds;
        this.tag = tag;
        this.label = label;
        this.results = results;
    }
}
