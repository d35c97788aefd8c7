/*
 * Holds the client's consent, identity and status flags as public fields mirrored to two
 * preference stores. The constructor assigns defaults, opens the cdo_config_client file as
 * currentPrefs and calls loadPreferences, which overwrites each field whose key is stored; the
 * guid and EEA acceptance come from unsecPrefs instead. Every write in this class goes through
 * saveValue, whose isSensitive flag picks the store. migrate copies legacy and custom values into
 * the current stores, while isEulaPromptNeeded and getGuid derive answers from the loaded state.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.compose.ui.input.key.a_2;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.PrefsMigrator;

public final class ClientConfig extends PrefsMigrator
{
    public final String titleSuffix = "_title";
    public final String bodySuffix = "_body";
    public boolean sdkInitialized;
    public boolean eeaTermsAccepted;
    public boolean optInAccepted;
    public String apid;
    public String guid;
    public String storeId;
    public boolean serverHandshakeEx;
    public boolean serverHandshakeFailed;
    public boolean newUserInstallReported;
    public boolean serverHandshakeReestablished;
    public String accountId;
    public boolean eulaAccepted;
    public String promptedForEulaInVersion;
    public long promptedForEulaTime;
    public long eulaPromptIgnoredTime;
    public String settingsManuallyChangedInVersion;
    public boolean testAdServerForced;
    public boolean sendFirstCallAfterUpgradeStat;
    public boolean sendFirstAfterCallAfterUpgradeStat;
    public String killSwitchCommand;
    public String hideSwitchCommand;
    public String guidInit;
    public String language;
    public int lastUpgradeVersion;
    public int lastAftercallDayNumber;
    public boolean hasFineLocationPermission;
    public String lastNetworkError;
    public Long lastSuccessfulConfigRequestTime;
    public long dauReportTimeStamp;
    public String eulaUrl;
    public String privacyPolicyUrl;
    public boolean smsPermissionDeniedForever;
    /**
     * Whether the after-call cards keep their own icons and ignore the host's.
     */
    public boolean useDefaultIcons;

    /**
     * Defaults are assigned before the store is opened because loadPreferences passes most current
     * field values as fallbacks, so a field keeps its default when its key is missing; the "0"
     * guid and guidInit are the unset marker getGuid tests.
     */
    public ClientConfig(Context context)
    {
        super(context);

        smsPermissionDeniedForever = false;
        serverHandshakeEx = false;
        serverHandshakeFailed = false;
        newUserInstallReported = false;
        serverHandshakeReestablished = false;
        accountId = "";
        optInAccepted = false;
        guidInit = "0";
        guid = "0";
        apid = "";
        sdkInitialized = false;
        eulaAccepted = false;
        promptedForEulaInVersion = "";
        promptedForEulaTime = 0;
        eulaPromptIgnoredTime = 0;
        settingsManuallyChangedInVersion = "";
        testAdServerForced = false;
        lastUpgradeVersion = -1;
        lastAftercallDayNumber = 0;
        eulaUrl = "https://legal.example/end-user-license-agreement/";
        privacyPolicyUrl = "https://legal.example/us_resident/";
        lastNetworkError = "N/A";
        lastSuccessfulConfigRequestTime = 0L;
        killSwitchCommand = "";
        hideSwitchCommand = "";
        try
        {
            // A NullPointerException while opening or reading the store is caught and reported as
            // a stat event, leaving the defaults plus whatever loadPreferences had already set.
            currentPrefs = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
            loadPreferences();
        }
        catch (NullPointerException e)
        {
            CalldoradoStats.dispatchCDOEvent(context, "NL_ECClientConfig.java_ClientConfig", true);
        }
    }

    /**
     * Only the exact meta-data value "disable" turns EEA mode off, so a missing key or any other
     * string gives true; a null meta-data bundle or failed package lookup is printed and also
     * gives true.
     */
    public static boolean isEeaModeEnabled(Context context)
    {
        try
        {
            String EEA_MODE_FORCE_DISABLE = "disable";
            Bundle aBundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String EEAMode = aBundle.getString("com.calldorado.EEAMode");
            return !EEA_MODE_FORCE_DISABLE.equals(EEAMode);
        }
        catch (Exception ignored)
        {
            ignored.printStackTrace();
        }
        return true;
    }

    @Override
    public final void migrate(SharedPreferences legacySp, SharedPreferences customSp)
    {
        // A custom-store guid replaces the current one only when it is non-empty and a_2.C returns
        // false for it; it is then committed synchronously to unsecPrefs under cfgGuid, the key
        // loadPreferences and getGuid read.
        String cfgGuid = customSp.getString("cdo_custom;clid", "");
        if (!cfgGuid.isEmpty() && !a_2.C(cfgGuid))
        {
            guid = cfgGuid;
            saveValue("cfgGuid", cfgGuid, true, true);
        }
        // The current field is the fallback, so a missing legacy key stores the existing day
        // number again instead of resetting it.
        lastAftercallDayNumber = legacySp.getInt("last_call_day_number", lastAftercallDayNumber);
        saveValue("lastAftercallDayNumber", lastAftercallDayNumber, true, false);

        // One legacy opt-in flag decides both EULA and privacy-policy acceptance, passed to
        // acceptConditions as a two-entry map.
        boolean isOptInAccepted = legacySp.getBoolean("pref_optin_acceptance", optInAccepted);
        Map<Calldorado.Condition, Boolean> conMap = new HashMap<>();
        conMap.put(Calldorado.Condition.EULA, isOptInAccepted);
        conMap.put(Calldorado.Condition.PRIVACY_POLICY, isOptInAccepted);
        Calldorado.acceptConditions(context, conMap);

        // The assignment inside the argument sets the field to true and stores that value, so the
        // stat is flagged after every migration.
        saveValue("shouldSendFirstAfterCallAfterUpgradeStat", sendFirstAfterCallAfterUpgradeStat = true, true, false);
    }

    /**
     * Most keys fall back to the current field value, so a repeat call only changes fields whose
     * keys exist; smsPermissionDeniedForever, useDefaultIcons, optInAccepted, language and storeId
     * use fixed fallbacks and are reset when absent, with a missing opt-in reading as true despite
     * the constructor's false.
     */
    public final void loadPreferences()
    {
        String CFG_GUID = "cfgGuid";
        String CFG_KILL_SWITCH_COMMAND = "cdoKillSwitchCommand", CFG_HIDE_SWITCH_COMMAND = "cdoHideSwitchCommand";

        String USE_LANGUAGE = "useLanguage";

        smsPermissionDeniedForever = currentPrefs.getBoolean("smsPermissionDeniedForever", false);
        useDefaultIcons = currentPrefs.getBoolean("useDefaultIcons", false);
        optInAccepted = currentPrefs.getBoolean("cfgIsOptInAccepted", true);

        // Read from unsecPrefs to match the isSensitive writes in setEeaTermsAccepted, as the
        // cfgGuid read below matches migrate.
        eeaTermsAccepted = unsecPrefs.getBoolean("isEEATermsAccepted", eeaTermsAccepted);
        serverHandshakeEx = currentPrefs.getBoolean("cfgSrvHandshakeEX", serverHandshakeEx);
        serverHandshakeFailed = currentPrefs.getBoolean("didServerHandShakeFail", serverHandshakeFailed);
        newUserInstallReported = currentPrefs.getBoolean("isNewUserInstallReported", newUserInstallReported);
        serverHandshakeReestablished = currentPrefs.getBoolean("didServerHandShakeReestablish", serverHandshakeReestablished);
        guid = unsecPrefs.getString(CFG_GUID, guid);
        language = currentPrefs.getString(USE_LANGUAGE, null);

        ALog.INSTANCE.d("ClientConfig", "cfgGuid = " + guid);

        apid = currentPrefs.getString("apid", apid);
        accountId = currentPrefs.getString("accountID", accountId);
        sdkInitialized = currentPrefs.getBoolean("sdkIsInitialized", sdkInitialized);
        storeId = currentPrefs.getString("storeId", "");
        eulaAccepted = currentPrefs.getBoolean("isEulaAccepted", eulaAccepted);
        promptedForEulaInVersion = currentPrefs.getString("promptedForEulaInVersion", promptedForEulaInVersion);
        promptedForEulaTime = currentPrefs.getLong("promptedForEulaTime", promptedForEulaTime);
        settingsManuallyChangedInVersion = currentPrefs.getString("settingsManuallyChangedInVersion", settingsManuallyChangedInVersion);
        eulaPromptIgnoredTime = currentPrefs.getLong("eulaPromptIgnoredTime", eulaPromptIgnoredTime);
        testAdServerForced = currentPrefs.getBoolean("isTestAdServerForced", testAdServerForced);
        sendFirstCallAfterUpgradeStat = currentPrefs.getBoolean("shouldSendFirstCallAfterUpgradeStat", sendFirstCallAfterUpgradeStat);
        sendFirstAfterCallAfterUpgradeStat = currentPrefs.getBoolean("shouldSendFirstAfterCallAfterUpgradeStat", sendFirstAfterCallAfterUpgradeStat);
        killSwitchCommand = currentPrefs.getString(CFG_KILL_SWITCH_COMMAND, killSwitchCommand);
        hideSwitchCommand = currentPrefs.getString(CFG_HIDE_SWITCH_COMMAND, hideSwitchCommand);
        lastUpgradeVersion = currentPrefs.getInt("lastUpgradeVersion", lastUpgradeVersion);
        lastAftercallDayNumber = currentPrefs.getInt("lastAftercallDayNumber", lastAftercallDayNumber);
        hasFineLocationPermission = currentPrefs.getBoolean("hasFineLocationPermissionBeforeLaunchingSettings", hasFineLocationPermission);
        eulaUrl = currentPrefs.getString("eulaUrlString", eulaUrl);
        privacyPolicyUrl = currentPrefs.getString("ppUrlString", privacyPolicyUrl);
        lastNetworkError = currentPrefs.getString("lastNetworkError", lastNetworkError);
        lastSuccessfulConfigRequestTime = currentPrefs.getLong("lastSuccessfulConfigRequestTimeStamp", lastSuccessfulConfigRequestTime);
        dauReportTimeStamp = currentPrefs.getLong("dauReportTimeStamp", dauReportTimeStamp);

        // ViewPagerLists is read only for the debug log; no field keeps it.
        String settings = currentPrefs.getString("ViewPagerLists", null);
        ALog.INSTANCE.d("ClientConfig", "followup json = " + settings);
    }

    /**
     * Outside EEA mode the answer is true. In EEA mode, once a prompt time is recorded it is true
     * if the EEA terms or EULA were accepted or the prompt was ignored; before any prompt only EEA
     * acceptance counts. Example: promptedForEulaTime 0 and eeaTermsAccepted false give false;
     * promptedForEulaTime set and eulaPromptIgnoredTime 5 give true.
     */
    public final boolean isEulaPromptNeeded()
    {
        boolean answer = true;
        if (CalldoradoApplication.getInstance(context).isEeaMode())
        {
            if (promptedForEulaTime > 0)
            {
                answer = eeaTermsAccepted || eulaAccepted || eulaPromptIgnoredTime > 0;
            }
            else
            {
                answer = eeaTermsAccepted;
            }
        }
        return answer;
    }

    /**
     * The && short-circuits, so guidInit is refreshed from cfgGuidInit only while guid is "0". A
     * new id is a "bx-" prefixed random UUID saved to currentPrefs without a synchronous commit
     * and returned directly; otherwise the cfgGuid value in unsecPrefs is returned, falling back
     * to the guid field.
     */
    public final String getGuid()
    {
        String CFG_GUID = "cfgGuid";
        String CFG_GUID_INIT = "cfgGuidInit";
        // A fresh init guid is only generated while neither a guid nor an init guid is stored
        if ("0".equals(guid) && "0".equals(guidInit = currentPrefs.getString(CFG_GUID_INIT, guidInit)))
        {
            guidInit = "bx-" + UUID.randomUUID().toString();
            saveValue(CFG_GUID_INIT, guidInit, false, false);
            return guidInit;
        }
        return unsecPrefs.getString(CFG_GUID, guid);
    }

    /**
     * isSensitive selects unsecPrefs over currentPrefs; shouldCommitSync is handed unchanged to
     * PrefsMigrator.putPref.
     */
    public final void saveValue(String key, Object value, boolean shouldCommitSync, boolean isSensitive)
    {
        PrefsMigrator.putPref(key, value, shouldCommitSync, isSensitive ? unsecPrefs : currentPrefs);
    }

    /**
     * Writes use synchronous commits. Accepting also sets eulaAccepted, but false clears only the
     * EEA flag and leaves eulaAccepted as it was, which isEulaPromptNeeded can still see.
     */
    public final void setEeaTermsAccepted(boolean hasAccepted)
    {
        eeaTermsAccepted = hasAccepted;
        saveValue("isEEATermsAccepted", eeaTermsAccepted, true, true);
        if (hasAccepted)
        {
            eeaTermsAccepted = true;
            saveValue("isEEATermsAccepted", true, true, true);
            eulaAccepted = true;
            saveValue("isEulaAccepted", true, true, false);
        }
    }

    /** Whether the caller image is a solid disc in the accent colour; set by the host, default off. */
    public boolean isSolidCallerImage() {
        // Read on every call rather than cached, so a newly stored value applies without another
        // loadPreferences.
        return currentPrefs.getBoolean("solidCallerImage", false);
    }
}
