package com.raltatia;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker2 {
    public final Context context;

    public PermissionChecker2(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasLocationPermission() {
        return hasPermission("android.permission.ACCESS_FINE_LOCATION") || hasPermission("android.permission.ACCESS_COARSE_LOCATION");
    }
}
