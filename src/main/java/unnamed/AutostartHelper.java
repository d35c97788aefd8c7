/*
 * Supports a permission screen that asks the user to turn on background auto-start. It can check
 * whether a package is installed, launch an explicit activity component for a result, and build a
 * dialog whose message depends on the device brand. The dialog cannot be cancelled, and its one
 * button hands the activity to AutoStartPermissionListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.util.CustomizationUtil;

public final class AutostartHelper {
    public static AutostartHelper instance;

    /**
     * Scans every installed application in turn and returns true on the first exact,
     * case-sensitive package name match, or false if none matches or the list is empty.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        for (ApplicationInfo applicationInfo : context.getPackageManager().getInstalledApplications(0)) {
            if (applicationInfo.packageName.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the activity named by package str and class str2; any exception, such as the
     * platform's error for a missing activity, is printed and then rethrown, so callers must
     * handle it. The result comes back to the activity with request code 154366743.
     */
    public static void launchComponent(Activity activity, String str, String str2) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(str, str2));
            activity.startActivityForResult(intent, 154366743);
        } catch (Exception e2) {
            e2.printStackTrace();
            throw e2;
        }
    }

    /**
     * If the brand lookup or the string loading throws, the built-in English text set just below
     * is kept.
     */
    public static Dialog createAutostartDialog(PermissionCheckActivity activity) {
        ALog.INSTANCE.d("iFU", "requesting AutoStart permission");
        String str = "One last thing! Please scroll down to this app and enable “Autostart” in settings, for the app to run perfectly.";
        try {
            // BRAND is lowercased with the default locale; xiaomi, vivo and unlisted brands all
            // get autostartHint.
            switch (Build.BRAND.toLowerCase()) {
                // Example: a BRAND of "HONOR" lowercases to "honor" and picks protectedAppsHint;
                // "oppo" picks startupAppsHint and "letv" picks autoLaunchHint.
                case "huawei":
                case "honor":
                    str = LocaleStrings.getLocalizedStrings(activity).protectedAppsHint;
                    break;
                case "xiaomi":
                    str = LocaleStrings.getLocalizedStrings(activity).autostartHint;
                    break;
                case "oppo":
                    str = LocaleStrings.getLocalizedStrings(activity).startupAppsHint;
                    break;
                case "vivo":
                    str = LocaleStrings.getLocalizedStrings(activity).autostartHint;
                    break;
                case "letv":
                    str = LocaleStrings.getLocalizedStrings(activity).autoLaunchHint;
                    break;
                default:
                    str = LocaleStrings.getLocalizedStrings(activity).autostartHint;
                    break;
            }
        } catch (Exception e2) {
            // falls back to the built-in message
        }

        Dialog b2 = CustomizationUtil.showMaterialDialog(activity, null, str, LocaleStrings.getLocalizedStrings(activity).ok, null, new AutoStartPermissionListener(activity));
        // With cancelable false, the back key does not cancel the dialog.
        b2.setCancelable(false);
        return b2;
    }
}
