/*
 * Encrypts byte arrays with AES in CBC mode under a key decoded from a fixed Base64 string, and
 * returns Base64 text. The constructor prepares the key, a single Cipher instance and a
 * SecureRandom. Each encrypt call draws a fresh 16-byte IV, re-initialises that shared Cipher for
 * encryption, and returns the IV followed by the ciphertext.
 */
package com.raltatia;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public final class AesEncryptor {
    public final Cipher cipher;
    public final byte[] key;
    public final SecureRandom random;

    public AesEncryptor() {
        // Flag 0 is Android's Base64.DEFAULT.
        byte[] decode = Base64.decode("YpwB4iJrU5AJSXUWdfPW6LXf8xtH/DFIZOw29NI5kN0=", 0);
        this.key = decode;
        try {
            // getInstance throws checked exceptions, which sneakyThrow rethrows unchecked so the
            // constructor need not declare them.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            this.cipher = cipher;
            this.random = new SecureRandom();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Output layout: the 16-byte IV, then the ciphertext. With PKCS7 padding, a 20-byte input
     * gives 32 bytes of ciphertext, so 48 bytes are Base64-encoded with the DEFAULT flags.
     */
    public final String encrypt(byte[] bArr) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] bArr2 = new byte[16];
        // A new random IV on every call makes equal plaintexts produce different outputs.
        this.random.nextBytes(bArr2);
        SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, "AES/CBC/PKCS7Padding");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr2);
        Cipher cipher = this.cipher;
        // Mode 1 is Cipher.ENCRYPT_MODE; init resets the shared cipher with this call's IV.
        cipher.init(1, secretKeySpec, ivParameterSpec);
        byte[] doFinal = cipher.doFinal(bArr);
        // The IV is prepended to the ciphertext.
        byte[] plus = ArraysKt.plus(bArr2, doFinal);
        StringBuilder ivStringBuilder = new StringBuilder().append("ivBytes: ");
        Charset utf8 = Charsets.UTF_8;
        ivStringBuilder.append(new String(bArr2, utf8));
        StringBuilder messageStringBuilder = new StringBuilder().append("message: ");
        messageStringBuilder.append(new String(doFinal, utf8));
        return Base64.encodeToString(plus, 0);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
