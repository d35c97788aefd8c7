package com.raltatia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfo {
    public final Context context;
    public String packageName = "";

    public AppInfo(Context context) {
        this.context = context;
    }

    public int targetSdk() {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public long versionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
