package com.calldorado.util;

import android.content.Context;

/**
 * Facts about the device's screen.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /** The status bar's height in pixels: the top edge an overlay can be dragged to; 0 when unknown. */
    public static int b(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
