package com.raltatia;

/**
 * The clock that stamps the packets of a channel.
 */
public final class ChannelBuffer {
    public static long timestamp() {
        return System.currentTimeMillis();
    }
}
