package com.calldorado.util.crypt;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key material of the legacy encrypted preferences: an AES key and an HMAC key. It holds keys
 * only; it reads no encrypted value.
 */
public final class AesCbcWithIntegrity {
    public static volatile AesCbcWithIntegrity b;

    /**
     * Nothing to prepare: the platform's SecureRandom is used as it is.
     */
    public static void c() {
    }

    /**
     * Derives the key pair from a password and salt with PBKDF2.
     */
    public static SecretKeys d(String password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 128 + 256);
        byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        byte[] aes = new byte[16];
        byte[] hmac = new byte[32];
        System.arraycopy(keyBytes, 0, aes, 0, aes.length);
        System.arraycopy(keyBytes, aes.length, hmac, 0, hmac.length);
        return new SecretKeys(new SecretKeySpec(aes, "AES"), new SecretKeySpec(hmac, "HmacSHA256"));
    }

    /**
     * Reads a key pair written by SecretKeys.toString: two Base64 keys joined by ':'.
     */
    public static SecretKeys e(String keys) throws GeneralSecurityException {
        String[] parts = keys.split(":");
        if (parts.length != 2) {
            throw new GeneralSecurityException("Cannot parse aesKey:hmacKey");
        }
        return new SecretKeys(new SecretKeySpec(Base64.decode(parts[0], Base64.NO_WRAP), "AES"),
                new SecretKeySpec(Base64.decode(parts[1], Base64.NO_WRAP), "HmacSHA256"));
    }

    public static final class SecretKeys {
        public final SecretKey confidentialityKey;
        public final SecretKey integrityKey;

        public SecretKeys(SecretKey confidentialityKey, SecretKey integrityKey) {
            this.confidentialityKey = confidentialityKey;
            this.integrityKey = integrityKey;
        }

        @Override
        public String toString() {
            return Base64.encodeToString(confidentialityKey.getEncoded(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(integrityKey.getEncoded(), Base64.NO_WRAP);
        }
    }
}
