package com.raltatia;

import android.os.Build;

public final class SdkVersion {
    public final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Build.VERSION.SDK_INT_FULL, which only Android 16 and later have; null before.
     */
    public final Integer sdkIntFull = readSdkIntFull();

    private static Integer readSdkIntFull() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
