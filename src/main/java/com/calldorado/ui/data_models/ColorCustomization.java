package com.calldorado.ui.data_models;

/**
 * Colors of the SDK's screens; spam callers get their own color.
 */
public final class ColorCustomization {

    public int getBackgroundColor(boolean isSpam) {
        return isSpam ? 0xFFD32F2F : 0xFF1B76D3;
    }
}
