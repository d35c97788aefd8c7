package com.calldorado;

import android.content.Context;

import com.calldorado.configs.AdConfig;
import com.calldorado.configs.CommunicationConfig;

/**
 * Host-app calls into the SDK's stored settings.
 */
public final class CPI {
    private CPI() {
    }

    public static void setDarkMode(Context context, boolean enabled) {
        CommunicationConfig communicationConfig = CalldoradoApplication.getInstance(context).configs.getCommunicationConfig();
        communicationConfig.darkModeUI = enabled;
        communicationConfig.saveValue("darkModeUI", enabled, true, false);
    }

    /**
     * A paid user has ads switched off ("showAds" false).
     */
    public static boolean isPremium(Context context) {
        AdConfig adConfig = CalldoradoApplication.getInstance(context).configs.getAdConfig();
        return !adConfig.prefs.getBoolean("showAds", adConfig.defaultShowAds);
    }
}
