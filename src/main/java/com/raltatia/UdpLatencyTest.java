package com.raltatia;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * UDP latency burst: a UdpProbe sends paced packets to an echo server while a DatagramReader
 * collects the echoes; each echoed packet's round trip is its receive offset less its send offset.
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

            AtomicInteger received = new AtomicInteger();
            Object arrivals = new Object();
            DatagramReader reader = new DatagramReader(context, channel, (sequence, receivedAtNanos) -> {
                if (sequence >= 0 && sequence < count && receiveOffsets[sequence] < 0) {
                    receiveOffsets[sequence] = (receivedAtNanos - startNanos) / 1000;
                    received.incrementAndGet();
                    synchronized (arrivals) {
                        arrivals.notifyAll();
                    }
                }
            }, null, new ChannelBuffer(), true);
            Thread readerThread = threadFactory.newThread(reader);
            readerThread.start();
            latch.await((long) (count * context.intervalMs) + context.receiveTimeoutMs, TimeUnit.MILLISECONDS);
            // Echoes may still arrive for up to the receive timeout after the burst.
            long quietUntil = System.currentTimeMillis() + context.receiveTimeoutMs;
            synchronized (arrivals) {
                while (received.get() < count && System.currentTimeMillis() < quietUntil) {
                    arrivals.wait(Math.max(1L, quietUntil - System.currentTimeMillis()));
                }
            }
            reader.stop();
            readerThread.join(context.receiveTimeoutMs + 1000L);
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
