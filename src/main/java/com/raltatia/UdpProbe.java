/*
 * Sends a burst of UDP packets at fixed intervals over the inherited connected DatagramChannel.
 * SendTask is a Runnable that sends one packet per run, records its send offset, and reschedules
 * itself on a ScheduledExecutorService until burstSize sends have been attempted. It then copies
 * the sent packets and their offsets into the latency test reached through the callback's runner
 * listener, counts down the test's latch and cancels probeFuture. Each run schedules the next only
 * at its end, so the steps of one SendTask run one after another.
 */
package com.raltatia;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class UdpProbe extends UdpTestRunner {
    public ScheduledFuture<?> probeFuture;
    public final ThreadFactory threadFactory;

    public final class SendTask implements Runnable {
        public final int burstSize;
        public final BurstCallback callback;
        /**
         * i is the index of the packet the next run sends; it also selects the packet from the
         * precomputed array.
         */
        public int i = 0;
        public final ScheduledExecutorService scheduler;
        /**
         * An elapsedRealtimeNanos base from which each packet's send offset is measured.
         */
        public final long startNanos;
        public final ArrayList<UdpPacket> results;
        /**
         * Zero means not yet started. It is set on the first run, so the schedule is anchored to
         * when sending begins rather than to construction.
         */
        public final AtomicLong startTimeMillis = new AtomicLong(0);

        public SendTask(ScheduledExecutorService scheduler, int burstSize, BurstCallback callback, long startNanos) {
            this.scheduler = scheduler;
            this.burstSize = burstSize;
            this.callback = callback;
            this.results = new ArrayList<>(burstSize);
            this.startNanos = startNanos;
        }

        @Override
        public final void run() {
            ChannelContext channelContext = UdpProbe.this.context;
            UdpLatencyTest.Listener listener = UdpProbe.this.listener;
            double probeIntervalMs = UdpProbe.this.intervalMs;
            AtomicLong startTimeMillis = this.startTimeMillis;
            if (startTimeMillis.get() == 0) {
                startTimeMillis.set(System.currentTimeMillis());
            }
            // The planned send time for packet i. For example, a start of 1000 ms, an interval of
            // 20.0 and i of 3 give 1060. The interval is truncated to long, so 20.7 acts as 20.
            long ideal = startTimeMillis.get() + (this.i * ((long) probeIntervalMs));
            long actual = System.currentTimeMillis();
            long diff = actual - ideal;
            long startNanos = this.startNanos;
            int index = this.i;
            UdpPacket sendPing = null;
            try {
                DatagramChannel datagramChannel = UdpProbe.this.channel;
                ChannelBuffer channelBuffer = UdpProbe.this.channelBuffer;
                DatagramSocket socket = datagramChannel.socket();
                // Nothing is sent unless the socket is connected with a remote address; sendPing
                // then stays null, but the step still counts toward the burst.
                if (socket.isConnected() && socket.getInetAddress() != null) {
                    int port = socket.getPort();
                    InetAddress remoteHost = socket.getInetAddress();
                    // The precomputed array must hold at least burstSize packets, because it is
                    // indexed by i.
                    UdpPacket ping = channelContext.usePrecomputedPackets ? UdpProbe.this.packets[index] : UdpProbe.this.createPacket(channelContext.packetSize, index);
                    channelBuffer.getClass();
                    // For example, 5,000,000 ns after startNanos gives an offset of 5000 µs.
                    ping.sendOffsetMicros = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000;
                    ping.sendTimestamp = ChannelBuffer.timestamp();
                    DatagramPacket datagramPacket = UdpTestRunner.toDatagramPacket(ping);
                    datagramPacket.setAddress(remoteHost);
                    datagramPacket.setPort(port);
                    socket.send(datagramPacket);
                    sendPing = ping;
                }
            } catch (IOException | IllegalArgumentException | NullPointerException e2) {
                if (listener != null) {
                    e2.toString();
                    listener.this$0.errorReporter.report(e2, null);
                }
            } catch (Exception e3) {
                TestObserver observer = UdpProbe.this.observer;
                if (observer != null) {
                    ((Refreshable) observer).refresh();
                }
                if (listener != null) {
                    e3.toString();
                    listener.this$0.errorReporter.report(e3, null);
                }
            }
            if (sendPing != null) {
                this.results.add(sendPing);
            }
            // A null listener throws NullPointerException here, so every run requires one to be
            // set.
            listener.getClass();
            Objects.toString(sendPing);
            // onPacketSent receives null when nothing was sent in this step.
            listener.this$0.packetListener.onPacketSent(sendPing);
            int next = this.i + 1;
            this.i = next;
            // When i reaches burstSize the burst ends and nothing more is scheduled.
            if (next >= this.burstSize) {
                startTimeMillis.get();
                BurstCallback burstCallback = this.callback;
                burstCallback.getClass();
                Objects.toString(this.results);
                UdpLatencyTest.Listener runnerListener = burstCallback.runner.listener;
                if (runnerListener != null) {
                    UdpLatencyTest test = runnerListener.this$0;
                    this.results.size();
                    this.results.toString();
                    test.results = new ArrayList<>(this.results);
                    for (UdpPacket packet : this.results) {
                        // sendOffsets is indexed by the packet's sequence number, so each sequence
                        // must be below the array length.
                        test.sendOffsets[packet.sequence] = packet.sendOffsetMicros;
                    }
                    // Lets threads waiting on the test's latch proceed once the results are in
                    // place.
                    test.latch.countDown();
                }
                // cancel(false) does not interrupt. probeFuture must be assigned before the last
                // run.
                UdpProbe.this.probeFuture.cancel(false);
                return;
            }
            long delay;
            if (channelContext.compensateDrift) {
                // With drift compensation, the previous lateness is subtracted again. Start 1000,
                // interval 20 and i of 3 run at 1065 (diff 5), so next 4 gives 1080 − 5 − 1065 =
                // 10 ms. A negative delay means immediate execution.
                delay = ((next * ((long) probeIntervalMs)) + startTimeMillis.get()) - diff - actual;
            } else {
                // For the same numbers, 1080 − 1065 = 15 ms, with a late run clamped to 0.
                long target = ((next * ((long) probeIntervalMs)) + startTimeMillis.get()) - actual;
                delay = target > 0 ? target : 0;
            }
            this.scheduler.schedule(this, delay, TimeUnit.MILLISECONDS);
        }
    }

    public UdpProbe(ChannelContext context, DatagramChannel channel, byte[] baseData, UdpLatencyTest.Listener dispatcher, Refreshable refreshable, ChannelBuffer channelBuffer, ThreadFactory threadFactory) {
        super(context, channel, baseData, dispatcher, refreshable, channelBuffer);
        this.threadFactory = threadFactory;
    }
}
