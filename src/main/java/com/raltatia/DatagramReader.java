/*
 * Passes a DatagramChannel and its other arguments straight to ChannelReaderBase, and reports
 * itself open until the inherited stopped flag turns true.
 */
package com.raltatia;

import java.nio.channels.DatagramChannel;

public final class DatagramReader extends ChannelReaderBase {

    public DatagramReader(ChannelContext context, DatagramChannel datagramChannel, ChannelTest.Listener listener, Refreshable refreshable, ChannelBuffer channelBuffer, boolean enabled) {
        super(context, datagramChannel, listener, refreshable, channelBuffer, enabled);
    }

    @Override
    public final boolean isOpen() {
        return !stopped.get();
    }
}
