package com.calldorado.util;

import android.util.Base64;

import java.io.IOException;
import java.util.Arrays;

/**
 * Base64 without line breaks, as the server's form fields and replies carry it.
 */
public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(int length, byte[] bytes) throws IOException {
        return Base64.encodeToString(Arrays.copyOf(bytes, length), Base64.NO_WRAP);
    }

    public static byte[] decode(int length, byte[] bytes) {
        return Base64.decode(Arrays.copyOf(bytes, length), Base64.DEFAULT);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
