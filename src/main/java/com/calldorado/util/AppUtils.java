package com.calldorado.util;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The label the app shows on the launcher.
     */
    public static String getApplicationName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
