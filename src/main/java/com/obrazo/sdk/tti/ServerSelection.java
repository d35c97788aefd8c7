package com.obrazo.sdk.tti;

import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;
import com.obrazo.sdk.database.closestpingdetails.ServerVersion;
import com.obrazo.sdk.tti.models.Server;
import com.obrazo.sdk.utils.TimberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Measures every server at once and picks the one with the lowest round trip.
 */
public final class ServerSelection {
    public final TimeFetcher timeFetcher = new TimeFetcher();
    public final OkHttpClient httpClient = new OkHttpClient();
    public volatile String clientInfo;

    /**
     * The ping details of the server with the lowest round trip; null when no server answered.
     */
    public ClosestPingDetails selectClosest(List<Server> servers, int timeoutSeconds) {
        List<LatencyResult> results = Collections.synchronizedList(new ArrayList<>());
        ExecutorService executor = Executors.newFixedThreadPool(servers.size());
        for (int i = 0; i < servers.size(); i++) {
            executor.execute(new LatencyTask(this, servers.get(i), i, timeoutSeconds, "TTI", "latency", results));
        }
        executor.shutdown();
        try {
            executor.awaitTermination(timeoutSeconds + 1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            TimberUtils.logThrowableLocation(e);
        }
        LatencyResult closest = null;
        Double best = null;
        synchronized (results) {
            for (LatencyResult result : results) {
                Double latency = result.minLatency();
                if (latency != null && (best == null || latency < best)) {
                    best = latency;
                    closest = result;
                }
            }
        }
        if (closest == null) {
            return null;
        }
        double jitter = 0;
        for (int i = 1; i < closest.latencies.size(); i++) {
            jitter += Math.abs(closest.latencies.get(i) - closest.latencies.get(i - 1));
        }
        return new ClosestPingDetails()
                .server(servers.indexOf(closest.server))
                .latency(best)
                .jitter(closest.latencies.size() > 1 ? jitter / (closest.latencies.size() - 1) : 0)
                .success(true)
                .serverVersion(new ServerVersion().version(closest.server.version).build(closest.server.build))
                .pings(closest.latencies);
    }
}
