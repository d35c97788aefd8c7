package com.obrazo.sdk.trafficprofile.udp;

import com.obrazo.sdk.trafficprofile.TrafficProfileMeasurementUtils;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpHandshakeMessage;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpMessage;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpPackageMessage;
import com.obrazo.sdk.utils.TimberUtils;

import java.io.IOException;
import java.net.DatagramSocket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One UDP traffic test: a handshake with the test server, which names the port for the test
 * traffic, then START, the packages (each echoed by the server), and STOP.
 */
public final class UdpClient {

    public interface UdpClientListener {
        void onMessage(UdpMessage message, long timestamp);

        void onUnknownMessage();
    }

    public static final class Result {
        public int sent;
        public int received;
        public String clientAddress;
        public double meanRoundTripMs;
    }

    /**
     * Null when the socket can't be opened or the server doesn't answer the handshake in time.
     */
    public Result run(String host, int port, int packageCount, int packageSize, int timeoutMs) {
        DatagramSocket socket;
        try {
            socket = new DatagramSocket();
        } catch (IOException e) {
            TimberUtils.logException(e);
            return null;
        }
        CountDownLatch handshake = new CountDownLatch(1);
        CountDownLatch echoes = new CountDownLatch(packageCount);
        UdpHandshakeMessage[] reply = new UdpHandshakeMessage[1];
        Set<Integer> echoed = ConcurrentHashMap.newKeySet();
        AtomicLong roundTrips = new AtomicLong();
        UdpMessageReceiver receiver = new UdpMessageReceiver(socket);
        ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
        receiver.start(new UdpClientListener() {
            @Override
            public void onMessage(UdpMessage message, long timestamp) {
                if (message instanceof UdpHandshakeMessage) {
                    reply[0] = (UdpHandshakeMessage) message;
                    handshake.countDown();
                } else if (message instanceof UdpPackageMessage && echoed.add(message.sequence)) {
                    roundTrips.addAndGet(timestamp - message.timestamp);
                    echoes.countDown();
                }
            }

            @Override
            public void onUnknownMessage() {
                TimberUtils.logMessageIfEmpty("UDP: unknown message", null);
            }
        });
        try {
            new UdpMessageSender(host, port, socket, sendExecutor).send(new UdpHandshakeMessage(0));
            if (!handshake.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
            TrafficProfileMeasurementUtils.getInstance().timeOffset = reply[0].timestamp - System.currentTimeMillis();
            UdpMessageSender sender = new UdpMessageSender(host, reply[0].port, socket, sendExecutor);
            sender.send(new UdpMessage(UdpMessageType.START, 0));
            for (int i = 1; i <= packageCount; i++) {
                sender.send(new UdpPackageMessage(i, packageSize));
            }
            echoes.await(timeoutMs, TimeUnit.MILLISECONDS);
            sender.send(new UdpMessage(UdpMessageType.STOP, packageCount + 1));
            Result result = new Result();
            result.sent = packageCount;
            result.received = echoed.size();
            result.clientAddress = reply[0].address;
            result.meanRoundTripMs = result.received == 0 ? 0 : (double) roundTrips.get() / result.received;
            return result;
        } catch (InterruptedException e) {
            TimberUtils.logThrowableLocation(e);
            return null;
        } finally {
            sendExecutor.shutdown();
            try {
                sendExecutor.awaitTermination(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
            receiver.stop();
        }
    }
}
