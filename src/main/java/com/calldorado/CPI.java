package com.calldorado;

import android.content.Context;

import com.calldorado.configs.AdConfig;
import com.calldorado.configs.CommunicationConfig;
import com.calldorado.search.manual_search.CDOPhoneNumber;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;
import com.calldorado.util.third_party.ThirdPartyListener;

import java.util.Map;

import unnamed.ManualSearchStarter;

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

    /**
     * Colours the SDK's screens with the host's colours.
     */
    public static void setCustomColors(Context context, Map<Calldorado.ColorElement, Integer> colors) {
        CalldoradoApplication.getInstance(context).customColors.putAll(colors);
    }

    /**
     * The host hands in its clean-up when the settings screen asks for it; it runs at once for the
     * waiting settings screen, which hears the outcome.
     */
    public static void setThirdPartyCleaner(Context context, CalldoradoThirdPartyCleaner cleaner) {
        ThirdPartyListener listener = CalldoradoApplication.getInstance(context).pendingThirdPartyCallback;
        if (listener != null) {
            cleaner.doCleaningWork(context, listener);
        }
    }

    /**
     * Sends a manual search for the number, as the in-call search field does.
     */
    public static void search(Context context, CDOPhoneNumber phoneNumber, CDOSearchProcessListener listener, boolean fromWic) {
        ManualSearchStarter starter = ManualSearchStarter.getInstance(context);
        starter.searchNumber = phoneNumber.getRawNumber();
        starter.searchListener = listener;
        CommunicationConfig config = CalldoradoApplication.getInstance(context).configs.getCommunicationConfig();
        config.manualSearch = true;
        config.saveValue("manualSearch", true, true, false);
        CalldoradoCommunicationCoroutineWorker.Companion.enqueue2(context,
                new NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Search(phoneNumber.getRawNumber(), false, true, fromWic, "CPI"));
    }
}
