/*
 * Zero-argument Kotlin callback that forwards to one of SilentLocationsActivity's static helpers
 * chosen by kind, passing the captured activity and returning the helper's result unchanged. Kinds
 * 0 to 6 each map to their own helper; every other value falls to refreshTimeWindows.
 */
package callid.name.announcer.geofence.ui;

import kotlin.jvm.functions.Function0;

public final class SilentLocationsSupplier implements Function0 {
    public final int kind;
    public final SilentLocationsActivity activity;

    public SilentLocationsSupplier(SilentLocationsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The helpers are static, so the activity captured at construction is passed in
        // explicitly; holding this callback keeps that activity reachable.
        switch (kind) {
            case 0:
                return SilentLocationsActivity.resetSwitches(activity);
            case 1:
                return SilentLocationsActivity.onDialogConfirmed(activity);
            case 2:
                return SilentLocationsActivity.onDialogDismissed(activity);
            case 3:
                return SilentLocationsActivity.onPermissionGranted(activity);
            case 4:
                return SilentLocationsActivity.onPermissionDenied(activity);
            case 5:
                return SilentLocationsActivity.openAppSettings(activity);
            case 6:
                return SilentLocationsActivity.refreshLocations(activity);
            default:
                return SilentLocationsActivity.refreshTimeWindows(activity);
        }
    }
}
