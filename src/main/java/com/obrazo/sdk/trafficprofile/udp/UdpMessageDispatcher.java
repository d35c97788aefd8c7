/*
 * Consumer side of the UDP receive path. It blocks on the queue that the receive loop fills, reads
 * a big-endian type id from each payload, and builds a message object that it passes to the
 * listener together with its receive timestamp. Ids that match no UdpMessageType go to
 * onUnknownMessage; payloads that are too short and types with no case are dropped without notice.
 * The loop runs until the thread's interrupt flag is set or an interrupt arrives during take.
 */
package com.obrazo.sdk.trafficprofile.udp;

import com.obrazo.sdk.trafficprofile.udp.messages.UdpHandshakeMessage;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpMessage;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpPackageMessage;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;

public final class UdpMessageDispatcher implements Runnable {

    public final UdpMessageReceiver receiver;
    public final ArrayBlockingQueue queue;
    public final UdpClient.UdpClientListener listener;

    public void run() {
        ArrayBlockingQueue queue = this.queue;
        receiver.getClass();

        while (!Thread.currentThread().isInterrupted()) {
            try {
                // take blocks until a message arrives; an interrupt here throws
                // InterruptedException, which ends run.
                UdpMessageReceiver.ReceivedMessage message = (UdpMessageReceiver.ReceivedMessage) queue.take();
                // The first four bytes, read big-endian, are the type id, so every queued message
                // must be at least four bytes long; shorter ones are dropped.
                if (message.data == null || message.data.length < 4) {
                    continue;
                }
                int id = ByteBuffer.wrap(message.data).order(ByteOrder.BIG_ENDIAN).getInt();
                UdpMessageType messageType = null;
                UdpMessageType[] types = UdpMessageType.values();
                int typesSize = types.length;

                // Linear search over the enum constants; the first constant whose id equals the
                // payload id is used.
                for (int i = 0; i < typesSize; i++) {
                    UdpMessageType currentType = types[i];

                    if (currentType.id == id) {
                        messageType = currentType;
                        break;
                    }
                }

                UdpClient.UdpClientListener listener = this.listener;

                if (messageType == null) {
                    listener.onUnknownMessage();
                } else {
                    UdpMessage udpMessage = null;

                    // The case numbers come from the switch map, indexed by the type's ordinal,
                    // not from the ordinal or the id directly.
                    switch (UdpMessageReceiver.TypeSwitch.$SwitchMap$com$obrazo$sdk$trafficprofile$udp$UdpMessageType[messageType.ordinal()]) {
                        case 1:
                            // A handshake needs at least 24 bytes (header, port and address length).
                            if (message.data.length < 24) {
                                continue;
                            }
                            UdpHandshakeMessage handshakeMessage = new UdpHandshakeMessage(message.data);

                            // Layout read here: bytes 16 to 19 hold the port, bytes 20 to 23 the
                            // address length, then the address bytes; for example, a 4-byte IPv4
                            // address needs a payload of at least 28 bytes.
                            ByteBuffer buffer = ByteBuffer.wrap(message.data);
                            buffer.order(ByteOrder.BIG_ENDIAN);
                            buffer.position(16);

                            handshakeMessage.port = buffer.getInt();

                            int addrLength = buffer.getInt();

                            // A zero or negative length, or one longer than the remaining bytes,
                            // leaves address unset, but the handshake is still delivered with its
                            // port.
                            if (addrLength > 0 && addrLength <= buffer.remaining()) {
                                byte[] addressBytes = new byte[addrLength];
                                buffer.get(addressBytes);

                                try {
                                    // getByAddress accepts only 4- or 16-byte arrays; any other
                                    // length throws UnknownHostException.
                                    handshakeMessage.address = InetAddress.getByAddress(addressBytes).getHostAddress();
                                } catch (UnknownHostException ignored) {
                                    // address stays unset when the bytes are not a valid address
                                }
                            }

                            udpMessage = handshakeMessage;

                            break;
                        case 3:
                        case 2:
                            udpMessage = new UdpMessage(message.data);
                            break;
                        case 4:
                            udpMessage = new UdpPackageMessage(message.data, message.data.length);
                            break;
                        default:
                            // Types without a case here are skipped without notifying the
                            // listener.
                            continue;
                    }

                    listener.onMessage(udpMessage, message.timestamp);
                }
            } catch (InterruptedException e) {
                // An interrupt while waiting ends the dispatcher; the exception clears the
                // thread's interrupt flag.
                return;
            }
        }
    }

    public UdpMessageDispatcher(UdpMessageReceiver receiver, ArrayBlockingQueue queue, UdpClient.UdpClientListener listener) {
        this.receiver = receiver;
        this.queue = queue;
        this.listener = listener;
    }
}
