package com.calldorado.ui.settings;

import com.calldorado.CalldoradoApplication;

/**
 * Leaves the settings screen's clean-up listener with the application, where the host's cleaner
 * finds it once the delete broadcast reaches the host.
 */
final class SettingsActivity$3 implements Runnable {
    public final SettingsActivity this$0;

    SettingsActivity$3(SettingsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void run() {
        CalldoradoApplication.getInstance(this$0).pendingThirdPartyCallback = new CleanupThirdPartyListener(this);
    }
}
