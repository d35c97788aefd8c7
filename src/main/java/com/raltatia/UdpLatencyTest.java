package com.raltatia;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * UDP latency burst: a UdpProbe sends paced packets to an echo server while this test collects the
 * echoes; each echoed packet's round trip is its receive offset less its send offset.
 */
public final class UdpLatencyTest {
    public static final byte[] BASE_DATA = "raltatia-udp-latency".getBytes();

    public interface PacketListener {
        void onPacketSent(UdpPacket packet);
    }

    /**
     * Hands the probe's events to the test it belongs to.
     */
    public static final class Listener {
        public final UdpLatencyTest this$0;

        public Listener(UdpLatencyTest test) {
            this.this$0 = test;
        }
    }

    public static final class Result {
        public final int packetsSent;
        public final int packetsReceived;
        public final List<Long> roundTripsMicros;

        public Result(int packetsSent, List<Long> roundTripsMicros) {
            this.packetsSent = packetsSent;
            this.packetsReceived = roundTripsMicros.size();
            this.roundTripsMicros = roundTripsMicros;
        }

        public double lossRatio() {
            return packetsSent == 0 ? 1.0d : 1.0d - ((double) packetsReceived / packetsSent);
        }
    }

    public final ChannelContext context;
    public final ErrorReporter errorReporter;
    public final PacketListener packetListener;
    public final ThreadFactory threadFactory;
    public final CountDownLatch latch = new CountDownLatch(1);
    public final long[] sendOffsets;
    public volatile ArrayList<UdpPacket> results = new ArrayList<>();

    public UdpLatencyTest(ChannelContext context, ErrorReporter errorReporter, PacketListener packetListener, ThreadFactory threadFactory) {
        this.context = context;
        this.errorReporter = errorReporter;
        this.packetListener = packetListener;
        this.threadFactory = threadFactory;
        this.sendOffsets = new long[context.packetCount];
    }

    public Result run(InetSocketAddress server) throws IOException, InterruptedException {
        int count = context.packetCount;
        long[] receiveOffsets = new long[count];
        Arrays.fill(receiveOffsets, -1L);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);
        try (DatagramChannel channel = DatagramChannel.open()) {
            channel.connect(server);
            channel.socket().setSoTimeout(context.receiveTimeoutMs);
            long startNanos = SystemClock.elapsedRealtimeNanos();
            UdpProbe probe = new UdpProbe(context, channel, BASE_DATA, new Listener(this), null, new ChannelBuffer(), threadFactory);
            UdpProbe.SendTask task = probe.new SendTask(scheduler, count, new BurstCallback(probe), startNanos);
            probe.probeFuture = scheduler.schedule(task, 0L, TimeUnit.MILLISECONDS);

            byte[] buffer = new byte[UdpPacket.HEADER_SIZE + Math.max(context.packetSize, 0) + 1];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            int received = 0;
            while (received < count) {
                try {
                    channel.socket().receive(packet);
                } catch (SocketTimeoutException e) {
                    // Keeps listening while the burst is still going out; after it, a quiet
                    // timeout ends the test.
                    if (latch.getCount() == 0) {
                        break;
                    }
                    continue;
                }
                if (packet.getLength() < UdpPacket.HEADER_SIZE) {
                    continue;
                }
                int sequence = ByteBuffer.wrap(buffer, 0, 4).getInt();
                if (sequence >= 0 && sequence < count && receiveOffsets[sequence] < 0) {
                    receiveOffsets[sequence] = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000;
                    received++;
                }
            }
            latch.await((long) (count * context.intervalMs) + context.receiveTimeoutMs, TimeUnit.MILLISECONDS);
        } finally {
            scheduler.shutdownNow();
        }
        List<Long> roundTrips = new ArrayList<>();
        for (UdpPacket sent : results) {
            if (receiveOffsets[sent.sequence] >= 0) {
                roundTrips.add(Math.max(0L, receiveOffsets[sent.sequence] - sendOffsets[sent.sequence]));
            }
        }
        return new Result(results.size(), roundTrips);
    }
}
