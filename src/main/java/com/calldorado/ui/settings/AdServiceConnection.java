/*
 * Tracks whether the settings screen is bound to a service by setting the activity's
 * isServiceBound flag in the connect and disconnect callbacks, and logs each change.
 */
package com.calldorado.ui.settings;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.pelririx.logging.sdk.ALog;

public final class AdServiceConnection implements ServiceConnection {
    public final SettingsActivity activity;

    public AdServiceConnection(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        SettingsActivity settingsActivity = this.activity;
        ALog aLog = ALog.INSTANCE;
        aLog.d("SettingsActivity", "binding to AdLoadingService");
        // The flag is set only after the binder arrives, so code reading it sees true once the
        // connection is live; the IBinder itself is not kept.
        settingsActivity.isServiceBound = true;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.isServiceBound = false;
        ALog aLog = ALog.INSTANCE;
        aLog.d("SettingsActivity", "unbinding from AdLoadingService");
    }
}
