/*
 * Keeps network and statistics state, such as the server address, cached search, search throttle,
 * report timestamps, version digits and feature flags, as public fields backed by the
 * cdo_config_stats file and by unsecPrefs. The constructor sets defaults, reads each stored value
 * over them, records the fixed version string when no previous version is stored and installs the
 * default server address when none can be loaded. getServerAddress and getSearch2 lazily parse
 * stored JSON under their own lock objects, and the matching setters write back through saveValue
 * under the same locks. canPerformSearch and incrementPendingCommFailed are counters persisted on
 * each change.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.runtime.k;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CPI;
import com.calldorado.CalldoradoApplication;
import com.calldorado.data.ServerAddress;
import com.calldorado.search.Search;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PrefsMigrator;

public final class CommunicationConfig extends PrefsMigrator
{
    /**
     * Fallback limit of allowed searches per 60-second window, used when unsecPrefs has no
     * searchThrottle entry.
     */
    public final int searchThrottle;
    public ServerAddress serverAddress;
    public Search search;
    /**
     * Failure count kept across restarts; incrementPendingCommFailed zeroes it and restores the
     * default server address once it passes 10.
     */
    public int pendingCommFailed = 0;
    public boolean manualSearch;
    /**
     * Epoch milliseconds of the last allowed search; with nothing stored it starts at construction
     * time, so the first window counts from then.
     */
    public long lastSearch;
    public int searchCount;
    public int serverAddressPointer;
    public long lastDauTimestamp;
    public long lastDiauTimestamp;
    public long lastMauTimestamp;
    public long lastMiauTimestamp;
    /**
     * Guards serverAddress so the lazy load in getServerAddress and a write in setServerAddress
     * cannot interleave; searchLock does the same for search.
     */
    public final Object serverAddressLock;
    public final Object searchLock;
    public int cstid;
    public boolean staging;
    public int sstid;
    public String lastServerAddress;
    public String syncTrigger;
    public int calltime;
    public int cfgCtx;
    public int rseq;

    public boolean newXmlLoaded;
    public boolean appVersionSent;
    public boolean serverForceDefaultUI;
    public boolean darkModeUI;
    public int previousVersion;
    public int previousMajorVersionDigit;
    public int previousMinorVersionDigit;
    public int previousRevisionVersionDigit;
    public int previousBuildNumberDigit;
    public String googlePlayReferral;
    public String adid;
    public boolean googlePlayReferralSent;
    public long endTiming;
    public long initTiming;

    public boolean firstTimeCall;
    public String updateOptinTimestamps;

    public boolean umlautEnabled;
    public boolean umlautConnectivityTest;
    public boolean umlautCoverageMapper;
    public boolean umlautVoice;
    public boolean umlautAppUsage;
    public boolean umlautTrafficAnalyzer;
    public boolean umlautWifiScan;
    public boolean umlautTraceRoute;
    public boolean umlautBackgroundTest;

    public long lastTimeTopicSend;
    public int newsFetchInterval;

    public boolean wsfEnabled;


    public long latestDauReportedTimestamp;
    public long latestMauReportedTimestamp;
    public long latestGestureEventReportedTimestamp;

    public CommunicationConfig(Context context)
    {
        super(context);
        searchThrottle = 4;
        serverAddress = null;
        latestDauReportedTimestamp = 0L;
        latestMauReportedTimestamp = 0L;
        lastDauTimestamp = 0L;
        lastDiauTimestamp = 0L;
        lastMauTimestamp = 0L;
        lastMiauTimestamp = 0L;
        serverAddressPointer = 0;
        serverAddressLock = new Object();
        searchLock = new Object();
        lastServerAddress = null;
        sstid = 0;
        cstid = 0;
        newXmlLoaded = false;
        syncTrigger = "";
        cfgCtx = 10000;
        rseq = 0;
        previousVersion = 0;
        previousMajorVersionDigit = 0;
        previousMinorVersionDigit = 0;
        previousRevisionVersionDigit = 0;
        previousBuildNumberDigit = 0;
        staging = false;
        calltime = 0;
        endTiming = 0;
        initTiming = 0;
        appVersionSent = false;
        serverForceDefaultUI = false;
        darkModeUI = false;
        firstTimeCall = true;
        updateOptinTimestamps = "";
        umlautEnabled = false;
        umlautConnectivityTest = false;
        umlautCoverageMapper = false;
        umlautVoice = false;
        umlautAppUsage = false;
        umlautTrafficAnalyzer = false;
        umlautWifiScan = false;
        umlautTraceRoute = false;
        umlautBackgroundTest = false;
        lastTimeTopicSend = 0;
        newsFetchInterval = 60;
        // The store must be opened before the reads below, which mostly pass the defaults just
        // assigned as fallbacks.
        currentPrefs = context.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE);
        darkModeUI = currentPrefs.getBoolean("darkModeUI", darkModeUI);
        wsfEnabled = currentPrefs.getBoolean("wsf",false);
        pendingCommFailed = currentPrefs.getInt("pendingCommFailedNew", pendingCommFailed);
        manualSearch = currentPrefs.getBoolean("manualSearch", false);
        lastSearch = currentPrefs.getLong("lastSearch", System.currentTimeMillis());
        searchCount = currentPrefs.getInt("searchCount", 0);
        // The stored key spelling serverAdressePointer must match the one setDefaultServerAddress
        // writes.
        serverAddressPointer = currentPrefs.getInt("serverAdressePointer", serverAddressPointer);
        latestDauReportedTimestamp = currentPrefs.getLong("latestDauReportedtimestamp", latestDauReportedTimestamp);
        latestMauReportedTimestamp = currentPrefs.getLong("latestMauReportedTimestamp", latestMauReportedTimestamp);
        latestGestureEventReportedTimestamp = currentPrefs.getLong("latestGestureEventReportedTimestamp", latestGestureEventReportedTimestamp);
        currentPrefs.getBoolean("tryHandshakeAgain", true);

        lastDauTimestamp = currentPrefs.getLong("lastDauTs", lastDauTimestamp);
        lastDiauTimestamp = currentPrefs.getLong("lastDiauTs", lastDiauTimestamp);
        lastMauTimestamp = currentPrefs.getLong("lastMauTs", lastMauTimestamp);
        lastMiauTimestamp = currentPrefs.getLong("lastMiauTs", lastMiauTimestamp);
        cstid = currentPrefs.getInt("cstid", cstid);
        staging = unsecPrefs.getBoolean("staging", staging);
        sstid = currentPrefs.getInt("sstid", sstid);
        syncTrigger = currentPrefs.getString("syncTrigger", "");
        googlePlayReferral = currentPrefs.getString("googlePlayReferral", null);
        googlePlayReferralSent = currentPrefs.getBoolean("googlePlayReferralSent", false);
        calltime = currentPrefs.getInt("calltime", calltime);
        cfgCtx = currentPrefs.getInt("cfgCTx", cfgCtx);
        newXmlLoaded = currentPrefs.getBoolean("newXmlLoaded", newXmlLoaded);
        rseq = currentPrefs.getInt("rseq", rseq);
        currentPrefs.getBoolean("resumeSync", true);
        endTiming = currentPrefs.getLong("endTiming", endTiming);
        initTiming = currentPrefs.getLong("initTiming", initTiming);
        appVersionSent = currentPrefs.getBoolean("appVersionSent", appVersionSent);
        serverForceDefaultUI = currentPrefs.getBoolean("serverForceDefaultUI", serverForceDefaultUI);
        currentPrefs.getLong("dispatchEventsInterval", 4L);
        firstTimeCall = currentPrefs.getBoolean("firstTimeCall", firstTimeCall);
        updateOptinTimestamps = currentPrefs.getString("updateOptinTimestamps", updateOptinTimestamps);
        umlautEnabled = currentPrefs.getBoolean("umlautEnabled", umlautEnabled);
        umlautConnectivityTest = currentPrefs.getBoolean("umlautConnectivityTest", umlautConnectivityTest);
        umlautCoverageMapper = currentPrefs.getBoolean("umlautCoverageMapper", umlautCoverageMapper);
        umlautVoice = currentPrefs.getBoolean("umlautVoice", umlautVoice);
        umlautAppUsage = currentPrefs.getBoolean("umlautAppUsage", umlautAppUsage);
        umlautTrafficAnalyzer = currentPrefs.getBoolean("umlautTrafficAnalyzer", umlautTrafficAnalyzer);
        umlautWifiScan = currentPrefs.getBoolean("umlautWifiScan", umlautWifiScan);
        umlautTraceRoute = currentPrefs.getBoolean("umlautTraceRoute", umlautTraceRoute);
        umlautBackgroundTest = currentPrefs.getBoolean("umlautBackgroundTest", umlautBackgroundTest);
        lastTimeTopicSend = currentPrefs.getLong("lastTimeTopicSend", lastTimeTopicSend);
        newsFetchInterval = currentPrefs.getInt("newsFetchInterval", newsFetchInterval);
        previousVersion = currentPrefs.getInt("previousVersion", previousVersion);
        previousMajorVersionDigit = currentPrefs.getInt("previousMajorVersionDigit", previousMajorVersionDigit);
        previousMinorVersionDigit = currentPrefs.getInt("previousMinorVersionDigit", previousMinorVersionDigit);
        previousRevisionVersionDigit = currentPrefs.getInt("previousRevisionVersionDigit", previousRevisionVersionDigit);
        previousBuildNumberDigit = currentPrefs.getInt("previousBuildNumberDigit", previousBuildNumberDigit);
        // A previousVersion of 0 means none has been recorded yet, so the fixed version is parsed
        // and saved now.
        if (previousVersion == 0)
        {
            try
            {
                storePreviousVersion();
            }
            catch (NumberFormatException exception)
            {
                // a non-numeric version keeps the defaults
            }
        }
        // getServerAddress returns null when unsecPrefs holds no serverAdresse JSON or it fails to
        // parse; either way the default address is installed here.
        if (getServerAddress() == null)
        {
            setDefaultServerAddress(false);
        }
    }

    @Override
    public final void migrate (SharedPreferences legacySp, SharedPreferences customSp)
    {
        String UMLAUT_ENABLED = "umlautEnabled";
        String THIRDPARTY_PREFIX = "cdo_thirdparty;";

        // Only the exact strings "true" or "false" from the custom store overwrite umlautEnabled;
        // an empty or other value leaves it unchanged.
        String umlautString = customSp.getString(THIRDPARTY_PREFIX + "enable-umlaut", "");
        if (umlautString.equals("true") || umlautString.equals("false"))
        {
            saveValue(UMLAUT_ENABLED, umlautEnabled = Boolean.parseBoolean(umlautString), true, false);
        }

        // The legacy first-time-call flag, falling back to the current field, is assigned and
        // committed synchronously in one step.
        saveValue("firstTimeCall", firstTimeCall = legacySp.getBoolean("isFirstTimeCall", firstTimeCall), true, false);

        // Conversion flags live in a separate conversion_prefs file; the legacy value wins, and
        // when the legacy key is absent the value already in conversion_prefs is written back
        // unchanged.
        final SharedPreferences conversionPrefs = context.getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE);

        boolean firstAftercallStatSent = legacySp.getBoolean("firstAftercallStatSent", conversionPrefs.getBoolean("firstAftercallStatSent",
                false));
        conversionPrefs.edit().putBoolean("firstAftercallStatSent", firstAftercallStatSent).apply();

        boolean wasFirstHandshakeReported = legacySp.getBoolean("wasFirstHandshakeReported", conversionPrefs.getBoolean("firstHandshakeSent",
                false));
        conversionPrefs.edit().putBoolean("firstHandshakeSent", wasFirstHandshakeReported).apply();

        boolean wasFirstSdkStartReported = legacySp.getBoolean("wasFirstSdkStartReported", conversionPrefs.getBoolean("firstCdoInitSent",
                false));
        // The first-SDK-start flag goes to the cdo_test_converstion_stat file under
        // first_init_start_call, and is also passed with conversion_prefs and the firstCdoInitSent
        // key to k.u.
        context.getSharedPreferences("cdo_test_converstion_stat", Context.MODE_PRIVATE).edit().putBoolean("first_init_start_call", wasFirstSdkStartReported).apply();
        k.u(conversionPrefs, "firstCdoInitSent", wasFirstSdkStartReported);

        // Retention flags follow the same rule, falling back to the current store, and are saved
        // without a synchronous commit.
        boolean was7DayRetentionReported = legacySp.getBoolean("was_7_day_retention_reported", currentPrefs.getBoolean("7DaysRetentionFireStatSent",
                false));
        boolean was14DayRetentionReported = legacySp.getBoolean("was_14_day_retention_reported", currentPrefs.getBoolean("14DaysRetentionFireStatSent", false));
        boolean was30DayRetentionReported = legacySp.getBoolean("was_30_day_retention_reported", currentPrefs.getBoolean("30DaysRetentionFireStatSent", false));

        saveValue("7DaysRetentionFireStatSent", was7DayRetentionReported, false, false);
        saveValue("14DaysRetentionFireStatSent", was14DayRetentionReported, false, false);
        saveValue("30DaysRetentionFireStatSent", was30DayRetentionReported, false, false);
    }

    /**
     * Parses the JSON stored in unsecPrefs under serverAdresse on first use and caches it; an
     * empty string or a JSONException leaves the cache null, so the next call tries again.
     */
    public final ServerAddress getServerAddress()
    {
        synchronized (serverAddressLock)
        {
            if (serverAddress == null)
            {
                try
                {

                    String serverAddressJSON = unsecPrefs.getString("serverAdresse", "");
                    if (serverAddressJSON != null && !serverAddressJSON.isEmpty())
                    {
                        serverAddress = ServerAddress.fromJson(new JSONObject(serverAddressJSON));
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    serverAddress = null;
                }
            }
            return serverAddress;
        }
    }

    /**
     * Same lazy pattern as getServerAddress, reading the search key from currentPrefs; the empty
     * string setSearch stores for null keeps the result null.
     */
    public final Search getSearch2()
    {
        ALog.INSTANCE.d("CommunicationConfig", "getSearch");
        synchronized (searchLock)
        {
            if (search == null)
            {
                try
                {

                    String searchJSON = currentPrefs.getString("search", "");
                    if (searchJSON != null && !searchJSON.isEmpty())
                    {
                        ALog.INSTANCE.d("CommunicationConfig", "ServerConfig search " + searchJSON);
                        JSONObject jsonServerSearch = new JSONObject(searchJSON);
                        ALog.INSTANCE.d("CommunicationConfig", "jsonServerSearch onCreateConfig: " + jsonServerSearch);
                        search = Search.fromJson(jsonServerSearch);
                        ALog.INSTANCE.d("CommunicationConfig", "search getSearch(): " + Search.toJson(search));
                    }
                }
                catch (JSONException e)
                {
                    ALog.INSTANCE.d("CommunicationConfig", "getSearch crash");
                    e.printStackTrace();
                    search = null;
                }
            }
            return search;
        }
    }

    /**
     * While the dark_mod_default_checked flag is false, follows the system night-mode bits: NO and
     * YES return false and true and also pass that choice to CPI.setDarkMode, while UNDEFINED or
     * any other value returns darkModeUI. Once the flag is true the system setting is ignored and
     * darkModeUI is returned.
     */
    public final boolean isDarkModeEnabled()
    {
        String DARK_MODE = "dark_mod_default_checked";

        boolean checkedDark = context.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE).getBoolean(DARK_MODE, false);
        if (!checkedDark)
        {

            // uiMode packs several settings; the mask keeps only the night bits compared below.
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode)
            {
                case Configuration.UI_MODE_NIGHT_NO:
                    CPI.setDarkMode(context, false);

                    return false;

                case Configuration.UI_MODE_NIGHT_UNDEFINED:

                    return darkModeUI;

                case Configuration.UI_MODE_NIGHT_YES:
                    CPI.setDarkMode(context, true);

                    return true;
                default:
                    return darkModeUI;
            }
        }
        else
        {
            return darkModeUI;
        }
    }

    /**
     * Example: starting from 0, the 11th call raises the count to 11, which exceeds 10, so the
     * count returns to 0, the default server address is restored with fromServer true, and 0 is
     * what gets stored.
     */
    public final void incrementPendingCommFailed()
    {
        pendingCommFailed++;
        ALog.INSTANCE.d("CommunicationConfig", "pendingCommFailed" + pendingCommFailed);
        if (pendingCommFailed > 10)
        {
            pendingCommFailed = 0;
            setDefaultServerAddress(true);
        }
        saveValue("pendingCommFailedNew", pendingCommFailed, true, false);
    }

    public final void setCstid(int cstid)
    {
        this.cstid = cstid;
        saveValue("cstid", cstid, true, false);
    }

    /**
     * The cache and the stored JSON change together under the lock getServerAddress uses, with the
     * JSON written to unsecPrefs without a synchronous commit.
     */
    public final void setServerAddress(ServerAddress serverAddress)
    {
        synchronized (serverAddressLock)
        {
            this.serverAddress = serverAddress;
            saveValue("serverAdresse", String.valueOf(ServerAddress.toJson(serverAddress)), false, true);
        }
    }

    /**
     * A null search stores an empty string, which getSearch2 treats as nothing stored; from
     * appears only in the log.
     */
    public final void setSearch(String from, Search search)
    {
        ALog.INSTANCE.d("CommunicationConfig", "setSearch: from=" + from + ", search=" + search);
        synchronized (searchLock)
        {
            this.search = search;
            if (this.search != null)
            {
                saveValue("search", String.valueOf(Search.toJson(search)), false, false);
            }
            else
            {
                saveValue("search", "", false, false);
            }
        }
    }

    /**
     * isSensitive selects unsecPrefs over currentPrefs, the store the server address and staging
     * flag use.
     */
    public final void saveValue (String key, Object value, boolean shouldCommitSync, boolean isSensitive)
    {
        PrefsMigrator.putPref(key, value, shouldCommitSync, isSensitive ? unsecPrefs : currentPrefs);
    }

    /**
     * Replaces the server address with a one-entry list and resets serverAddressPointer to 0 in
     * memory and, with a synchronous commit, in preferences; the constructor calls it with false
     * and incrementPendingCommFailed with true.
     */
    public final void setDefaultServerAddress(boolean fromServer)
    {
        String serverAddr;
        if (fromServer)
        {
            serverAddr = CalldoradoApplication.serverUrl;
        }
        else
        {
            serverAddr = CalldoradoApplication.serverUrl;
        }

        ArrayList<String> lista = new ArrayList<>();
        lista.add("https://traffic.example");
        setServerAddress(new ServerAddress(lista));
        serverAddressPointer = 0;
        saveValue("serverAdressePointer", 0, true, false);
    }

    /**
     * If more than 60 s passed since the last allowed search, the counter resets; a search is then
     * allowed while searchCount is below the throttle. Because lastSearch moves on each allowed
     * search, the reset needs 60 s without one. Example with throttle 4: four calls 10 s apart
     * pass; a fifth 10 s later sees elapsed 10000, count 4, is refused, and logs 50 sec until the
     * next search.
     */
    public final boolean canPerformSearch()
    {

        long now = System.currentTimeMillis();
        long elapsed = now - lastSearch;
        ALog.INSTANCE.d("CommunicationConfig", "Settings searchCount=" + searchCount);
        if (elapsed > 60000L)
        {
            searchCount = 0;
            saveValue("searchCount", searchCount, true, false);
            ALog.INSTANCE.d("CommunicationConfig", "Resetting searchCount=" + searchCount);
        }

        if (searchCount < unsecPrefs.getInt("searchThrottle", searchThrottle))
        {
            searchCount++;
            saveValue("searchCount", searchCount, true, false);
            lastSearch = now;
            saveValue("lastSearch", now, true, false);
            return true;
        }
        else
        {
            // The remaining wait is converted to whole seconds only when positive.
            elapsed = 60000L - elapsed; // elapsed = until next possible search
            String unit = "sec";
            if (elapsed > 0)
            {
                elapsed = elapsed / 1000L;
            }
            ALog.INSTANCE.i("CommunicationConfig", "Time until next possible search: " + elapsed + " " + unit);

        }
        return false;
    }

    /**
     * Splits the fixed version string on dots and stores numeric tokens at positions 0 to 3 as
     * major, minor, revision and build digits; non-numeric tokens and later positions are skipped.
     * Here the tokens give 9, 2, 0 and 4226.
     */
    public final void storePreviousVersion()
    {
        String VERSION_NAME = "9.2.0.4226";
        if (VERSION_NAME.contains("."))
        {
            String[] tokens = VERSION_NAME.split("\\.");
            if (tokens.length > 0)
            {
                for (int i = 0; i < tokens.length; i++)
                {
                    if (tokens[i].matches("\\d+"))
                    {
                        switch (i)
                        {
                            case 0 :
                                previousMajorVersionDigit = Integer.parseInt(tokens[i]);
                                saveValue("previousMajorVersionDigit", previousMajorVersionDigit, true, false);
                                break;
                            case 1 :
                                previousMinorVersionDigit = Integer.parseInt(tokens[i]);
                                saveValue("previousMinorVersionDigit", previousMinorVersionDigit, true, false);
                                break;
                            case 2 :
                                previousRevisionVersionDigit = Integer.parseInt(tokens[i]);
                                saveValue("previousRevisionVersionDigit", previousRevisionVersionDigit, true, false);
                                break;
                            case 3 :
                                previousBuildNumberDigit = Integer.parseInt(tokens[i]);
                                saveValue("previousBuildNumberDigit", previousBuildNumberDigit, true, false);
                                break;
                        }
                    }
                }
            }
        }
        // Removing the dots gives 9204226; a joined value beyond int range would throw
        // NumberFormatException, which the constructor catches.
        previousVersion = Integer.parseInt("9.2.0.4226".replaceAll("\\.", ""));
        saveValue("previousVersion", previousVersion, true, false);
    }
}
