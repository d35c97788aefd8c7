/*
 * Checks whether the device brand ships a known auto-start manager app and opens that vendor's
 * settings screens. isPackageInstalled scans the installed applications. isAutoStartManufacturer
 * combines Build.BRAND, those package checks and the major Android version. autoStartHuawei and
 * autoStartXiaomi launch explicit components through startSettingsActivity, which starts them from
 * the top page of the bound activity. Get the helper from getInstance before calling the launch
 * methods, since they read the activity field that getInstance sets, and that activity must be an
 * OptinActivity.
 */
package com.calldorado.optin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.List;

/**
 * Helper that detects manufacturers with an auto-start manager and opens their
 * vendor specific settings screens.
 */
public final class AutoStartPermissionHelper {

    public static AutoStartPermissionHelper instance;
    public Activity activity;


    /**
     * Does a linear scan over every installed application, with flags 0, and requires an exact
     * package name match. It logs the result and returns false when nothing matches.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = context.getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packagename)) {
                Log.d("AutoStartPermissionHelper", "Package for " + packagename + " found!");
                return true;
            }
        }
        Log.d("AutoStartPermissionHelper", "Package for " + packagename + " NOT found!");
        return false;
    }


    /**
     * A single helper is shared. Each call binds it to the activity passed in, so launches go
     * through the most recent caller.
     */
    public static AutoStartPermissionHelper getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AutoStartPermissionHelper.class) {
                if (instance == null) {
                    AutoStartPermissionHelper helper = new AutoStartPermissionHelper();
                    helper.activity = activity;
                    instance = helper;
                }
            }
        }
        // The activity is rebound on every call, outside the lock, so the shared helper launches
        // from whichever activity called last.
        instance.activity = activity;
        return instance;
    }

    public static boolean isAutoStartManufacturer(Activity activity) {
        try {
            // BRAND is lowercased so that, for example, "Xiaomi" matches "xiaomi".
            String manufacturer = Build.BRAND.toLowerCase();
            String versionString = Build.VERSION.RELEASE;
            int androidVersion;
            // Keeps only the major version. For "8.1.0", the text before the first dot is "8",
            // giving 8, while "10" parses directly as 10. A non-numeric release string throws
            // NumberFormatException, which the catch below turns into false.
            if (versionString.contains(".")) {
                String aux = versionString.substring(0, versionString.indexOf("."));
                androidVersion = Integer.parseInt(aux);
            } else {
                androidVersion = Integer.parseInt(versionString);
            }

            Log.d("AutoStartPermissionHelper", "Android version: " + androidVersion +
                    ", brand = " + manufacturer);

            // Every matching branch is a brand with a known auto-start manager installed
            if ((manufacturer.equals("letv") &&
                    isPackageInstalled(activity, "com.letv.android.letvsafe"))) {

            } else if (manufacturer.equals("oppo") &&
                    isPackageInstalled(activity, "com.coloros.safecenter")) {

            } else if (manufacturer.equals("oppo") &&
                    isPackageInstalled(activity, "com.coloros.oppoguardelf")) {

            } else if (manufacturer.equals("vivo") &&
                    isPackageInstalled(activity, "com.iqoo.secure")) {

            } else if (manufacturer.equals("nokia") &&
                    isPackageInstalled(activity, "com.evenwell.powersaving.g3")) {

            } else if (manufacturer.equals("asus") &&
                    isPackageInstalled(activity, "com.asus.mobilemanager")) {

            } else if (manufacturer.equals("xiaomi") &&
                    isPackageInstalled(activity, "com.miui.securitycenter")) {

            } else if (manufacturer.equals("huawei") &&
                    isPackageInstalled(activity, "com.huawei.systemmanager") && !(androidVersion >= 7 && androidVersion <= 8)) {

            } else if (manufacturer.equals("honor") &&
                    isPackageInstalled(activity, "com.huawei.systemmanager") && !(androidVersion >= 7 && androidVersion <= 8)) {

            } else if (!manufacturer.equals("redmi") ||
                    !isPackageInstalled(activity, "com.miui.securitycenter")) {

                return false;//not supported
            }
            return true;
        } catch (Exception ex) {
            Log.d("AutoStartPermissionHelper", "isAutoStartManufacture: " + ex);
            return false;
        }

    }

    /**
     * Tries three Huawei system manager screens in order and moves to the next one only when the
     * previous startSettingsActivity call throws. It returns false if the package is absent or all
     * three launches fail.
     */
    public final boolean autoStartHuawei(Activity parentActivity) {
        if (isPackageInstalled(parentActivity, "com.huawei.systemmanager")) {
            try {
                String packageName = "com.huawei.systemmanager";
                String activityName = "com.huawei.systemmanager.optimize.process.ProtectActivity";
                startSettingsActivity(packageName, activityName);
                return true;

            } catch (Exception e) {
                e.printStackTrace();
                try {
                    String packageName = "com.huawei.systemmanager";
                    String activityName = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
                    startSettingsActivity(packageName, activityName);
                    return true;
                } catch (Exception exx) {
                    exx.printStackTrace();
                    try {
                        String packageName = "com.huawei.systemmanager";
                        String activityName = "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity";
                        startSettingsActivity(packageName, activityName);
                        return true;
                    } catch (Exception exxx) {
                        exxx.printStackTrace();
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Makes a single launch attempt for the MIUI auto-start screen. It returns false when the
     * security center is missing or the launch throws.
     */
    public final boolean autoStartXiaomi(Activity parentActivity) {
        if (isPackageInstalled(parentActivity, "com.miui.securitycenter")) {
            try {
                String packageName = "com.miui.securitycenter";
                String activityName = "com.miui.permcenter.autostart.AutoStartManagementActivity";

                startSettingsActivity(packageName, activityName);
                return true;
            } catch (Exception e) {
                Log.d("AutoStartPermissionHelper", "autoStartXiaomi: " + e);
                return false;
            }
        }
        return false;
    }

    /**
     * Launches the given component for a result with request code 59731 from the top page of the
     * bound activity. Exceptions, including a ClassCastException when the activity is not an
     * OptinActivity, are printed and rethrown, so callers such as autoStartHuawei can fall back to
     * another screen.
     */
    public final void startSettingsActivity(String packageName, String activityName) {
        Intent intent = new Intent();
        try {
            intent.setComponent(new ComponentName(packageName, activityName));
            ((OptinActivity) activity).getTopPage()
                    .startActivityForResult(intent, 59731);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public interface MaterialDialogListener {

    }
}
