package com.obrazo.sdk.tti;

import com.obrazo.sdk.tti.models.Server;

import java.util.List;

public final class LatencyResult {
    public Server server;
    public List<Double> latencies;

    /**
     * The lowest round trip in milliseconds, or null when none came back.
     */
    public Double minLatency() {
        Double min = null;
        for (Double latency : latencies) {
            if (min == null || latency < min) {
                min = latency;
            }
        }
        return min;
    }
}
