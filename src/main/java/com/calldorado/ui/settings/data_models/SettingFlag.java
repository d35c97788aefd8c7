package com.calldorado.ui.settings.data_models;

import java.io.Serializable;

/**
 * Why a call-type setting is held: -1 means no flag, 1 that the phone-state permission is missing.
 */
public final class SettingFlag implements Serializable {
    public final int value;

    public SettingFlag(int value) {
        this.value = value;
    }

    public static SettingFlag valueOf(int value) {
        return new SettingFlag(value);
    }

    public String getName() {
        return String.valueOf(value);
    }
}
