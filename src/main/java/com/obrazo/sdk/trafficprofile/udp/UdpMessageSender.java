package com.obrazo.sdk.trafficprofile.udp;

import com.obrazo.sdk.trafficprofile.udp.messages.UdpMessage;

import java.net.DatagramSocket;
import java.util.concurrent.ExecutorService;

/**
 * Sends messages to one host and port from the client's socket, in the order given.
 */
public final class UdpMessageSender {
    public final String host;
    public final int port;
    public final DatagramSocket socket;
    private final ExecutorService executor;

    public UdpMessageSender(String host, int port, DatagramSocket socket, ExecutorService executor) {
        this.host = host;
        this.port = port;
        this.socket = socket;
        this.executor = executor;
    }

    public void send(UdpMessage message) {
        executor.execute(new UdpIoTask(1, this, message));
    }
}
