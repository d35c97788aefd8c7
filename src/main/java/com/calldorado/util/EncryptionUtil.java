package com.calldorado.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC payload encryption of the server traffic. The key is a setting: the Base64 text in the
 * system property "calldorado.comm.key". A request carries its IV in its own form field; a reply
 * starts with its 16-byte IV.
 */
public final class EncryptionUtil {
    public static final String KEY_PROPERTY = "calldorado.comm.key";

    private EncryptionUtil() {
    }

    private static Cipher cipher(int mode, byte[] iv) throws Exception {
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("no communication key set in " + KEY_PROPERTY);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /**
     * The encrypted bytes, or null when encryption fails.
     */
    public static byte[] encrypt(byte[] data, byte[] iv) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts a request body with the IV it was sent with; null when that fails.
     */
    public static String decrypt(byte[] data, byte[] iv) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts a reply: its IV followed by the encrypted text. Null when that fails.
     */
    public static String decrypt(byte[] reply) {
        if (reply == null || reply.length <= 16) {
            return null;
        }
        return decrypt(Arrays.copyOfRange(reply, 16, reply.length), Arrays.copyOf(reply, 16));
    }
}
