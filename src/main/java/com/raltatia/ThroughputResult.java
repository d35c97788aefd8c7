package com.raltatia;

/**
 * One download throughput test: speeds, test size and status, DNS and first-byte timings, and the
 * CDN details the server reported.
 */
public final class ThroughputResult {
    public final long downloadSpeed;
    public final long downloadSpeedTestBytesOnly;
    public final String testServer;
    public final String awsDiagnostic;
    public final long testSize;
    public final int testStatus;
    public final long dnsLookupTime;
    public final long ttfa;
    public final long ttfb;
    public final String awsEdgeLocation;
    public final String awsXCache;
    public final String times;
    public final String cumulativeBytes;
    public final String events;

    public ThroughputResult(long downloadSpeed,
            long downloadSpeedTestBytesOnly,
            String testServer,
            String awsDiagnostic,
            long testSize,
            int testStatus,
            long dnsLookupTime,
            long ttfa,
            long ttfb,
            String awsEdgeLocation,
            String awsXCache,
            String times,
            String cumulativeBytes,
            String events) {
        this.downloadSpeed = downloadSpeed;
        this.downloadSpeedTestBytesOnly = downloadSpeedTestBytesOnly;
        this.testServer = testServer;
        this.awsDiagnostic = awsDiagnostic;
        this.testSize = testSize;
        this.testStatus = testStatus;
        this.dnsLookupTime = dnsLookupTime;
        this.ttfa = ttfa;
        this.ttfb = ttfb;
        this.awsEdgeLocation = awsEdgeLocation;
        this.awsXCache = awsXCache;
        this.times = times;
        this.cumulativeBytes = cumulativeBytes;
        this.events = events;
    }
}
