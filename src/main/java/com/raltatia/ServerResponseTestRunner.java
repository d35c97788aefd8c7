package com.raltatia;

public final class ServerResponseTestRunner {
    public final NetworkTestConfig config;
    public final LocationProvider locationProvider;
    public final ThreadRegistry threadRegistry;
    public final PacketProvider packetProvider;
    public ThroughputTestTask resultListener;
    public ThroughputTestTask errorListener;

    public ServerResponseTestRunner(NetworkTestConfig config, LocationProvider locationProvider, ThreadRegistry threadRegistry, PacketProvider packetProvider) {
        this.config = config;
        this.locationProvider = locationProvider;
        this.threadRegistry = threadRegistry;
        this.packetProvider = packetProvider;
    }
}
