package com.google.firebase.crashlytics.internal.send;

import android.util.Log;

/**
 * Error helpers: k reports a value that cannot be stored, m rethrows a checked failure unchecked.
 */
public final class a_2 {
    private a_2() {
    }

    public static void k(String head, String key, String middle, Object type) {
        Log.w("BundleConverter", head + key + middle + type);
    }

    public static void m(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
