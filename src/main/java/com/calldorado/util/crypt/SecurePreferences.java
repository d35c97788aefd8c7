package com.calldorado.util.crypt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * The legacy encrypted preference store. Its encrypted values are not read here: an empty store
 * gives an empty map, and a store that holds values is refused.
 */
public final class SecurePreferences {
    public SharedPreferences a;
    public AesCbcWithIntegrity.SecretKeys b;
    public AesCbcWithIntegrity c;

    /**
     * The seed for the key derivation: the package name with the caller's label.
     */
    public String c(Context context, String label) {
        return context.getPackageName() + label;
    }

    /**
     * The stored name of a key: its SHA-256 hash in Base64.
     */
    public static String d(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            return key;
        }
    }

    public Map<String, String> getAll() {
        if (a == null || a.getAll().isEmpty()) {
            return new HashMap<>();
        }
        throw new UnsupportedOperationException("legacy encrypted preferences are not read");
    }
}
