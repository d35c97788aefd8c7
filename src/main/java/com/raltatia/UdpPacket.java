package com.raltatia;

/**
 * One probe of a UDP burst. On the wire: the sequence number (4 bytes), the send time in ms
 * (8 bytes), then the payload up to the packet size.
 */
public final class UdpPacket {
    public static final int HEADER_SIZE = 12;

    public final int sequence;
    public final byte[] payload;
    public long sendOffsetMicros;
    public long sendTimestamp;

    public UdpPacket(int sequence, byte[] payload) {
        this.sequence = sequence;
        this.payload = payload;
    }
}
