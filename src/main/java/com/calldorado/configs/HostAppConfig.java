/*
 * Loads in-app host configuration from two preference stores into public fields, decodes two
 * stored JSON blobs into HostAppDataConfig objects, and pushes call-type settings into the shared
 * SettingsHandler instance. The constructor reads everything once, so later writes to either store
 * do not show up in the fields until a new instance is built. migrate copies legacy switch values
 * into the handler. applySetting updates both the handler's booleans and the flags on its per-type
 * SettingModel entries. setPreference sends writes to one of the two stores.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.in_app.HostAppDataConfig;
import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.LogHelper3;
import unnamed.PrefsMigrator;
import unnamed.SettingModel;
import unnamed.SettingsHandler;

public final class HostAppConfig extends PrefsMigrator
{
    /**
     * Never null after construction: an empty stored string or any parse error falls back to a
     * fresh HostAppDataConfig.
     */
    public HostAppDataConfig hostAppDataConfig;
    /**
     * Unlike hostAppDataConfig, this stays null when nothing is stored under "TempHostAppDataList"
     * or the stored JSON fails to parse, so readers must check for null.
     */
    public HostAppDataConfig tempHostAppDataConfig;
    public String customColorJson = null;
    public String customIconJson = null;
    public boolean showSettingsNoteDialog = true;
    /**
     * The initial values of these fields serve as the fallbacks for the constructor's preference
     * reads, because field initializers run after super returns and before the rest of the
     * constructor body.
     */
    public String supportEmailAddress = "support@company.example";
    public boolean inAppAdsSdkConfigReceived = false;
    public String inAppAdsSdkAdZone = "";
    public int inAppPreloadAmount = 1;
    public int inAppBackFillDelay = 1000;
    public int inAppInitialBackFillDelay = 3000;
    public int inAppFailThreshold = 2;
    public boolean inAppAdsSdkLoadSequential = true;
    public boolean inAppAdsSdkReloadEnabled = true;
    public boolean inAppAdsSdkStartedMuted = true;
    public boolean inAppAdsSdkInterstitialReloadEnabled = false;
    public boolean callerIdEnabled = true;

    public boolean isCustomColorsEnabled()
    {
        // Null and the empty string both count as having no custom colors.
        return !TextUtils.isEmpty(customColorJson);
    }

    public HostAppConfig(Context context)
    {
        super(context);
        // Must be assigned before the reads below; the scalar fields come from this store, while
        // the JSON blobs come from unsecPrefs.
        currentPrefs = context.getSharedPreferences("cdo_config_in_app", Context.MODE_PRIVATE);
        showSettingsNoteDialog = currentPrefs.getBoolean("cfgShowSettingsNoteDialog", true);

        customColorJson = currentPrefs.getString("customColorJson", null);
        customIconJson = currentPrefs.getString("customIconJson", null);
        // Read but not kept
        currentPrefs.getBoolean("isSupportEmailPubliserEnabled", false);
        supportEmailAddress = currentPrefs.getString("supportEmailAddress", supportEmailAddress);
        inAppAdsSdkConfigReceived = currentPrefs.getBoolean("isInAppAdsSdkConfigReceived", inAppAdsSdkConfigReceived);
        inAppAdsSdkAdZone = currentPrefs.getString("inAppAdsSdkAdZone", inAppAdsSdkAdZone);
        inAppPreloadAmount = currentPrefs.getInt("inAppPreloadAmount", inAppPreloadAmount);
        inAppBackFillDelay = currentPrefs.getInt("inAppBackFillDelay", inAppBackFillDelay);
        inAppInitialBackFillDelay = currentPrefs.getInt("inAppInitialBackFillDelay", inAppInitialBackFillDelay);
        inAppFailThreshold = currentPrefs.getInt("inAppFailThreshold", inAppFailThreshold);
        inAppAdsSdkLoadSequential = currentPrefs.getBoolean("isInAppAdsSdkLoadSequential", inAppAdsSdkLoadSequential);
        inAppAdsSdkReloadEnabled = currentPrefs.getBoolean("isInAppAdsSdkReloadEnabled", inAppAdsSdkReloadEnabled);
        inAppAdsSdkStartedMuted = currentPrefs.getBoolean("isInAppAdsSdkStartedMuted", inAppAdsSdkStartedMuted);
        inAppAdsSdkInterstitialReloadEnabled = currentPrefs.getBoolean("isInAppAdsSdkInterstitialReloadEnabled", inAppAdsSdkInterstitialReloadEnabled);
        // A stored value that is not valid JSON makes the JSONObject constructor throw, and the
        // catch turns that into an empty config instead of a failed construction.
        String hostAppDataString = unsecPrefs.getString("HostAppDataConfig", "");
        LogHelper3.logMessage("hostAppDataConfig = ", hostAppDataString, ALog.INSTANCE, "HostAppConfig");
        try {
            if (TextUtils.isEmpty(hostAppDataString)) {
                hostAppDataConfig = new HostAppDataConfig();
            } else {
                hostAppDataConfig = HostAppDataConfig.fromJson(new JSONObject(hostAppDataString));
            }
        } catch (Exception e) {
            hostAppDataConfig = new HostAppDataConfig();
        }
        // The same local variable is reused for the second blob, which is read from the same store
        // under a different key.
        hostAppDataString = unsecPrefs.getString("TempHostAppDataList", "");
        LogHelper3.logMessage("tempHostAppDataConfig = ", hostAppDataString, ALog.INSTANCE, "HostAppConfig");
        try {
            if (TextUtils.isEmpty(hostAppDataString)) {
                tempHostAppDataConfig = null;
            } else {
                tempHostAppDataConfig = HostAppDataConfig.fromJson(new JSONObject(hostAppDataString));
            }
        } catch (Exception e) {
            tempHostAppDataConfig = null;
        }
        callerIdEnabled = currentPrefs.getBoolean("callerIdEnabled", true);
    }

    @Override
    public final void migrate(SharedPreferences oldPrefs, SharedPreferences settings) {
        // Each legacy key is read with the handler's current value as its default, so a key
        // missing from oldPrefs leaves that call type unchanged; the settings argument is not
        // read.
        final SettingsHandler handler = SettingsHandler.getInstance(context);
        handler.setCompletedCallsEnabled(oldPrefs.getBoolean("pref_switch_completed_call", handler.isCompletedCallsEnabled()));
        handler.setMissedCallsEnabled(oldPrefs.getBoolean("pref_switch_missed_call", handler.isMissedCallsEnabled()));
        handler.setDismissedCallsEnabled(oldPrefs.getBoolean("pref_switch_no_answer", handler.isDismissedCallsEnabled()));
        handler.setUnknownCallsEnabled(oldPrefs.getBoolean("pref_switch_unknown_caller", handler.isUnknownCallsEnabled()));
    }

    // A disabled call type gets the flag added, an enabled one has it removed
    public final void applySetting(final Setting setting, final SettingFlag flag) {
        // The booleans are pushed first; the loops below then change flags on the handler's own
        // settings list, the same object fetched here, so the changes land directly in the
        // handler.
        final SettingsHandler instance = SettingsHandler.getInstance(context);
        instance.setDismissedCallsEnabled(setting.dismissedCallsEnabled);
        instance.setMissedCallsEnabled(setting.missedCallsEnabled);
        instance.setCompletedCallsEnabled(setting.completedCallsEnabled);
        instance.setUnknownCallsEnabled(setting.unknownCallsEnabled);
        // Each block below takes the first entry whose type name matches case-insensitively, and
        // it relies on the list holding an entry for that type.
        final ArrayList<SettingModel> settings = instance.settings;

        SettingModel settingModel = null;
        final int n = settings.size();
        for (int i = 0; i < n; i++) {
            final SettingModel obj = settings.get(i);
            if (obj.type.type.equalsIgnoreCase("DismissedCalls")) {
                settingModel = obj;
                break;
            }
        }
        if (!setting.dismissedCallsEnabled) {
            settingModel.addFlags(new SettingFlag[]{flag});
        } else {
            settingModel.flags.removeFlag(flag);
        }

        // Same lookup and flag update as above, for the MissedCalls entry.
        SettingModel settingModel2 = null;
        final int n2 = settings.size();
        for (int j = 0; j < n2; j++) {
            final SettingModel obj2 = settings.get(j);
            if (obj2.type.type.equalsIgnoreCase("MissedCalls")) {
                settingModel2 = obj2;
                break;
            }
        }
        if (!setting.missedCallsEnabled) {
            settingModel2.addFlags(new SettingFlag[]{flag});
        } else {
            settingModel2.flags.removeFlag(flag);
        }

        // Same lookup and flag update, for the CompletedCalls entry.
        SettingModel settingModel3 = null;
        final int n3 = settings.size();
        for (int k = 0; k < n3; k++) {
            final SettingModel obj3 = settings.get(k);
            if (obj3.type.type.equalsIgnoreCase("CompletedCalls")) {
                settingModel3 = obj3;
                break;
            }
        }
        if (!setting.completedCallsEnabled) {
            settingModel3.addFlags(new SettingFlag[]{flag});
        } else {
            settingModel3.flags.removeFlag(flag);
        }

        // Same lookup and flag update, for the UnknownCalls entry.
        SettingModel settingModel4 = null;
        final int n4 = settings.size();
        for (int m = 0; m < n4; m++) {
            final SettingModel obj4 = settings.get(m);
            if (obj4.type.type.equalsIgnoreCase("UnknownCalls")) {
                settingModel4 = obj4;
                break;
            }
        }
        if (!setting.unknownCallsEnabled) {
            settingModel4.addFlags(new SettingFlag[]{flag});
        } else {
            settingModel4.flags.removeFlag(flag);
        }
    }

    /**
     * The third parameter is ignored. With internal true the value goes to unsecPrefs, where the
     * JSON blobs are read from; with false it goes to the in-app store behind the scalar fields.
     * Fields already loaded keep their old values either way.
     */
    public final void setPreference(String key, Object value, boolean unused, boolean internal) {
        SharedPreferences prefs = internal ? unsecPrefs : currentPrefs;
        PrefsMigrator.putPref(key, value, true, prefs);
    }
}
