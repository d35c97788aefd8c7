/*
 * Stores the settings activity and the Configs passed in for use as an events-manager callback;
 * its body declares no methods of its own.
 */
package com.calldorado.ui.settings;

import com.calldorado.CalldoradoEventsManager;
import com.calldorado.configs.Configs;

public final class SettingsEventCallback implements CalldoradoEventsManager.CalldoradoEventCallback {
    public final Configs configs;
    public final SettingsActivity activity;

    public SettingsEventCallback(SettingsActivity pActivity, Configs configs) {
        activity = pActivity;
        this.configs = configs;
    }
}
