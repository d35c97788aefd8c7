package com.calldorado.lookup.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a crash message (SHA-256, lower-case hex), so equal crashes can be grouped.
 */
public final class MessageHasher {
    private MessageHasher() {
    }

    public static String hash(String message) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(message).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
