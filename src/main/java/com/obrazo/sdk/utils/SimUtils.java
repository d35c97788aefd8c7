/*
 * Static helpers that report the SIM slot, operator name and mobile network code for the default
 * data subscription. On API 35 and newer they use public SubscriptionManager and TelephonyManager
 * calls; on older releases they call per-phone methods looked up by reflection. Failures are
 * swallowed and mapped to a fallback: slot index 0, slot number 1, or an empty string.
 * getSimOperatorName and getSimMnc pass the result of getSimSlotIndex to the reflective calls.
 */
package com.obrazo.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint("MissingPermission")
public class SimUtils {
    public static int getSimSlotIndex(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                // Any exception here, such as one caused by a missing permission, returns 0 at
                // once without trying reflection.
                SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(SubscriptionManager.getDefaultDataSubscriptionId());

                // A null info, meaning no active subscription for that id, falls through to the
                // reflective lookup.
                if (subscriptionInfo != null) {
                    return subscriptionInfo.getSimSlotIndex();
                }
            } catch (Exception e) {
                return 0;
            }
        }

        try {
            // The static getPhoneId method is found by name through reflection; any failure,
            // including a missing method, returns 0.
            Method method = SubscriptionManager.class.getMethod("getPhoneId", int.class);
            return (Integer) method.invoke(null, SubscriptionManager.getDefaultDataSubscriptionId());
        } catch (Exception e) {}

        return 0;
    }

    public static int getSimSlotNumber(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(SubscriptionManager.getDefaultDataSubscriptionId());

                if (subscriptionInfo != null) {
                    // Converts the zero-based slot index to a one-based number; for example, index
                    // 0 becomes slot 1.
                    return subscriptionInfo.getSimSlotIndex() + 1;
                }
            } catch (Exception e) {
                // Errors map to slot 1, the one-based counterpart of the 0 fallback in
                // getSimSlotIndex.
                return 1;
            }
        }

        try {
            Method method = SubscriptionManager.class.getMethod("getSlotIndex", int.class);
            return (Integer) method.invoke(null, SubscriptionManager.getDefaultDataSubscriptionId()) + 1;
        } catch (Exception e) {}

        return 1;
    }

    public static String getSimOperatorName(Context context) {
        String operatorName = "";
        try {
            TelephonyManager telephonyManager = TrackingHelper.getInstance().getSimTelephonyManager(context);
            if (telephonyManager != null) {
                // The reflective per-phone query runs only up to API 34, and the public
                // getSimOperatorName only from API 35, so each release takes one of the two paths.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        Method method = TelephonyManager.class.getMethod("getSimOperatorNameForPhone", int.class);
                        TrackingHelper.getInstance().getClass();
                        int slotIndex = getSimSlotIndex(context);
                        // Queries the phone at the slot index of the default data subscription.
                        operatorName = (String) method.invoke(telephonyManager, slotIndex);
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        e.toString();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && (operatorName == null || operatorName.isEmpty())) {
                    operatorName = telephonyManager.getSimOperatorName();
                }
                // Turns a null result into the empty string.
                if (operatorName == null) {
                    operatorName = "";
                }
            }
        } catch (OutOfMemoryError | Exception ignored) {
        }

        // After an exception or OutOfMemoryError, whatever name was gathered so far is returned,
        // starting from the empty string.
        return operatorName;
    }


    public static String getSimMnc(Context context) {
        try {
            TelephonyManager telephonyManager = TrackingHelper.getInstance().getSimTelephonyManager(context);
            String mnc = "";
            if (telephonyManager != null) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        Method method = TelephonyManager.class.getMethod("getSimOperatorNumericForPhone", int.class);
                        TrackingHelper.getInstance().getClass();
                        int slotIndex = getSimSlotIndex(context);
                        mnc = (String) method.invoke(telephonyManager, slotIndex);
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        e.toString();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && (mnc == null || mnc.isEmpty())) {
                    // getSimOperator returns the MCC followed by the MNC.
                    mnc = telephonyManager.getSimOperator();
                }
                // Drops the three-digit MCC; for example, "310260" gives "260", and a value of
                // three characters or fewer yields the empty string.
                if (mnc != null && mnc.length() > 3) {
                    return mnc.substring(3);
                }
            }
        } catch (OutOfMemoryError | Exception ignored) {
        }
        // Reached when there is no telephony manager, the code is too short, or an error occurred.
        return "";
    }
}
