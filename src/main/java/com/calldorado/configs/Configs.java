package com.calldorado.configs;

import android.content.Context;

import unnamed.ConfigEditor;
import unnamed.AftercallPreferences;
import unnamed.DebugSettings;
import unnamed.FeatureConfig;
import unnamed.PermissionConfig;
import unnamed.WicPreferences;

/**
 * One instance of each preference-backed config, created on first use.
 */
public final class Configs {
    private final Context context;
    private ClientConfig clientConfig;
    private CommunicationConfig communicationConfig;
    private AdConfig adConfig;
    private DebugSettings debugConfig;
    private PermissionConfig permissionConfig;
    private WicPreferences wicConfig;
    private ConfigEditor configEditor;
    private AftercallPreferences aftercallPreferences;
    private HostAppConfig settingsConfig;
    private UserConfig userConfig;
    private FeatureConfig featureConfig;
    private final SessionConfig sessionConfig = new SessionConfig();

    public Configs(Context context) {
        this.context = context;
    }

    public synchronized ClientConfig getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new ClientConfig(context);
        }
        return clientConfig;
    }

    public synchronized CommunicationConfig getCommunicationConfig() {
        if (communicationConfig == null) {
            communicationConfig = new CommunicationConfig(context);
        }
        return communicationConfig;
    }

    public synchronized AdConfig getAdConfig() {
        if (adConfig == null) {
            adConfig = new AdConfig(context);
        }
        return adConfig;
    }

    public synchronized DebugSettings getDebugConfig() {
        if (debugConfig == null) {
            debugConfig = new DebugSettings(context);
        }
        return debugConfig;
    }

    public synchronized PermissionConfig getPermissionConfig() {
        if (permissionConfig == null) {
            permissionConfig = new PermissionConfig(context);
        }
        return permissionConfig;
    }

    public synchronized WicPreferences getWicConfig() {
        if (wicConfig == null) {
            wicConfig = new WicPreferences(context);
        }
        return wicConfig;
    }

    public synchronized ConfigEditor getConfigEditor() {
        if (configEditor == null) {
            configEditor = new ConfigEditor(context);
        }
        return configEditor;
    }

    public synchronized AftercallPreferences getAftercallPreferences() {
        if (aftercallPreferences == null) {
            aftercallPreferences = new AftercallPreferences(context);
        }
        return aftercallPreferences;
    }

    public synchronized HostAppConfig getSettingsConfig() {
        if (settingsConfig == null) {
            settingsConfig = new HostAppConfig(context);
        }
        return settingsConfig;
    }

    public synchronized UserConfig getUserConfig() {
        if (userConfig == null) {
            userConfig = new UserConfig(context);
        }
        return userConfig;
    }

    public synchronized FeatureConfig getFeatureConfig() {
        if (featureConfig == null) {
            featureConfig = new FeatureConfig(context);
        }
        return featureConfig;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }
}
