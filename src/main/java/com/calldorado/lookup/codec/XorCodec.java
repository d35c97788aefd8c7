package com.calldorado.lookup.codec;

import android.content.Context;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

/**
 * Each byte of str is XORed with the package name bytes, and the result is passed through
 * ByteFormatter with no separator.
 */
public abstract class XorCodec {
    // XORs the UTF-8 bytes of str with the package name bytes and joins the formatted result
    public static final String xorWithPackageName(Context context, String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        byte[] keyBytes = context.getPackageName().getBytes(Charsets.UTF_8);
        byte[] xored = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The key repeats cyclically, so with a 4-byte package name, index 5 uses key index 1;
            // output length equals input byte length.
            xored[i] = (byte) (bytes[i] ^ keyBytes[i % keyBytes.length]);
        }
        return ArraysKt.z(xored, "", null, null, 0, ByteFormatter.instance, 30);
    }
}
