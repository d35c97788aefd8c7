package com.raltatia;

import java.security.SecureRandom;

/**
 * Makes the server response test's packets: byte 0 the sequence number, byte 25 the type (1 a
 * request, 2 an echo), bytes 26 to 31 a random nonce that the server answers with its hash; at
 * least 32 bytes.
 */
public final class PacketProvider {
    private final SecureRandom random = new SecureRandom();

    public byte[] packet(int sequence, int size) {
        byte[] packet = new byte[Math.max(size, 32)];
        random.nextBytes(packet);
        packet[0] = (byte) sequence;
        packet[25] = 1;
        return packet;
    }
}
