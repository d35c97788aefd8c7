package com.raltatia;

/**
 * How a UDP burst is sent: packet count and size, the pause between packets, whether packets are
 * built before the burst and whether a late packet shortens the next pause.
 */
public final class ChannelContext {
    public final int packetCount;
    public final int packetSize;
    public final double intervalMs;
    public final boolean usePrecomputedPackets;
    public final boolean compensateDrift;
    public final int receiveTimeoutMs;

    public ChannelContext(int packetCount, int packetSize, double intervalMs, boolean usePrecomputedPackets,
                          boolean compensateDrift, int receiveTimeoutMs) {
        this.packetCount = packetCount;
        this.packetSize = packetSize;
        this.intervalMs = intervalMs;
        this.usePrecomputedPackets = usePrecomputedPackets;
        this.compensateDrift = compensateDrift;
        this.receiveTimeoutMs = receiveTimeoutMs;
    }
}
