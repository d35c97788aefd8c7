/*
 * Immutable holder that pairs a SettingsHolder with a TypeDao; the constructor stores both
 * references in public final fields without checking them.
 */
package com.calldorado.lookup.core;

import com.calldorado.lookup.dao.SettingsHolder;
import com.calldorado.lookup.storage.TypeDao;

public final class ConfigPair {
    public ConfigPair(SettingsHolder settings, TypeDao resolveWiFiState) {
        this.config = settings;
        this.state = resolveWiFiState;
    }

    public final SettingsHolder config;
    public final TypeDao state;
}
