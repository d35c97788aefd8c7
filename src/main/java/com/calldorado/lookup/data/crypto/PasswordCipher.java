/*
 * Encrypts and decrypts strings with a symmetric cipher whose key is derived from a password on
 * every call. Each method hashes the UTF-8 password with digestAlgorithm and Base64-encodes the
 * digest. It passes that text and the UTF-8 salt to the PBE key factory, wraps the resulting key
 * bytes for keyAlgorithm, and runs the cipher with the shared ivSpec and secureRandom. encrypt
 * returns Base64 text under base64Flags and decrypt expects that same form, so both sides need an
 * instance built with identical settings. Every checked failure leaves through sneakyThrow as an
 * undeclared exception.
 */
package com.calldorado.lookup.data.crypto;

import android.util.Base64;

import com.calldorado.lookup.codec2.KeyedStringCodec;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class PasswordCipher {

    /**
     * Flags for android.util.Base64, used on the ciphertext in both directions; the digest text
     * always uses flag 1 (NO_PADDING) instead.
     */
    public final int base64Flags;
    public final int iterationCount;
    public final int keyLength;
    /**
     * One IV shared by every encrypt and decrypt call on this instance, so both directions see the
     * same bytes.
     */
    public final IvParameterSpec ivSpec;
    public final SecureRandom secureRandom;
    public final String cipherTransformation;
    public final String digestAlgorithm;
    public final String keyAlgorithm;
    public final String keyFactoryAlgorithm;
    public final String salt;

    public PasswordCipher(String salt, int base64Flags) {
        // Takes only salt and base64Flags from the caller and fills the other settings from
        // KeyedStringCodec values, with an iteration count of 1; the IV is a new array whose
        // length comes from decodeInt.
        this(salt, KeyedStringCodec.decodeInt(43), base64Flags, 1, KeyedStringCodec.decode("concealment_cipher"),
                KeyedStringCodec.decode("daily_init_app_data"), KeyedStringCodec.decode("contact_id"), KeyedStringCodec.decode("content_type"),
                KeyedStringCodec.decode("conversation_db"), new byte[KeyedStringCodec.decodeInt(3111776)]);
    }

    // The key is derived from the Base64 text of the password's digest.
    public final String decrypt(String password, String encoded) {
        try {
            byte[] bytes = Base64.decode(encoded, this.base64Flags);
            MessageDigest digest = MessageDigest.getInstance(this.digestAlgorithm);
            Charset charset = Charsets.UTF_8;
            digest.update(password.getBytes(charset));
            // Flag 1 is NO_PADDING; encrypt uses the same flag, and a change in only one of the
            // two methods makes them derive different keys.
            char[] charArray = Base64.encodeToString(digest.digest(), 1).toCharArray();
            Key secretKeyFactory = SecretKeyFactory.getInstance(this.keyFactoryAlgorithm).generateSecret(
                    new PBEKeySpec(charArray, this.salt.getBytes(charset), this.iterationCount, this.keyLength));
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyFactory.getEncoded(), this.keyAlgorithm);
            Cipher instance = Cipher.getInstance(this.cipherTransformation);
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, this.ivSpec, this.secureRandom);
            // doFinal throws when the derived key or padding does not fit the ciphertext, and the
            // error reaches the caller through sneakyThrow.
            return new String(instance.doFinal(bytes), charset);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String encrypt(String password, String plainText) {
        try {
            MessageDigest digest = MessageDigest.getInstance(this.digestAlgorithm);
            Charset charset = Charsets.UTF_8;
            digest.update(password.getBytes(charset));

            char[] charArray = Base64.encodeToString(digest.digest(), 1).toCharArray();
            Key secretKeyFactory = SecretKeyFactory.getInstance(this.keyFactoryAlgorithm).generateSecret(
                    new PBEKeySpec(charArray, this.salt.getBytes(charset), this.iterationCount, this.keyLength));

            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyFactory.getEncoded(), this.keyAlgorithm);

            byte[] plainBytes = plainText.getBytes(charset);

            Cipher instance = Cipher.getInstance(this.cipherTransformation);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, this.ivSpec, this.secureRandom);
            byte[] doFinal = instance.doFinal(plainBytes);

            // Encoded with base64Flags, which decrypt passes back to Base64.decode.
            return Base64.encodeToString(doFinal, this.base64Flags);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public PasswordCipher(String salt, int keyLength, int base64Flags, int iterationCount, String cipherTransformation, String keyAlgorithm, String keyFactoryAlgorithm, String digestAlgorithm, String randomAlgorithm, byte[] iv) {
        try {
            this.salt = salt;
            this.keyLength = keyLength;
            this.base64Flags = base64Flags;
            this.iterationCount = iterationCount;
            this.cipherTransformation = cipherTransformation;
            this.keyAlgorithm = keyAlgorithm;
            this.keyFactoryAlgorithm = keyFactoryAlgorithm;
            this.digestAlgorithm = digestAlgorithm;
            // If the named random algorithm is unavailable, construction fails here and the
            // exception is rethrown unchecked.
            this.secureRandom = SecureRandom.getInstance(randomAlgorithm);
            this.ivSpec = new IvParameterSpec(iv);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
