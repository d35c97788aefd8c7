package com.calldorado.ui.data_models;

import android.content.Context;

/**
 * Colors of the SDK's screens; spam callers get their own color.
 */
public final class ColorCustomization {

    public int getBackgroundColor(boolean isSpam) {
        return isSpam ? 0xFFD32F2F : 0xFF1B76D3;
    }

    public int getListBackgroundColor() {
        return 0xFFFFFFFF;
    }

    public int getAccentColor(Context context) {
        return 0xFF1B76D3;
    }

    public int getTextColor() {
        return 0xFF212121;
    }

    public int getHeaderColor(Context context) {
        return getAccentColor(context);
    }

    public int getDarkHeaderColor() {
        return 0xFF121212;
    }

    public int getHeaderTextColor() {
        return 0xFFFFFFFF;
    }

    public int getSecondaryColor() {
        return 0xFF757575;
    }

    public int getCardBackgroundColor() {
        return 0xFFFFFFFF;
    }

    public int getDialogBackgroundColor() {
        return 0xFFFFFFFF;
    }

    public int getBorderColor() {
        return 0xFFBDBDBD;
    }

    public int getContentColor() {
        return 0xFF212121;
    }

    public int getTitleColor() {
        return 0xFF202124;
    }
}
