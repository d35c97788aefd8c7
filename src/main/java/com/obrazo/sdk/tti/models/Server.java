package com.obrazo.sdk.tti.models;

/**
 * A latency server named in the settings; version and build are what it reports once measured.
 */
public class Server {
    public String latencyUrl;
    public String version;
    public String build;

    public String getLatencyUrl() {
        return latencyUrl;
    }
}
