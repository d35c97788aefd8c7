package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Debug preferences stored in the cdo_config_debug preferences file.
 */
public final class DebugSettings extends PrefsMigrator {

    /***
     * int of how many times the
     * InterstitialController has requested
     */
    public final int totalInterstitialControllerRequestCounter;

    /***
     * int of how many times the
     * InterstitialController has failed
     */
    public final int totalInterstitialFailed;

    /**
     * boolean if the debug mode
     * for every ad format is on or off
     */
    public boolean adsDebugModeEnabled;

    /**
     * boolean if qwcb is enabled
     */
    public boolean qwcbEnabled = false;

    /**
     * boolean for the debug Region Enabled
     */
    public boolean usaDebug = false;


    /**
     * boolean if the pst state is in debug mode
     */
    public boolean pstDebug = false;

    /**
     * boolean if the est state is in debug mode
     */
    public boolean estDebug = false;

    /**
     * boolean if the cst state is in debug mode
     */
    public boolean cstDebug = false;

    /**
     * boolean if the mst state is in debug mode
     */
    public boolean mstDebug = false;

    /***
     * int for the total InterstitialDFP requests
     */
    public final int totalInterstitialDFPRequestCounter;

    /***
     * int for the total Timeouts
     */
    public final int totalTimeouts;

    /**
     * boolean for the applovin ads in debug mode enabled or not
     */
    public boolean applovinFill = true;
    /**
     * boolean for the applovin mrec ads in debug mode enabled or not
     */
    public boolean applovinMrecFill = true;

    /**
     * boolean for the applovin adaptive banner ads in debug mode enabled or not
     */
    public boolean applovinAdaptiveFill = true;


    /**
     * boolean for the google ad manager enabled or not
     */
    public boolean gamFill = true;

    /**
     * boolean for the google ad manager Mrec banners enabled or not
     */
    public boolean gamMrecFill = true;

    /**
     * boolean for the google ad manager adaptive banners enabled or not
     */
    public boolean gamAdaptiveFill = true;

    /**
     * boolean for the AdMob native ads in debug mode enabled or not
     */
    public boolean adMobNativeFill = true;

    /**
     * boolean for the AdMob adaptive banners in debug mode enabled or not
     */
    public boolean adMobAdaptiveFill = true;

    /**
     * boolean for the AdMob Mrec banners in debug mode enabled or not
     */
    public boolean adMobMrecFill = true;

    /**
     * Applovin Debug Key for native ads
     */
    public String applovinDebugKey = "";

    /**
     * Applovin Debug Key for Mrec banners
     */
    public String applovinMrecDebugKey = "";

    /**
     * Applovin Debug Key for adaptive banners
     */
    public String applovinAdaptiveDebugKey = "";

    /**
     * Google Ad Manager debug key for native ads
     */
    public String gamNativeDebugKey = "";

    /**
     * Google Ad Manager debug key for Mrec banners
     */
    public String gamMrecDebugKey = "";

    /**
     * Google Ad Manager debug key for adaptive banners
     */
    public String gamAdaptiveDebugKey = "";

    /**
     * AdMob Debug Key for native ads
     */
    public String adMobNativeDebugKey = "";

    /**
     * AdMob Debug Key for adaptive banners
     */
    public String adMobAdaptiveDebugKey = "";

    /**
     * AdMob Debug Key for Mrec banners
     */
    public String adMobMrecDebugKey = "";

    /**
     * string for the debug sdk log
     */
    public String adSdkDebugLog = "";

    /**
     * Primary ad provider for debugging
     */
    public String primaryAdProviderType = "";

    /**
     * Secondary ad provider for debugging
     */
    public String secondaryAdProviderType = "";

    /**
     * Last call committed
     */
    public long lastCallCommitted = 0;
    /**
     * String for debug Country code
     */
    public String countryCode = "";

    /**
     * String for debug Language code
     */
    public String languageCode = "";

    /**
     * String for debug values
     */
    public String debugPreloadAmount = "";


    public String debugFailThreshold = "";
    public String debugBackFillDelay = "";

    public String debugAdMobReloadDelay = "";
    public String debugIsAdMobReloadEnabledState = "";
    public String debugInitialBackFillDelay = "";
    public String debugSelectedAdLoadingType = "";
    public String debugIsPreloadEnabled = "";
    public String debugAdaptiveAdHeightPercentage = "";

    /**
     * boolean for in-app ads debug mode enabled or disabled
     */
    public boolean isInAppAdsDebugModeEnabled = false;

    /**
     * boolean for isInAppApplovinNativeFill is selected
     */
    public boolean shouldInAppApplovinNativeFill = true;

    /**
     * boolean for isInAppApplovinAdaptiveFill is selected
     */
    public boolean shouldInAppApplovinAdaptiveFill = true;

    /**
     * boolean for isInAppGamNativeFill is selected
     */
    public boolean shouldInAppGamNativeFill = true;

    /**
     * boolean for isInAppGamAdaptiveFill is selected
     */
    public boolean shouldInAppGamAdaptiveFill = true;


    /**
     * boolean for isInAppAdMobNativeFill is selected
     */
    public boolean shouldInAppAdMobNativeFill = true;

    /**
     * boolean for isInAppAdMobBannerFill is selected
     */
    public boolean shouldInAppAdMobBannerFill = true;

    /**
     * boolean for isInAppAdMobAdaptiveFill is selected
     */
    public boolean shouldInAppAdMobAdaptiveFill = true;

    /**
     * boolean for isInAppAdmobInterstitialFill is selected
     */
    public boolean shouldInAppAdmobInterstitialFill = true;

    /**
     * boolean for isInAppAppOpenFill is selected
     */
    public boolean shouldInAppAppOpenFill = true;

    /**
     * boolean for isInAppApplovinInterstitialFill is selected
     */
    public boolean shouldInAppApplovinInterstitialFill = true;

    /**
     * boolean for isInAppGamInterstitialFill is selected
     */
    public boolean shouldInAppGamInterstitialFill = true;

    /**
     * In App Debug Keys
     */
    public String inAppApplovinNativeDebugKey = "";
    public String inAppApplovinAdaptiveDebugKey = "";
    public String inAppGamNativeDebugKey = "";
    public String inAppGamAdaptiveDebugKey = "";

    public String inAppAdMobNativeDebugKey = "";
    public String inAppAdMobBannerDebugKey = "";
    public String inAppAdMobAdaptiveDebugKey = "";

    public String inAppAdMobInterstitialDebugKey = "";
    public String inAppAppOpenDebugKey = "";

    public String inAppApplovinInterstitialDebugKey = "";
    public String inAppGamInterstitialDebugKey = "";

    /**
     * String for debug In App values
     */
    public String inAppDebugPreloadAmount = "";
    public String inAppDebugFailThreshold = "";
    public String inAppDebugBackFillDelay = "";
    public String inAppDebugInitialBackFillDelay = "";

    /**
     * Primary ad provider for debugging for in app
     */
    public String inAppPrimaryAdProviderType = "";

    /**
     * Secondary ad provider for debugging for in app
     */
    public String inAppSecondaryAdProviderType = "";

    public String inAppDebugSelectedAdLoadingType = "";
    public String inAppDebugIsPreloadEnabledState = "";
    public String inAppInterstitialPreloadEnabledState = "";

    /**
     * Debug Log for in app ad sdks
     */
    public String inAppAdSdkDebugLog = "";

    public final String activeSubs;
    public final String ownedItems;
    public final String skuID;


    public DebugSettings(Context context) {

        super(context);

        currentPrefs = context.getSharedPreferences("cdo_config_debug", 0);
        callerIdCreatedTime = currentPrefs.getString("callerIdCreatedTime", "0");
        activeSubs = currentPrefs.getString("activeSubs", "");
        ownedItems = currentPrefs.getString("ownedItems", "");
        skuID = currentPrefs.getString("skuID", "");

        currentPrefs.getBoolean("demoMode", false);
        currentPrefs.getBoolean("delayedResponseMode", false);

        totalInterstitialControllerRequestCounter = currentPrefs.getInt(
                "totalInterstitialControllerRequestCounter", 0);
        totalInterstitialDFPRequestCounter = currentPrefs.getInt(
                "totalInterstitialDFPRequestCounter", 0);
        totalInterstitialFailed = currentPrefs.getInt(
                "totalInterstitialFailed", 0);

        totalTimeouts = currentPrefs.getInt(
                "totalTimeouts", 0);
        currentPrefs.getInt(
                "totalInterstitialsShown", 0);


        qwcbEnabled = unsecPrefs.getBoolean("cfgQWCB", qwcbEnabled);

        usaDebug = unsecPrefs.getBoolean("isUSADebug", usaDebug);

        pstDebug = unsecPrefs.getBoolean("isPSTDebug", pstDebug);
        estDebug = unsecPrefs.getBoolean("isESTDebug", estDebug);
        cstDebug = unsecPrefs.getBoolean("isCSTDebug", cstDebug);
        mstDebug = unsecPrefs.getBoolean("isMSTDebug", mstDebug);

        currentPrefs.getBoolean("cfgIIFB", false);


// region keys below

        // key : applovin key
        this.applovinFill = currentPrefs.getBoolean("shouldApplovinFill", applovinFill);
        applovinMrecFill = currentPrefs.getBoolean("shouldApplovinMrecFill", applovinMrecFill);
        applovinAdaptiveFill = currentPrefs.getBoolean("shouldApplovinAdaptiveFill", applovinAdaptiveFill);

        // key : debug mode key
        adsDebugModeEnabled = currentPrefs.getBoolean("isAdsDebugModeEnabled", adsDebugModeEnabled);

        // key : GAM key
        gamFill = currentPrefs.getBoolean("shouldGamFill", gamFill);

        // key : ad loading debug values
        debugPreloadAmount = currentPrefs.getString("debugPreloadAmount", debugPreloadAmount);
        debugFailThreshold = currentPrefs.getString("debugFailThreshold", debugFailThreshold);
        debugBackFillDelay = currentPrefs.getString("debugBackFillDelay", debugBackFillDelay);
        debugInitialBackFillDelay = currentPrefs.getString("debugInitialBackFillDelay", debugInitialBackFillDelay);
        debugIsPreloadEnabled = currentPrefs.getString("debugIsPreloadEnabled", debugIsPreloadEnabled);
        debugAdaptiveAdHeightPercentage = currentPrefs.getString("debugAdaptiveAdHeightPercentage", debugAdaptiveAdHeightPercentage);
        debugSelectedAdLoadingType = currentPrefs.getString("debugSelectedAdLoadingType", debugSelectedAdLoadingType);

        gamMrecFill = currentPrefs.getBoolean("shouldGamMrecFill", gamMrecFill);
        gamAdaptiveFill = currentPrefs.getBoolean("shouldGamAdaptiveFill", gamAdaptiveFill);
        adMobNativeFill = currentPrefs.getBoolean("shouldAdMobNativeFill", adMobNativeFill);
        adMobAdaptiveFill = currentPrefs.getBoolean("shouldAdMobAdaptiveFill", adMobAdaptiveFill);
        adMobMrecFill = currentPrefs.getBoolean("shouldAdMobMrecFill", adMobMrecFill);

        // key : debug keys
        applovinDebugKey = currentPrefs.getString("applovinDebugKey", applovinDebugKey);
        applovinMrecDebugKey = currentPrefs.getString("applovinMrecDebugKey", applovinMrecDebugKey);
        applovinAdaptiveDebugKey = currentPrefs.getString("applovinAdaptiveDebugKey", applovinAdaptiveDebugKey);
        gamNativeDebugKey = currentPrefs.getString("gamNativeDebugKey", gamNativeDebugKey);
        gamMrecDebugKey = currentPrefs.getString("gamMrecDebugKey", gamMrecDebugKey);
        gamAdaptiveDebugKey = currentPrefs.getString("gamAdaptiveDebugKey", gamAdaptiveDebugKey);
        adMobNativeDebugKey = currentPrefs.getString("adMobNativeDebugKey", adMobNativeDebugKey);
        adMobAdaptiveDebugKey = currentPrefs.getString("adMobAdaptiveDebugKey", adMobAdaptiveDebugKey);
        adMobMrecDebugKey = currentPrefs.getString("adMobMrecDebugKey", adMobMrecDebugKey);

        // key : debug sdk log key
        adSdkDebugLog = currentPrefs.getString("adSdkDebugLog", adSdkDebugLog);
        inAppAdSdkDebugLog = currentPrefs.getString("inAppAdSdkDebugLog", inAppAdSdkDebugLog);
        // key : primary and secondary ad provider
        primaryAdProviderType = currentPrefs.getString("primaryAdProviderType", primaryAdProviderType);
        secondaryAdProviderType = currentPrefs.getString("secondaryAdProviderType", secondaryAdProviderType);

        // admob settings keys
        debugAdMobReloadDelay = currentPrefs.getString("debugAdMobReloadDelay", debugAdMobReloadDelay);
        debugIsAdMobReloadEnabledState = currentPrefs.getString("debugIsAdMobReloadEnabledState", debugIsAdMobReloadEnabledState);

        // key : debug call committed key
        lastCallCommitted = currentPrefs.getLong("lastCallCommited", 0);
        currentPrefs.getBoolean("debugHaltStats", false);
        currentPrefs.getLong("debugAdRequestDelayInMs", 0);
        currentPrefs.getBoolean("statsNotifications", false);

        // keys : country language code
        countryCode = currentPrefs.getString("countryCode", countryCode);
        languageCode = currentPrefs.getString("languageCode", languageCode);

        // keys : card ads test mode
        currentPrefs.getBoolean("isTestCardAds", true);

        // key : in app ads debug mode key
        isInAppAdsDebugModeEnabled = currentPrefs.getBoolean("isInAppAdsDebugModeEnabled", isInAppAdsDebugModeEnabled);

        // key : ad provider keys
        shouldInAppApplovinNativeFill = currentPrefs.getBoolean("shouldInAppApplovinNativeFill", shouldInAppApplovinNativeFill);
        shouldInAppApplovinAdaptiveFill = currentPrefs.getBoolean("shouldInAppApplovinAdaptiveFill", shouldInAppApplovinAdaptiveFill);

        shouldInAppGamNativeFill = currentPrefs.getBoolean("shouldInAppGamNativeFill", shouldInAppGamNativeFill);
        shouldInAppGamAdaptiveFill = currentPrefs.getBoolean("shouldInAppGamAdaptiveFill", shouldInAppGamAdaptiveFill);

        shouldInAppAdMobNativeFill = currentPrefs.getBoolean("shouldInAppAdMobNativeFill", shouldInAppAdMobNativeFill);
        shouldInAppAdMobBannerFill = currentPrefs.getBoolean("shouldInAppAdMobBannerFill", shouldInAppAdMobBannerFill);
        shouldInAppAdMobAdaptiveFill = currentPrefs.getBoolean("shouldInAppAdMobAdaptiveFill", shouldInAppAdMobAdaptiveFill);

        shouldInAppAdmobInterstitialFill = currentPrefs.getBoolean("shouldInAppAdmobInterstitialFill", shouldInAppAdmobInterstitialFill);

        shouldInAppAppOpenFill = currentPrefs.getBoolean("shouldInAppAppOpenFill", shouldInAppAppOpenFill);

        shouldInAppApplovinInterstitialFill = currentPrefs.getBoolean(
                "shouldInAppApplovinInterstitialFill", shouldInAppApplovinInterstitialFill);

        shouldInAppGamInterstitialFill = currentPrefs.getBoolean("shouldInAppGamInterstitialFill", shouldInAppGamInterstitialFill);

        // key : debug ad keys
        inAppApplovinNativeDebugKey = currentPrefs.getString("inAppApplovinNativeDebugKey", inAppApplovinNativeDebugKey);
        inAppApplovinAdaptiveDebugKey = currentPrefs.getString("inAppApplovinAdaptiveDebugKey", inAppApplovinAdaptiveDebugKey);

        inAppGamNativeDebugKey = currentPrefs.getString("inAppGamNativeDebugKey", inAppGamNativeDebugKey);
        inAppGamAdaptiveDebugKey = currentPrefs.getString("inAppGamAdaptiveDebugKey", inAppGamAdaptiveDebugKey);

        inAppAdMobNativeDebugKey = currentPrefs.getString("inAppAdMobNativeDebugKey", inAppAdMobNativeDebugKey);
        inAppAdMobBannerDebugKey = currentPrefs.getString("inAppAdMobBannerDebugKey", inAppAdMobBannerDebugKey);
        inAppAdMobAdaptiveDebugKey = currentPrefs.getString("inAppAdMobAdaptiveDebugKey", inAppAdMobAdaptiveDebugKey);

        inAppAdMobInterstitialDebugKey = currentPrefs.getString("inAppAdMobInterstitialDebugKey", inAppAdMobInterstitialDebugKey);
        inAppAppOpenDebugKey = currentPrefs.getString("inAppAppOpenDebugKey", inAppAppOpenDebugKey);

        inAppApplovinInterstitialDebugKey = currentPrefs.getString("inAppApplovinInterstitialDebugKey", inAppApplovinInterstitialDebugKey);
        inAppGamInterstitialDebugKey = currentPrefs.getString("inAppGamInterstitialDebugKey", inAppGamInterstitialDebugKey);

        // key : debug values key
        inAppDebugPreloadAmount = currentPrefs.getString("inAppDebugPreloadAmount", inAppDebugPreloadAmount);
        inAppDebugFailThreshold = currentPrefs.getString("inAppDebugFailThreshold", inAppDebugFailThreshold);
        inAppDebugBackFillDelay = currentPrefs.getString("inAppDebugBackFillDelay", inAppDebugBackFillDelay);

        inAppDebugInitialBackFillDelay = currentPrefs.getString("inAppDebugInitialBackFillDelay", inAppDebugInitialBackFillDelay);

        // key : primary and secondary ad provider
        inAppPrimaryAdProviderType = currentPrefs.getString("inAppPrimaryAdProviderType", inAppPrimaryAdProviderType);
        inAppSecondaryAdProviderType = currentPrefs.getString("inAppSecondaryAdProviderType", inAppSecondaryAdProviderType);

        inAppDebugSelectedAdLoadingType = currentPrefs.getString("inAppDebugSelectedAdLoadingType", inAppDebugSelectedAdLoadingType);
        inAppDebugIsPreloadEnabledState = currentPrefs.getString("inAppDebugIsPreloadEnabledState", inAppDebugIsPreloadEnabledState);
        inAppInterstitialPreloadEnabledState = currentPrefs.getString(
                "inAppInterstitialPreloadEnabledState", inAppInterstitialPreloadEnabledState);
    }

    @Override
    public final void migrate(SharedPreferences currentPrefs, SharedPreferences unsecPrefs) {

    }

    /***
     * Time the caller id was created
     */
    public String callerIdCreatedTime;


    /***
     * Prepends an entry to the in-app ad SDK debug log and saves its latest 25 entries.
     *
     * @param sTag the entry to add
     */
    public final void appendInAppDebugLog(String sTag) {
        inAppAdSdkDebugLog = sTag + "\u0000" + inAppAdSdkDebugLog;
        // Entries added since the log was loaded are separated by NUL. The loaded history after
        // the last NUL was saved with newlines between entries, so it is split at newlines.
        int loaded = inAppAdSdkDebugLog.lastIndexOf('\u0000');
        String[] timestamp = inAppAdSdkDebugLog.substring(0, loaded).split("\u0000");
        String[] history = loaded + 1 < inAppAdSdkDebugLog.length()
                ? inAppAdSdkDebugLog.substring(loaded + 1).split("\n") : new String[0];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(timestamp.length + history.length, 25); i++) {
            sb.append(i < timestamp.length ? timestamp[i] : history[i - timestamp.length]);
            sb.append("\n");
        }
        saveDebugValue("inAppAdSdkDebugLog", sb.toString(), true, false);
    }


    /**
     * @param adsDebugModeEnabled boolean if the debug Mode is on or off
     */
    public final void setAdsDebugMode(boolean adsDebugModeEnabled) {
        this.adsDebugModeEnabled = adsDebugModeEnabled;
        saveDebugValue("isAdsDebugModeEnabled", adsDebugModeEnabled, true, false);
    }

    /**
     * Prepends an entry to the ad SDK debug log, keeps its latest 25 entries and saves them.
     */
    public final void appendAdSdkDebugLog(String sTag) {
        adSdkDebugLog = sTag + '\u0000' + adSdkDebugLog;
        StringBuilder sb = new StringBuilder();
        int current = 0;
        int pos = 0;
        while (pos < adSdkDebugLog.length()) {
            if (current++ < 25) {
                int split = adSdkDebugLog.indexOf('\u0000', pos);
                // After the last NUL comes the loaded history, saved with newlines between
                // entries.
                if (split == -1) {
                    split = adSdkDebugLog.indexOf('\n', pos);
                }
                if (split == -1) {
                    split = adSdkDebugLog.length();
                }
                sb.append(adSdkDebugLog, pos, split);
                sb.append('\n');
                pos = split + 1;
            } else {
                break;
            }
        }
        if (pos < adSdkDebugLog.length()) {
            adSdkDebugLog = adSdkDebugLog.substring(0, pos);

        }
        saveDebugValue("adSdkDebugLog", sb.toString(), true, false);
    }

    public final void saveDebugValue(String key, Object value, boolean now, boolean sens) {
        PrefsMigrator.putPref(key, value, now, sens ? unsecPrefs : currentPrefs);
    }


    public final void setInAppAdsDebugMode(boolean b) {
        isInAppAdsDebugModeEnabled = b;
        saveDebugValue("isInAppAdsDebugModeEnabled", b, true, false);
    }


}
