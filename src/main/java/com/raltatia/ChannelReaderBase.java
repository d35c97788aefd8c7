package com.raltatia;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads the packets that come back on a channel, until stopped, and hands each packet's sequence
 * number and arrival time to the listener.
 */
public abstract class ChannelReaderBase implements Runnable {
    public final ChannelContext context;
    public final DatagramChannel channel;
    public final ChannelTest.Listener listener;
    public final TestObserver observer;
    public final ChannelBuffer channelBuffer;
    public final boolean enabled;
    protected final AtomicBoolean stopped = new AtomicBoolean(false);

    protected ChannelReaderBase(ChannelContext context, DatagramChannel channel, ChannelTest.Listener listener, Refreshable refreshable,
                                ChannelBuffer channelBuffer, boolean enabled) {
        this.context = context;
        this.channel = channel;
        this.listener = listener;
        this.observer = refreshable == null ? null : new TestObserver(refreshable);
        this.channelBuffer = channelBuffer;
        this.enabled = enabled;
    }

    public abstract boolean isOpen();

    public final void stop() {
        stopped.set(true);
    }

    @Override
    public final void run() {
        if (!enabled) {
            return;
        }
        byte[] buffer = new byte[UdpPacket.HEADER_SIZE + Math.max(context.packetSize, 0) + 1];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        while (isOpen()) {
            try {
                channel.socket().receive(packet);
            } catch (SocketTimeoutException e) {
                continue;
            } catch (IOException e) {
                if (observer != null) {
                    observer.refresh();
                }
                return;
            }
            if (packet.getLength() >= UdpPacket.HEADER_SIZE) {
                listener.onPacketReceived(ByteBuffer.wrap(buffer, 0, 4).getInt(), SystemClock.elapsedRealtimeNanos());
            }
        }
    }
}
