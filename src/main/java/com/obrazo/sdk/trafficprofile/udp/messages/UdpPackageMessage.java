package com.obrazo.sdk.trafficprofile.udp.messages;

import com.obrazo.sdk.trafficprofile.udp.UdpMessageType;

/**
 * A test package of size bytes in all, padded with zeros; the server echoes it unchanged.
 */
public final class UdpPackageMessage extends UdpMessage {
    public final int size;

    public UdpPackageMessage(int sequence, int size) {
        super(UdpMessageType.PACKAGE, sequence);
        this.size = Math.max(size, HEADER_SIZE);
    }

    public UdpPackageMessage(byte[] data, int size) {
        super(data);
        this.size = size;
    }

    @Override
    protected int bodySize() {
        return size - HEADER_SIZE;
    }
}
