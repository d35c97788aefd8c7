package com.calldorado.ui.settings;

import com.calldorado.Calldorado;

/**
 * Holds the settings activity; no listener method is overridden here.
 */
public final class SettingsOrganicListener implements Calldorado.OrganicListener {
    public final SettingsActivity activity;

    public SettingsOrganicListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
