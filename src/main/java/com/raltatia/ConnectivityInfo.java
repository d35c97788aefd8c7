/*
 * Keeps the ConnectivityManager looked up from the given context, together with a permission
 * checker.
 */
package com.raltatia;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityInfo {
    public final ConnectivityManager connectivityManager;
    public final PermissionChecker2 permissionChecker;

    public ConnectivityInfo(Context context, PermissionChecker2 permissionChecker, ApiLevelCheck featureFlags, ConfigSource configSource) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, and the result is cast
        // directly.
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.permissionChecker = permissionChecker;
    }
}
