package com.raltatia;

/**
 * Whether a device setting is on.
 */
public final class SettingsStateInfo {
    public final boolean enabled;

    public SettingsStateInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
