/*
 * Holds a message queue, a ThreadMonitor sink and the last sent and received Message. The
 * constructor keeps the queue and sink but not the owner.
 */
package com.raltatia;

public final class MessageChannel {
    public final MessageQueue queue;
    public final ThreadMonitor sink;
    public Message sentMessage;
    public Message receivedMessage;

    public MessageChannel(ChannelOwner owner, ThreadMonitor sink, MessageQueue queue) {
        this.sink = sink;
        this.queue = queue;
    }
}
