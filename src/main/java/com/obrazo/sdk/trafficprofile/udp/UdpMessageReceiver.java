package com.obrazo.sdk.trafficprofile.udp;

import java.net.DatagramSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on the client's socket: one thread receives into a queue, another decodes and hands the
 * messages to the listener.
 */
public final class UdpMessageReceiver {
    public final DatagramSocket socket;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public UdpMessageReceiver(DatagramSocket socket) {
        this.socket = socket;
    }

    public void start(UdpClient.UdpClientListener listener) {
        ArrayBlockingQueue<ReceivedMessage> queue = new ArrayBlockingQueue<>(1024);
        executor.execute(new UdpIoTask(0, this, queue));
        executor.execute(new UdpMessageDispatcher(this, queue, listener));
    }

    public void stop() {
        executor.shutdownNow();
        socket.close();
    }

    public static final class ReceivedMessage {
        public final byte[] data;
        public final long timestamp;

        public ReceivedMessage(byte[] data, long timestamp) {
            this.data = data;
            this.timestamp = timestamp;
        }
    }

    /**
     * Maps each type's ordinal to the dispatcher's case.
     */
    static final class TypeSwitch {
        static final int[] $SwitchMap$com$obrazo$sdk$trafficprofile$udp$UdpMessageType = new int[UdpMessageType.values().length];

        static {
            $SwitchMap$com$obrazo$sdk$trafficprofile$udp$UdpMessageType[UdpMessageType.HANDSHAKE.ordinal()] = 1;
            $SwitchMap$com$obrazo$sdk$trafficprofile$udp$UdpMessageType[UdpMessageType.START.ordinal()] = 2;
            $SwitchMap$com$obrazo$sdk$trafficprofile$udp$UdpMessageType[UdpMessageType.STOP.ordinal()] = 3;
            $SwitchMap$com$obrazo$sdk$trafficprofile$udp$UdpMessageType[UdpMessageType.PACKAGE.ordinal()] = 4;
        }
    }
}
