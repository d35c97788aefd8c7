/*
 * Wraps a few Android platform calls behind static helpers: a permission check, a metered-network
 * query that reports any failure as null, and package-info lookup and receiver registration that
 * switch to the API 33 overloads on newer devices. The methods share no state and can be called in
 * any order.
 */
package com.calldorado.lookup.data2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class AndroidCompat {
    /**
     * Compares against 0, which is PackageManager.PERMISSION_GRANTED, the value
     * checkSelfPermission returns for a granted permission.
     */
    public static final boolean hasPermission(Context context, String str) {
        return context.checkSelfPermission(str) == 0;
    }

    // Null when the connectivity service is unavailable or the query fails.
    public static final Boolean isMeteredNetwork(Context context) {
        Object result;
        // Every step sits inside the try, so an exception from getSystemService or
        // isActiveNetworkMetered becomes a kotlin Result failure instead of reaching the caller.
        try {
            Result.Companion companion = Result.Companion;
            Object systemService = null;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                systemService = applicationContext.getSystemService("connectivity");
            }
            // A service of any other type is dropped here so the cast below can't throw; a null
            // application context also leaves the value null.
            if (!(systemService instanceof ConnectivityManager)) {
                systemService = null;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            if (connectivityManager != null) {
                systemService = Boolean.valueOf(connectivityManager.isActiveNetworkMetered());
            }
            result = (systemService);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        if ((result instanceof Result.Failure)) {
            result = null;
        }
        return (Boolean) result;
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String str, int i)
            throws PackageManager.NameNotFoundException {
        // From API 33 the int-flags overload is deprecated, so the flags are wrapped in
        // PackageInfoFlags; both branches throw NameNotFoundException for an unknown package.
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(i));
        }
        return packageManager.getPackageInfo(str, i);
    }

    public static final void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            // 4 is Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(broadcastReceiver, intentFilter, 4);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }
}
