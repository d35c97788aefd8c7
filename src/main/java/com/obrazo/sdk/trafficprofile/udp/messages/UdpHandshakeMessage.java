package com.obrazo.sdk.trafficprofile.udp.messages;

import com.obrazo.sdk.trafficprofile.udp.UdpMessageType;

import java.nio.ByteBuffer;

/**
 * The server answers the client's handshake with the port to send the test traffic to and the
 * client's address as the server sees it (4-byte port, 4-byte address length, address bytes).
 */
public final class UdpHandshakeMessage extends UdpMessage {
    public int port;
    public String address;

    public UdpHandshakeMessage(int sequence) {
        super(UdpMessageType.HANDSHAKE, sequence);
    }

    public UdpHandshakeMessage(byte[] data) {
        super(data);
    }

    @Override
    protected int bodySize() {
        return 8;
    }

    @Override
    protected void writeBody(ByteBuffer buffer) {
        buffer.putInt(port).putInt(0);
    }
}
