package com.raltatia;

/**
 * A test over a datagram channel; its Listener hears each packet that comes back.
 */
public final class ChannelTest {
    private ChannelTest() {
    }

    public interface Listener {
        void onPacketReceived(int sequence, long receivedAtNanos);
    }
}
