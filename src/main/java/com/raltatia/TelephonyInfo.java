package com.raltatia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class TelephonyInfo {
    public final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;

    public TelephonyInfo(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The access point of the active mobile connection, as the connection reports it.
     */
    @SuppressWarnings("deprecation")
    public String getApn() {
        if (connectivityManager == null) {
            return null;
        }
        try {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return null;
            }
            return info.getExtraInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static final class Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        public TelephonyInfo create() {
            return new TelephonyInfo(context);
        }
    }
}
