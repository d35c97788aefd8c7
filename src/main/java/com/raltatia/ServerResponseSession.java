package com.raltatia;

import android.os.Bundle;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One server response test's exchange: the packets, when each went out (sendState), and the
 * echoes' results: "srtest_2" arrival times, "srtest_3" their sequence numbers, "srtest_5" the
 * status, "srtest_6" the echoed packets. Callers hold the session's monitor while they wait.
 */
public final class ServerResponseSession {
    public DatagramSocket socket;
    public volatile boolean finished;
    public long[] sendState;
    public final Bundle results = new Bundle();
    public List sentPackets;
    private byte[][] packets;
    private volatile boolean stopped;

    public void prepare(int packetCount, long testDurationMs, int packetSize, PacketProvider packetProvider) {
        packets = new byte[packetCount][];
        for (int i = 0; i < packetCount; i++) {
            packets[i] = packetProvider.packet(i, packetSize);
        }
        sentPackets = new ArrayList<>(Arrays.asList(packets));
        sendState = new long[Math.max(packetCount, 1)];
    }

    public void stop() {
        stopped = true;
    }

    /**
     * Latency and jitter from the echoes that came within the receive timeout; the later ones are
     * discarded, the missing ones lost.
     */
    public static void computeStatistics(NetworkTestConfig config, long[] receiveTimes, long[] sendTimes, int[] sequences, ServerResponseMeasurement m) {
        List<Double> valid = new ArrayList<>();
        for (double roundTrip : m.roundTrips) {
            if (roundTrip <= config.receiveTimeoutMs) {
                valid.add(roundTrip);
            }
        }
        m.packetsDiscarded = m.roundTrips.size() - valid.size();
        m.packetsLost = Math.max(m.packetsSent - m.roundTrips.size(), 0);
        if (m.packetsSent > 0) {
            m.packetsDiscardPercent = 100.0d * m.packetsDiscarded / m.packetsSent;
            m.packetsLostPercent = 100.0d * m.packetsLost / m.packetsSent;
        }
        m.success = !valid.isEmpty();
        if (!m.success) {
            return;
        }
        m.minLatency = Double.MAX_VALUE;
        double sum = 0d;
        for (double latency : valid) {
            m.minLatency = Math.min(m.minLatency, latency);
            m.maxLatency = Math.max(m.maxLatency, latency);
            sum += latency;
        }
        m.avgLatency = sum / valid.size();
        if (valid.size() > 1) {
            m.minJitter = Double.MAX_VALUE;
            double jitterSum = 0d;
            for (int i = 1; i < valid.size(); i++) {
                double jitter = Math.abs(valid.get(i) - valid.get(i - 1));
                m.minJitter = Math.min(m.minJitter, jitter);
                m.maxJitter = Math.max(m.maxJitter, jitter);
                jitterSum += jitter;
            }
            m.avgJitter = jitterSum / (valid.size() - 1);
        }
    }

    private static long now() {
        return System.nanoTime() / 1000L;
    }

    public final class ResultCallback {
        byte[] packet(int index) {
            return packets[index];
        }

        boolean stopped() {
            return stopped;
        }

        void onSent(int index, long time) {
            synchronized (ServerResponseSession.this) {
                sendState[index] = time;
            }
        }

        /**
         * -1 when the socket failed, -2 when a packet couldn't be sent.
         */
        void onSendFailed(long code) {
            synchronized (ServerResponseSession.this) {
                sendState[0] = code;
                ServerResponseSession.this.notifyAll();
            }
        }

        void onFinished(int status, long[] times, int[] sequences, ArrayList<byte[]> echoes) {
            synchronized (ServerResponseSession.this) {
                results.putInt("srtest_5", status);
                results.putLongArray("srtest_2", times);
                results.putIntArray("srtest_3", sequences);
                results.putSerializable("srtest_6", echoes);
                finished = true;
                ServerResponseSession.this.notifyAll();
            }
        }
    }

    /**
     * Sends the packets paced by packetDelayMs and collects the echoes until all came back or
     * receiveTimeoutMs passed after the last one went out. Bytes 1 to 3 carry the protocol version,
     * echo mode and payload type.
     */
    public static final class PacketSender {
        public final ExecutorService executor = Executors.newFixedThreadPool(2);
        private final DatagramSocket socket;
        private final InetAddress address;
        private final int count;
        private final int delayMs;
        private final int port;
        private final int receiveTimeoutMs;
        private final byte[] header;
        private final ResultCallback callback;
        private volatile long lastSent;

        public PacketSender(DatagramSocket socket, InetAddress address, int count, int size, int delayMs, int port, int receiveTimeoutMs,
                            Integer echoMode, int payloadType, int protocolVersion, ResultCallback callback, PacketProvider packetProvider) {
            this.socket = socket;
            this.address = address;
            this.count = count;
            this.delayMs = delayMs;
            this.port = port;
            this.receiveTimeoutMs = receiveTimeoutMs;
            this.header = new byte[]{(byte) protocolVersion, (byte) (echoMode != null ? echoMode : 0), (byte) payloadType};
            this.callback = callback;
        }

        public Future start() {
            executor.execute(this::send);
            return executor.submit(this::receive);
        }

        private void send() {
            try {
                for (int i = 0; i < count && !callback.stopped(); i++) {
                    byte[] data = callback.packet(i);
                    System.arraycopy(header, 0, data, 1, header.length);
                    long time = now();
                    // Recorded before the send: over a fast link the echo, and with the last one the
                    // session's end, can come before the next line would run.
                    callback.onSent(i, time);
                    lastSent = time;
                    socket.send(new DatagramPacket(data, data.length, address, port));
                    if (delayMs > 0 && i < count - 1) {
                        Thread.sleep(delayMs);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (IOException e) {
                callback.onSendFailed(socket.isClosed() ? -1L : -2L);
            }
        }

        private void receive() {
            long[] times = new long[count];
            int[] sequences = new int[count];
            boolean[] seen = new boolean[count];
            ArrayList<byte[]> echoes = new ArrayList<>();
            byte[] buffer = new byte[65536];
            int received = 0;
            while (received < count && !callback.stopped()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    if (lastSent != 0L && now() - lastSent > receiveTimeoutMs * 1000L) {
                        break;
                    }
                    continue;
                } catch (IOException e) {
                    break;
                }
                int sequence = buffer[0] & 0xff;
                if (sequence < count && !seen[sequence]) {
                    seen[sequence] = true;
                    times[received] = now();
                    sequences[received++] = sequence;
                    echoes.add(Arrays.copyOf(buffer, packet.getLength()));
                }
            }
            callback.onFinished(received > 0 ? ServerResponseTestStatus.COMPLETED.getCode() : ServerResponseTestStatus.TIMEOUT.getCode(),
                    times, sequences, echoes);
        }
    }
}
