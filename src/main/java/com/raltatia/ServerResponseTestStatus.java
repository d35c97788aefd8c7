package com.raltatia;

/**
 * How a server response test ended; the codes are ours.
 */
public enum ServerResponseTestStatus {
    COMPLETED(0),
    ERROR(1),
    TIMEOUT(2),
    DNS_ERROR(3),
    SOCKET_OPEN_FAILURE(4),
    SEND_PACKET_ERROR(5),
    CONNECTION_CHANGED(6);

    private final int code;

    ServerResponseTestStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
