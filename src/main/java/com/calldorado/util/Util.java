package com.calldorado.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small lookups of the app's own settings and the device state.
 */
public final class Util {
    private Util() {
    }

    private static String metaData(Context context, String key) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = bundle == null ? null : bundle.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The apid kept in the plain shared store, or null when none was stored.
     */
    public static String readApid(Context context) {
        return context.getSharedPreferences("cdo_prefs_unsec", 0).getString("apid", null);
    }

    public static String getAccountId(Context context) {
        String accountId = metaData(context, "com.calldorado.AccountId");
        return accountId == null ? "" : accountId;
    }

    /**
     * The store that installed the app, or "" for a side-loaded install.
     */
    public static String getApkDownloaderId(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The time now as the debug logs print it.
     */
    public static String currentTimeText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
