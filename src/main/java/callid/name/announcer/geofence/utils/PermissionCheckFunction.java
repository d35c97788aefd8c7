/*
 * Kotlin Function0 that carries an Activity and a request code into one of four PermissionHelper
 * settings calls, chosen by mode, and returns that call's result.
 */
package callid.name.announcer.geofence.utils;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class PermissionCheckFunction
implements Function0 {
    public final int mode;
    public final Activity activity;
    /**
     * Passed unchanged to whichever helper runs.
     */
    public final int requestCode;

    public PermissionCheckFunction(Activity activity, int requestCode, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke() {
        // Mode 0 uses openSettingsForForegroundM, 1 uses openSettingsForUpgrade, and 2 uses
        // openSettingsForNotification. Any other value, such as 3 or -1, uses
        // openSettingsForPhoneDenied.
        switch (this.mode) {
            default: {
                return PermissionHelper.openSettingsForPhoneDenied(this.activity, this.requestCode);
            }
            case 2: {
                return PermissionHelper.openSettingsForNotification(this.activity, this.requestCode);
            }
            case 1: {
                return PermissionHelper.openSettingsForUpgrade(this.activity, this.requestCode);
            }
            case 0: 
        }
        return PermissionHelper.openSettingsForForegroundM(this.activity, this.requestCode);
    }
}
