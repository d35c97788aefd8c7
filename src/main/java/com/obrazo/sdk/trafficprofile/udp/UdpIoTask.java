/*
 * Runnable that does one of two UDP jobs, chosen by mode. Mode 0 loops, receiving datagrams on the
 * receiver's socket and queueing a timestamped copy of each. Any other mode sends one message
 * through the sender's socket. Both stamp time as the local clock plus the shared timeOffset from
 * the measurement utils singleton. Owner and data are cast according to mode, so mode 0 needs a
 * UdpMessageReceiver and an ArrayBlockingQueue, and other modes need a UdpMessageSender and a
 * UdpMessage; a mismatch fails with ClassCastException.
 */
package com.obrazo.sdk.trafficprofile.udp;

import com.obrazo.sdk.trafficprofile.TrafficProfileMeasurementUtils;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpMessage;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;

public final class UdpIoTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object data;

    public final void run() {
        switch (this.mode) {
            case 0:
                UdpMessageReceiver receiver = ((UdpMessageReceiver) this.owner);
                ArrayBlockingQueue queue = ((ArrayBlockingQueue) this.data);
                receiver.getClass();
                // One 64 KiB buffer is reused for every receive; it is large enough for any UDP
                // payload, so the buffer does not cut a datagram short.
                byte[] rawMessage = new byte[65536];
                DatagramPacket packet = new DatagramPacket(rawMessage, rawMessage.length);

                byte[] transformedMsg;
                long messageTimestamp;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        receiver.socket.receive(packet);
                        // Copies only the received length, so each queued message is independent
                        // of the reused buffer and of leftover bytes from earlier, longer packets.
                        transformedMsg = Arrays.copyOf(packet.getData(), packet.getLength());
                        TrafficProfileMeasurementUtils timeUtils = TrafficProfileMeasurementUtils.getInstance();
                        timeUtils.getClass();
                        messageTimestamp = System.currentTimeMillis() + timeUtils.timeOffset;
                        UdpMessageReceiver.ReceivedMessage message = new UdpMessageReceiver.ReceivedMessage(transformedMsg, messageTimestamp);
                        // offer does not block; when the queue is full, the message is dropped.
                        queue.offer(message);
                    } catch (IOException ignored) {
                        // failed receives are skipped, the loop keeps listening
                    }
                }
                return;
            default:
                UdpMessageSender sender = ((UdpMessageSender) this.owner);
                UdpMessage udpMessage = ((UdpMessage) this.data);
                sender.getClass();
                try {
                    TrafficProfileMeasurementUtils utils = TrafficProfileMeasurementUtils.getInstance();
                    utils.getClass();
                    byte[] bytes = udpMessage.toBytes(System.currentTimeMillis() + utils.timeOffset);
                    // The host is resolved on every send; a failed lookup is an IOException, so
                    // the message is silently not sent.
                    DatagramPacket sendPacket = new DatagramPacket(bytes, bytes.length, InetAddress.getByName(sender.host), sender.port);
                    sender.socket.send(sendPacket);
                } catch (IOException ignored) {
                }
        }
    }

    public UdpIoTask(int mode, Object owner, Object data) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }
}
