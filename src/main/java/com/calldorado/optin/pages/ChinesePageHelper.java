/*
 * Decides whether the auto-start page is shown. It returns true only when
 * AutoStartPermissionHelper recognizes the device maker and a flag in a private preferences file,
 * true by default, has not been cleared.
 */
package com.calldorado.optin.pages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.calldorado.optin.AutoStartPermissionHelper;
import com.calldorado.optin.PreferencesManager;

public class ChinesePageHelper {

    public static boolean shouldShow(Activity activity) {
        SharedPreferences sharedPreferences = PreferencesManager.getInstance(activity).context
                .getSharedPreferences("optin_cta_chinese_first", Context.MODE_PRIVATE);
        // A missing key reads as true, so the page keeps showing until something stores false
        // under this key.
        boolean mFirstTime = sharedPreferences.getBoolean("optin_cta_chinese_first", true);
        Log.d("ChinesePageHelper", "shouldShow: " + sharedPreferences.getBoolean("optin_cta_chinese_first", true));

        AutoStartPermissionHelper.getInstance(activity);

        return AutoStartPermissionHelper.isAutoStartManufacturer(activity) &&
                mFirstTime;
    }
}
