package com.obrazo.sdk.tti;

import com.applovin.impl.u8;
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
    public final u8 timeFetcher = new u8();
    public final OkHttpClient httpClient = new OkHttpClient();
    public volatile String clientInfo;

    public Server selectClosest(List<Server> servers, int timeoutSeconds) {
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
        Server closest = null;
        Double best = null;
        synchronized (results) {
            for (LatencyResult result : results) {
                Double latency = result.minLatency();
                if (latency != null && (best == null || latency < best)) {
                    best = latency;
                    closest = result.server;
                }
            }
        }
        return closest;
    }
}
