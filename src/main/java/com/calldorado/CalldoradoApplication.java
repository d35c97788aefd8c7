package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.room.Room;

import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.adssdk.ads.model.AdManagerCallbacks;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.sim.SimInfo;
import com.calldorado.util.third_party.ThirdPartyListener;

import java.util.HashMap;

import unnamed.DebugAdSettings;
import unnamed.LoggingAdManagerCallbacks;
import unnamed.PhoneStateData;
import unnamed.ResultCallback;

/**
 * Process-wide holder of the SDK's configs.
 */
public final class CalldoradoApplication {
    public static final String TAG = "CalldoradoApplication";
    /**
     * Guards searchInProgress; waiters are woken with notifyAll when a search ends.
     */
    public static final Object lock = new Object();
    public static volatile boolean searchInProgress = false;
    public static String networkOperator;
    public static String serverUrl = "https://traffic.example";
    /**
     * The open news article that waits for its body from the server.
     */
    public static ResultCallback H;
    private static volatile CalldoradoApplication instance;

    public final Context context;
    public final Configs configs;
    /**
     * The in-app ad manager, once startInAppAdsSdk has run.
     */
    public AvAds avAds;
    public final PrefsHolder prefsHolder;
    public SimInfo simInfo;
    /**
     * The SDK screen the user sees now.
     */
    public ScreenState screenState = ScreenState.AFTERCALL_SCREEN;
    /**
     * The host's colours for the SDK's screens.
     */
    public final HashMap<Calldorado.ColorElement, Integer> customColors = new HashMap<>();
    /**
     * Waits for the outcome of a third-party data clean-up that the settings screen asked for.
     */
    public ThirdPartyListener pendingThirdPartyCallback;
    /**
     * The in-call overlay's controller, once one is made.
     */
    public com.calldorado.ui.wic.WICController wicController;
    /**
     * Set when an SDK screen starts another app's activity, so the screen is not taken as left.
     */
    public boolean externalLaunch;
    /**
     * When the user last acted on an SDK screen.
     */
    public long lastActionTime;
    /**
     * The host's own view for the after-call screen, if it gave one.
     */
    public com.calldorado.ui.views.custom.CalldoradoCustomView aftercallCustomView;

    public enum ScreenState {
        AFTERCALL_SCREEN,
        NEWS_SCREEN_EXPANDED,
        NEWS_SCREEN_DETAILED
    }

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.configs = new Configs(context);
        this.prefsHolder = new PrefsHolder(context);
    }

    /**
     * The SDK's own preferences file; reads of it are made under this object's monitor.
     */
    public static final class PrefsHolder {
        public final SharedPreferences prefs;

        PrefsHolder(Context context) {
            prefs = context.getSharedPreferences("calldorado", Context.MODE_PRIVATE);
        }
    }

    public static CalldoradoApplication getInstance(Context context) {
        if (instance == null) {
            synchronized (CalldoradoApplication.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    instance = new CalldoradoApplication(appContext != null ? appContext : context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the in-app ad manager with the ad units and settings the ads debug screen shows (its
     * overrides, else the host's ad zones and settings) and hands it to the listener; failed loads
     * and paid impressions also go to the in-app ads debug log.
     */
    public void startInAppAdsSdk(AdManagerCallbacks callbacks, Calldorado.OnInAppAdsSdkReady listener) {
        avAds = new AvAds(context, new DebugAdSettings(context).toAdManagerConfig(), callbacks == null ? null
                : new LoggingAdManagerCallbacks(configs.getDebugConfig(), callbacks));
        listener.b(avAds);
    }

    private HistoryDataBase historyDataBase;

    /**
     * The SDK's install history; the debug pages read and write it on the main thread.
     */
    public synchronized HistoryDataBase getHistoryDataBase() {
        if (historyDataBase == null) {
            historyDataBase = Room.databaseBuilder(context, HistoryDataBase.class, "calldorado_history")
                    .allowMainThreadQueries().build();
        }
        return historyDataBase;
    }

    public AvAds getAvAds() {
        return avAds;
    }

    public ColorCustomization getColorCustomization() { return new ColorCustomization(); }

    public boolean isEeaMode() {
        return ClientConfig.isEeaModeEnabled(context);
    }

    /**
     * The first three digits of the network operator, or null when there is none.
     */
    /** The ISO country of the mobile network, else of the SIM; "" when neither is known. */
    public String getUserCountry(Context context) {
        android.telephony.TelephonyManager manager = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return "";
        }
        String iso = manager.getNetworkCountryIso();
        return iso == null || iso.isEmpty() ? manager.getSimCountryIso() : iso;
    }

    public String getMcc(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager != null ? telephonyManager.getNetworkOperator() : null;
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : null;
    }

    /**
     * The call state last recorded in the "PhoneState" preferences: 0 idle, 1 ringing, 2 off hook.
     */
    public int getPhoneState() {
        return context.getSharedPreferences("PhoneState", Context.MODE_PRIVATE).getInt("mPhoneState", 0);
    }

    /**
     * Stores externalLaunch in the SDK's preferences.
     */
    public void updateExternalLaunch() {
        prefsHolder.prefs.edit().putBoolean("externalLaunch", externalLaunch).apply();
    }

    /** The call-state record, read afresh from its preferences. */
    public PhoneStateData getPhoneStateData() {
        return new PhoneStateData(context);
    }
}
