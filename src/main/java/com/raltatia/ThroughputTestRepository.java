package com.raltatia;

public final class ThroughputTestRepository {
    public final ThreadRegistry threadRegistry;
    public final PacketProvider packetProvider;

    public ThroughputTestRepository(ThreadRegistry threadRegistry, PacketProvider packetProvider) {
        this.threadRegistry = threadRegistry;
        this.packetProvider = packetProvider;
    }
}
