package com.calldorado.ui.data_models;

import android.content.Context;

/**
 * Colors of the SDK's screens; spam callers get their own color.
 */
public final class ColorCustomization {

    public int getBackgroundColor(boolean isSpam) {
        return isSpam ? 0xFFD32F2F : 0xFF1B76D3;
    }

    public int getAccentColor(Context context) {
        return 0xFF1B76D3;
    }

    public int getSecondaryColor() {
        return 0xFF757575;
    }

    public int getDialogBackgroundColor() {
        return 0xFFFFFFFF;
    }

    public int getTitleColor() {
        return 0xFF202124;
    }

    public int getTextColor() {
        return 0xFF5F6368;
    }
}
