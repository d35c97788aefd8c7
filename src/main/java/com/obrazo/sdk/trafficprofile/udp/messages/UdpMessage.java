package com.obrazo.sdk.trafficprofile.udp.messages;

import com.obrazo.sdk.trafficprofile.udp.UdpMessageType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A message: type id (4 bytes), send time in ms (8 bytes) and sequence number (4 bytes), all
 * big-endian, then what the type adds.
 */
public class UdpMessage {
    public static final int HEADER_SIZE = 16;

    public final UdpMessageType type;
    public final long timestamp;
    public final int sequence;

    public UdpMessage(UdpMessageType type, int sequence) {
        this.type = type;
        this.timestamp = 0L;
        this.sequence = sequence;
    }

    public UdpMessage(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
        int id = buffer.getInt();
        UdpMessageType found = null;
        for (UdpMessageType candidate : UdpMessageType.values()) {
            if (candidate.id == id) {
                found = candidate;
            }
        }
        this.type = found;
        this.timestamp = data.length >= HEADER_SIZE ? buffer.getLong() : 0L;
        this.sequence = data.length >= HEADER_SIZE ? buffer.getInt() : 0;
    }

    protected int bodySize() {
        return 0;
    }

    protected void writeBody(ByteBuffer buffer) {
    }

    public final byte[] toBytes(long timestamp) {
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_SIZE + bodySize()).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(type.id).putLong(timestamp).putInt(sequence);
        writeBody(buffer);
        return buffer.array();
    }
}
