package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Aftercall settings kept in "cdo_config_aftercall": the alternative EULA message state, the
 * call-reminder notification config and the list of scheduled reminders.
 */
public final class AftercallPreferences extends PrefsMigrator {
    public boolean isEulaAccepted;
    public int messageAlternativeAC;
    public String notificationConfig;
    public String notificationsList;
    public long favouriteTimestamp;
    public int favouriteCount;
    public boolean favoriteTimeout;
    public boolean preventAcIfBlocked;
    /**
     * Which call statistic the caller-info card shows: 0 one at random, 1 the call count, 2 the
     * call duration, 3 the total duration.
     */
    public int infoCardDisplay;
    public String searchText;
    /** The caller-info card's call-statistics sentence for the last caller. */
    public String callInfoCache;
    /** The type of the last content-view card the card list bound. */
    public int cardType;
    /** Whether card rows show their badge and check slots. */
    public boolean swipingEnabled;
    /** The after-call ads SDK's loading settings. */
    public int preloadAmount;
    public int failThreshold;
    public int backFillDelay;
    public int initialBackFillDelay;
    public int adaptiveAdHeightPercentage;
    public boolean isAdsSdkLoadSequential;
    public boolean isAdsSdkReloadEnabled;

    public AftercallPreferences(Context context) {
        super(context);
        currentPrefs = context.getSharedPreferences("cdo_config_aftercall", Context.MODE_PRIVATE);
        isEulaAccepted = currentPrefs.getBoolean("isEulaAccepted", false);
        messageAlternativeAC = currentPrefs.getInt("messageAlternativeAC", 0);
        notificationConfig = currentPrefs.getString("notificationConfig", "");
        notificationsList = currentPrefs.getString("aftercallNotificationsList", "");
        favouriteTimestamp = currentPrefs.getLong("favouriteTimestamp", 0L);
        favouriteCount = currentPrefs.getInt("favouriteCount", 0);
        favoriteTimeout = currentPrefs.getBoolean("favoriteTimeout", false);
        preventAcIfBlocked = currentPrefs.getBoolean("preventAcIfBlocked", false);
        infoCardDisplay = currentPrefs.getInt("infoCardDisplay", 0);
        searchText = currentPrefs.getString("searchText", "");
        callInfoCache = currentPrefs.getString("callInfoCache", "");
        cardType = currentPrefs.getInt("cardType", 0);
        swipingEnabled = currentPrefs.getBoolean("swipingEnabled", false);
        preloadAmount = currentPrefs.getInt("preloadAmount", 1);
        failThreshold = currentPrefs.getInt("failThreshold", 2);
        backFillDelay = currentPrefs.getInt("backFillDelay", 1000);
        initialBackFillDelay = currentPrefs.getInt("initialBackFillDelay", 3000);
        adaptiveAdHeightPercentage = currentPrefs.getInt("adaptiveAdHeightPercentage", 60);
        isAdsSdkLoadSequential = currentPrefs.getBoolean("isAdsSdkLoadSequential", false);
        isAdsSdkReloadEnabled = currentPrefs.getBoolean("isAdsSdkReloadEnabled", true);
    }

    @Override
    public void migrate(SharedPreferences oldPrefs, SharedPreferences newPrefs) {
    }

    public void saveSetting(String key, Object value, boolean shouldCommitSync, boolean isSensitive) {
        PrefsMigrator.putPref(key, value, shouldCommitSync, isSensitive ? unsecPrefs : currentPrefs);
    }
}
