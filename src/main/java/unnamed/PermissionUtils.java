/*
 * Provides two static permission helpers. One checks whether a permission is granted at runtime
 * and logs the outcome under "xGm". The other checks whether the app's manifest requests the
 * permission.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.settings.SettingsActivity;

public abstract class PermissionUtils {
	public static boolean hasPermission(Context context, String str) {
		boolean granted;
		int i;
		try {
			// A NoClassDefFoundError from this androidx call is treated as result 0, so the
			// permission then counts as granted.
			i = PermissionChecker.checkSelfPermission(context, str);
		} catch (NoClassDefFoundError e) {
			i = 0;
		}
		// 0 is PermissionChecker.PERMISSION_GRANTED. Every other result, including the
		// denied-by-app-op result, counts as denied.
		if (i == 0) {
			granted = true;
		} else {
			granted = false;
		}
		if (granted) {
			ALog.INSTANCE.i("xGm", "GRANTED ".concat(str));
		} else {
			ALog.INSTANCE.e("xGm", "DENIED ".concat(str));
		}
		return granted;
	}

	public static boolean isPermissionDeclared(SettingsActivity settingsActivity, String str) {
		PackageInfo packageInfo;
		try {
			// 4096 is PackageManager.GET_PERMISSIONS, which is needed for requestedPermissions to
			// be filled in.
			packageInfo = settingsActivity.getPackageManager().getPackageInfo(settingsActivity.getPackageName(), 4096);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			packageInfo = null;
		}
		// An unresolvable package, or an app that requests no permissions, returns false.
		if (packageInfo == null || packageInfo.requestedPermissions == null) {
			return false;
		}
		for (String requested : packageInfo.requestedPermissions) {
			// The match is exact and case-sensitive; the first equal entry ends the search.
			if (requested.equals(str)) {
				return true;
			}
		}
		return false;
	}
}
