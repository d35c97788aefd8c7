package com.calldorado.ui.settings.data_models;

import java.io.Serializable;

/**
 * Why a call-type setting is turned off: -1 nothing, 0 the user, 1 a missing permission, 2 the
 * server, 3 the host app.
 */
public final class SettingFlag implements Serializable {
    public final int value;

    public SettingFlag(int value) {
        this.value = value;
    }

    public final String getName() {
        switch (value) {
            case 0:
                return "user";
            case 1:
                return "permission";
            case 2:
                return "server";
            case 3:
                return "host";
            default:
                return "none";
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SettingFlag && ((SettingFlag) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
