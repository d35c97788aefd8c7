/*
 * Only the overlay-settings action is checked, through Settings.canDrawOverlays; any other action
 * string yields false, and a null one throws.
 */
package unnamed;

import android.provider.Settings;

import com.calldorado.permissions.PermissionCheckActivity;

import java.io.Serializable;

public final class OverlayPermissionChecker implements Serializable {
    public static boolean isPermissionGranted(PermissionCheckActivity permissionCheckActivity, String str) {
        if (str.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            return Settings.canDrawOverlays(permissionCheckActivity);
        }
        return false;
    }
}
