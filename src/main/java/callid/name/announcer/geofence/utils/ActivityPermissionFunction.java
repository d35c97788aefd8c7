/*
 * Kotlin Function0 bound to an Activity that runs one PermissionHelper action when invoked and
 * returns the helper's result. Mode 0 opens the app settings, and any other mode requests fine
 * location permission.
 */
package callid.name.announcer.geofence.utils;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityPermissionFunction
implements Function0 {
    public final int mode;
    public final Activity activity;

    public ActivityPermissionFunction(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 falls out of its empty case to the settings call below.
        switch (this.mode) {
            default: {
                return PermissionHelper.requestFineLocationPermission(this.activity);
            }
            case 0: 
        }
        return PermissionHelper.openAppSettings(this.activity);
    }
}
