/*
 * Handles the two buttons of a dialog shown over the permission-check activity. No dismisses the
 * dialog and hands control back to the activity's permission flow. Yes logs the OS release, maps
 * the lowercased device brand to a small index, and tries to open that brand's system auto-start
 * settings screen through AutostartHelper before it dismisses the dialog. Yes never calls
 * continuePermissionFlow itself. Launch failures are caught and only logged or printed.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.permissions.PermissionCheckActivity;
import com.calldorado.util.CustomizationUtil;

public final class AutoStartPermissionListener implements CustomizationUtil.MaterialDialogListener {
    /**
     * Context for every package check and component launch, and the target of
     * continuePermissionFlow after No.
     */
    public final PermissionCheckActivity activity;

    public AutoStartPermissionListener(PermissionCheckActivity permissionCheckActivity) {
        this.activity = permissionCheckActivity;
    }

    @Override // com.calldorado.util.CustomizationUtil.MaterialDialogListener
    public final void onButtonNo(Dialog dialogToDelete) {
        ALog.INSTANCE.d("iFU", "callback no on delete info dialog  = cancel");
        dialogToDelete.dismiss();
        // No is the only path in this listener that resumes the activity's permission flow. After
        // Yes, the flow does not go on from here.
        this.activity.continuePermissionFlow();
    }

    @Override // com.calldorado.util.CustomizationUtil.MaterialDialogListener
    public final void onButtonYes(Dialog dialogToDelete) {
        ALog aLog = ALog.INSTANCE;
        StringBuilder sb = new StringBuilder("getAutoStartPermission: ");
        PermissionCheckActivity permissionCheckActivity = this.activity;
        String str = Build.VERSION.RELEASE;
        LogAppender.appendAndDebug(sb, str, aLog, "iFU");
        String lowerCase = Build.BRAND.toLowerCase();
        int length = str.length();
        // 2 is the index used for "letv"
        int brandIndex = 2;
        double version;
        // Only the first two characters are parsed. Release "10" gives 10.0, "7.1.2" gives "7."
        // which parses to 7.0, and a one-character release such as "9" is parsed whole. If those
        // characters are not numeric, parseDouble throws NumberFormatException, which is not
        // caught here, so the dialog is not dismissed.
        if (length > 1) {
            version = Double.parseDouble(str.substring(0, 2));
        } else {
            version = Double.parseDouble(str);
        }
        // Brands are matched exactly after lowercasing. Any brand not listed gets -1, which lands
        // in the default case below and opens nothing.
        switch (lowerCase) {
            case "huawei":
                brandIndex = 0;
                break;
            case "xiaomi":
                brandIndex = 1;
                break;
            case "letv":
                break;
            case "oppo":
                brandIndex = 3;
                break;
            case "vivo":
                brandIndex = 4;
                break;
            case "honor":
                brandIndex = 5;
                break;
            default:
                brandIndex = -1;
                break;
        }
        // Each case launches a screen only if its settings package is installed. When none is
        // installed, nothing opens and execution goes straight to the dismiss below.
        switch (brandIndex) {
            case 0:
                // The release gate means this screen is tried only below 7.0. For example, release
                // "6.0" parses to 6.0 and qualifies, while "8.1" parses to 8.0 and is skipped.
                if (version < 7.0d && AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.huawei.systemmanager")) {
                    try {
                        AutostartHelper.launchComponent(permissionCheckActivity, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    } catch (Exception e) {
                        ALog.INSTANCE.d("iFU", "autoStartHuawei: " + e);
                    }
                    break;
                }
                break;
            case 1:
                if (AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.miui.securitycenter")) {
                    try {
                        AutostartHelper.launchComponent(permissionCheckActivity, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    } catch (Exception e2) {
                        ALog.INSTANCE.d("iFU", "autoStartXiaomi: " + e2);
                    }
                    break;
                }
                break;
            case 2:
                if (AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.letv.android.letvsafe")) {
                    try {
                        AutostartHelper.launchComponent(permissionCheckActivity, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                }
                break;
            case 3:
                // The case is entered when either package is installed. Three components are then
                // tried in order. Each break leaves the switch as soon as a launch returns without
                // throwing, and an exception moves on to the next candidate. If all three throw,
                // only stack traces are printed.
                if (AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.coloros.safecenter") || AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.oppo.safe")) {
                    try {
                        AutostartHelper.launchComponent(permissionCheckActivity, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                        break;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        try {
                            AutostartHelper.launchComponent(permissionCheckActivity, "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                            break;
                        } catch (Exception e5) {
                            e5.printStackTrace();
                            try {
                                AutostartHelper.launchComponent(permissionCheckActivity, "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                                break;
                            } catch (Exception e6) {
                                e6.printStackTrace();
                                break;
                            }
                        }
                    }
                }
                break;
            case 4:
                // Uses the same three-step fallback as case 3. It tries a screen in the first
                // package, then one in the second package, then another component of the first
                // package.
                if (AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.iqoo.secure") || AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.vivo.permissionmanager")) {
                    try {
                        AutostartHelper.launchComponent(permissionCheckActivity, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                        break;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        try {
                            AutostartHelper.launchComponent(permissionCheckActivity, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                            break;
                        } catch (Exception e8) {
                            e8.printStackTrace();
                            try {
                                AutostartHelper.launchComponent(permissionCheckActivity, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                break;
                            } catch (Exception e9) {
                                e9.printStackTrace();
                                break;
                            }
                        }
                    }
                }
                break;
            case 5:
                // Uses the same package, component and below-7.0 gate as case 0. Only the handling
                // of an error differs: a stack trace is printed instead of a log line.
                if (version < 7.0d && AutostartHelper.isPackageInstalled(permissionCheckActivity, "com.huawei.systemmanager")) {
                    try {
                        AutostartHelper.launchComponent(permissionCheckActivity, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                    break;
                }
                break;
            default:
                break;
        }
        // Runs after every switch case, including failed launches and unknown brands, so Yes
        // closes the dialog whether or not a settings screen opened.
        dialogToDelete.dismiss();
    }
}
