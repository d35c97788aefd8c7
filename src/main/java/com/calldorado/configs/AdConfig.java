package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.PrefsMigrator;

/**
 * Ad settings kept in "cdo_config_ad": the advertising id, the paid flag and the accidental-click
 * bands.
 */
public final class AdConfig extends PrefsMigrator {
    public final boolean defaultShowAds = true;
    public final SharedPreferences prefs;
    public String advertisingId;
    public int maxAccidentalMs;
    public int minAccidentalMs;
    public int accidentalThresholdMs;
    public long lastAdLoadedTimeStamp;
    /**
     * How the after-call screen loads its ad, as the server names it.
     */
    public String loadType;
    /** Whether AdMob ads reload, and after how many seconds. */
    public boolean adMobReloadEnabled;
    public int adMobReloadDelay;

    public AdConfig(Context context) {
        super(context);
        currentPrefs = context.getSharedPreferences("cdo_config_ad", Context.MODE_PRIVATE);
        prefs = currentPrefs;
        advertisingId = currentPrefs.getString("advertisingID", "");
        maxAccidentalMs = currentPrefs.getInt("maxAccidentalMs", 2000);
        minAccidentalMs = currentPrefs.getInt("minAccidentalMs", 1000);
        accidentalThresholdMs = currentPrefs.getInt("accidentalThresholdMs", 2000);
        loadType = currentPrefs.getString("loadType", "");
        adMobReloadEnabled = currentPrefs.getBoolean("isAdMobReloadEnabled", false);
        adMobReloadDelay = currentPrefs.getInt("adMobReloadDelay", 60);
    }

    @Override
    public void migrate(SharedPreferences legacySp, SharedPreferences customSp) {
    }

    public void saveValue(String key, Object value, boolean shouldCommitSync, boolean isSensitive) {
        PrefsMigrator.putPref(key, value, shouldCommitSync, isSensitive ? unsecPrefs : currentPrefs);
    }
}
