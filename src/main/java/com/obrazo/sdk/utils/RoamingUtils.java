/*
 * Gathers four independent roaming signals into a RoamingData: the cached service state, the
 * telephony manager's network roaming flag, the active network info, and, on API 34 and newer, the
 * cached telephony display info. A missing source, whether a null manager, state or network,
 * counts as not roaming.
 */
package com.obrazo.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

public final class RoamingUtils {
    public static RoamingData getRoamingData(Context context) {
        TelephonyManager telephonyManager = TrackingHelper.getInstance().getTelephonyManager(context);
        ServiceState serviceState = TelephonyHelper.getInstance().serviceState; 
        boolean isRoaming = (serviceState != null) && (serviceState.getRoaming());

        boolean isNetworkRoaming = (telephonyManager != null) && (telephonyManager.isNetworkRoaming());

        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = 
            (ConnectivityManager)context.getSystemService("connectivity");

        NetworkInfo networkInfo = 
            (connectivityManager != null &&
            connectivityManager.getActiveNetworkInfo() != null) 
            ? connectivityManager.getActiveNetworkInfo() 
            : null;

        boolean isActiveNetworkRoaming = (networkInfo!= null) && (networkInfo.isRoaming());

		boolean isTelephonyRoaming;
        // Below API 34 the fourth flag is always false.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            TelephonyDisplayInfo displayInfo = TelephonyHelper.getInstance().displayInfo;
            isTelephonyRoaming = (displayInfo!= null) && (displayInfo.isRoaming());

			return new RoamingData(isRoaming, isNetworkRoaming, isActiveNetworkRoaming, isTelephonyRoaming);
        }

        return new RoamingData(isRoaming, isNetworkRoaming, isActiveNetworkRoaming, false);
    }
}
