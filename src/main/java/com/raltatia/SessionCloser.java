/*
 * Shuts down channels and the session. For each channel with a live connection, it posts a closed
 * event and then, if the channel's reconnect policy allows, a reconnect event. It then releases
 * the session, and also closes it when the input's closeSession setting is true.
 */
package com.raltatia;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SessionCloser {
    public final LinkedHashMap channels;
    public final Session session;

    public SessionCloser(DefaultSession defaultSession, LinkedHashMap linkedHashMap) {
        this.session = defaultSession;
        this.channels = linkedHashMap;
    }

    public final void closeAll(TaskInput input) {
        Objects.toString(input);
        // The input must be non-null; its closeSession flag is read before any channel is
        // processed.
        boolean shouldClose = input.config.settings.closeSession;
        for (Map.Entry entry : (Set<Map.Entry>) this.channels.entrySet()) {
            ManagedChannel value = (ManagedChannel) entry.getValue();
            Connection connection = value.connection;
            EventQueue eventQueue = value.eventQueue;
            // Channels without a connection get no events at all.
            if (connection != null) {
                eventQueue.post(new ChannelClosedEvent(false, value));
                if (!value.reconnectPolicy.shouldReconnect()) {
                    continue;
                }
                eventQueue.post(new ChannelReconnectEvent(value));
            }
        }
        Session session = this.session;
        // release always runs, and it runs before the optional close.
        session.release();
        if (shouldClose) {
            session.close();
        }
        boolean shouldDispatch = input.config.dispatch.enabled;
    }
}
