package com.raltatia;

import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;

/**
 * Sends the packets of one UDP test over a connected channel.
 */
public abstract class UdpTestRunner {
    public final ChannelContext context;
    public final DatagramChannel channel;
    public final byte[] baseData;
    public final UdpLatencyTest.Listener listener;
    public final TestObserver observer;
    public final ChannelBuffer channelBuffer;
    public final double intervalMs;
    public final UdpPacket[] packets;

    protected UdpTestRunner(ChannelContext context, DatagramChannel channel, byte[] baseData, UdpLatencyTest.Listener listener,
                            Refreshable refreshable, ChannelBuffer channelBuffer) {
        this.context = context;
        this.channel = channel;
        this.baseData = baseData;
        this.listener = listener;
        this.observer = refreshable == null ? null : new TestObserver(refreshable);
        this.channelBuffer = channelBuffer;
        this.intervalMs = context.intervalMs;
        this.packets = new UdpPacket[context.usePrecomputedPackets ? context.packetCount : 0];
        for (int i = 0; i < packets.length; i++) {
            packets[i] = createPacket(context.packetSize, i);
        }
    }

    /**
     * A packet of the given size whose payload repeats the base data.
     */
    public final UdpPacket createPacket(int size, int index) {
        byte[] payload = new byte[Math.max(0, size - UdpPacket.HEADER_SIZE)];
        for (int i = 0; i < payload.length && baseData.length > 0; i++) {
            payload[i] = baseData[i % baseData.length];
        }
        return new UdpPacket(index, payload);
    }

    public static DatagramPacket toDatagramPacket(UdpPacket packet) {
        ByteBuffer buffer = ByteBuffer.allocate(UdpPacket.HEADER_SIZE + packet.payload.length);
        buffer.putInt(packet.sequence);
        buffer.putLong(packet.sendTimestamp);
        buffer.put(packet.payload);
        return new DatagramPacket(buffer.array(), buffer.capacity());
    }
}
