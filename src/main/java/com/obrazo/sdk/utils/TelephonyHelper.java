package com.obrazo.sdk.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

/**
 * Keeps the latest service state and display info the phone reported while tracking runs.
 */
public final class TelephonyHelper {

    private static volatile TelephonyHelper instance;

    public volatile ServiceState serviceState;
    public volatile TelephonyDisplayInfo displayInfo;
    private TelephonyManager telephonyManager;
    private Object callback;

    public static TelephonyHelper getInstance() {
        if (instance == null) {
            synchronized (TelephonyHelper.class) {
                if (instance == null) {
                    instance = new TelephonyHelper();
                }
            }
        }
        return instance;
    }

    public synchronized void start(Context context) {
        if (callback != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        TelephonyManager manager = TrackingHelper.getInstance().getTelephonyManager(context);
        if (manager == null) {
            return;
        }
        StateCallback stateCallback = new StateCallback();
        try {
            manager.registerTelephonyCallback(ThreadPoolProvider.instance, stateCallback);
            telephonyManager = manager;
            callback = stateCallback;
        } catch (SecurityException ignored) {
        }
    }

    public synchronized void stop() {
        if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.unregisterTelephonyCallback((TelephonyCallback) callback);
        }
        callback = null;
        telephonyManager = null;
    }

    private final class StateCallback extends TelephonyCallback
            implements TelephonyCallback.ServiceStateListener, TelephonyCallback.DisplayInfoListener {
        @Override
        public void onServiceStateChanged(ServiceState state) {
            serviceState = state;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            displayInfo = info;
        }
    }
}
