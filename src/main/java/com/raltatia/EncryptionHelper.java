package com.raltatia;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class EncryptionHelper {
    /**
     * Whether echoed holds the first bytes of the sent nonce's hash.
     */
    public boolean verify(byte[] sent, byte[] echoed, HashAlgorithm algorithm) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm.javaName).digest(sent);
            return echoed.length > 0 && Arrays.equals(Arrays.copyOf(hash, echoed.length), echoed);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }
}
