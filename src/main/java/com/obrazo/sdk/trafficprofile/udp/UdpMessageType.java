package com.obrazo.sdk.trafficprofile.udp;

/**
 * The first four bytes of every message (big-endian).
 */
public enum UdpMessageType {
    HANDSHAKE(1),
    START(2),
    STOP(3),
    PACKAGE(4);

    public final int id;

    UdpMessageType(int id) {
        this.id = id;
    }
}
