package com.calldorado;

import android.content.Context;

import com.calldorado.configs.ClientConfig;
import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.android.stats.CalldoradoStats;

import java.util.Map;

/**
 * The SDK's public calls: legal conditions and stats events.
 */
public final class Calldorado {

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    public enum ColorElement {
        AccentColor,
        NavigationColor,
        DarkAccentColor
    }

    public interface OrganicListener {
    }

    /**
     * Callbacks of the SDK's start; the host overrides the ones it needs.
     */
    public interface FullCallback {
    }

    /**
     * Told once the in-app ad manager runs (b) or could not start (a).
     */
    public interface OnInAppAdsSdkReady {
        void b(AvAds avAds);

        void a();
    }

    private Calldorado() {
    }

    /**
     * Stores each given condition. The EULA flag follows the EULA condition; once both conditions
     * are accepted, the EEA terms count as accepted too.
     */
    public static void acceptConditions(Context context, Map<Condition, Boolean> conditions) {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).configs.getClientConfig();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            boolean accepted = Boolean.TRUE.equals(entry.getValue());
            clientConfig.saveValue("condition_" + entry.getKey().name(), accepted, true, true);
            if (entry.getKey() == Condition.EULA) {
                clientConfig.eulaAccepted = accepted;
                clientConfig.saveValue("isEulaAccepted", accepted, true, false);
            }
        }
        if (isConditionAccepted(clientConfig, Condition.EULA) && isConditionAccepted(clientConfig, Condition.PRIVACY_POLICY)) {
            clientConfig.setEeaTermsAccepted(true);
        }
    }

    public static boolean isConditionAccepted(Context context, Condition condition) {
        return isConditionAccepted(CalldoradoApplication.getInstance(context).configs.getClientConfig(), condition);
    }

    private static boolean isConditionAccepted(ClientConfig clientConfig, Condition condition) {
        return clientConfig.unsecPrefs.getBoolean("condition_" + condition.name(), false);
    }

    /**
     * Stores whether the user's consent lets the SDK's ads be personalised.
     */
    public static void setAllowPersonalisedAds(Context context, boolean allowed) {
        CalldoradoApplication.getInstance(context).configs.getClientConfig().saveValue("allowPersonalisedAds", allowed, true, false);
    }

    /**
     * Gives the SDK the host's view to show on the after-call screen.
     */
    public static void setAftercallCustomView(Context context, com.calldorado.ui.views.custom.CalldoradoCustomView view) {
        CalldoradoApplication.getInstance(context).aftercallCustomView = view;
    }

    public static void sendStat(Context context, String event) {
        CalldoradoStats.dispatchCDOEvent(context, event);
    }

    public static void logEvent(Context context, String event) {
        CalldoradoStats.dispatchCDOEvent(context, event);
    }
}
