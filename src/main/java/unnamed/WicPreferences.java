/*
 * Loads settings from the cdo_pref_wic preferences file into public fields once, at construction.
 * setSearch logs the search origin and the search object, then forwards both to a new
 * CommunicationConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.CommunicationConfig;
import com.calldorado.search.Search;

public final class WicPreferences extends PrefsMigrator {
    /**
     * Field initializers run after super(context) returns and before the constructor body, so
     * these values act as fallbacks for absent keys; for example, lastWicLocation stays -1 when
     * cfgWindowLastWICLocation was never stored.
     */
    public int lastWicLocation = -1;
    public int lastWicLocationLocked = 0;
    public boolean lastLocationFromWic = false;
    public boolean firstTime = true;
    public boolean neverAskWicPermission = false;
    public boolean wicPermissionDenied = false;
    public String wicType = "";
    public boolean showCloseButton = false;
    public boolean wicMinimized = false;
    public boolean acAfterSearch = false;
    public int startAnimationCount;
    public int tooltipCount;
    public int smsPermissionStatus = -1;
    public String lastSmsSent = "";
    public int waitForSms = 0;
    public String searchText;

    public WicPreferences(Context context) {
        super(context);
        // currentPrefs has to be assigned before the reads below, which all go through it to this
        // file.
        this.currentPrefs = context.getSharedPreferences("cdo_pref_wic", 0);
        this.lastWicLocation = this.currentPrefs.getInt("cfgWindowLastWICLocation", this.lastWicLocation);
        this.lastWicLocationLocked = this.currentPrefs.getInt("cfgWindowLastWICLocationOnLockedScreen", this.lastWicLocationLocked);
        // Some reads use a literal default instead of the field, but each literal matches the
        // field's starting value, so the result is the same.
        this.lastLocationFromWic = this.currentPrefs.getBoolean("cfgWindowLastLocationSetFromWIC", false);
        this.firstTime = this.currentPrefs.getBoolean("firstTimeWic", this.firstTime);
        this.wicPermissionDenied = this.currentPrefs.getBoolean("cfgWicPermissionDeniedBefore", false);
        this.neverAskWicPermission = this.currentPrefs.getBoolean("cfgNotAskWicPermissionAgain", false);
        this.wicMinimized = this.currentPrefs.getBoolean("wicMinimized", false);
        this.wicType = this.currentPrefs.getString("wicType", "");
        this.showCloseButton = this.currentPrefs.getBoolean("shouldShowWicCloseButton", this.showCloseButton);
        this.currentPrefs.getInt("wicDisplayTime", 30);
        this.acAfterSearch = this.currentPrefs.getBoolean("acAfterSearchFromWic", this.acAfterSearch);
        this.startAnimationCount = this.currentPrefs.getInt("startAnimationCounter", 0);
        this.tooltipCount = this.currentPrefs.getInt("currentTooltipCount", 0);
        this.smsPermissionStatus = this.currentPrefs.getInt("smsPermissionStatus", this.smsPermissionStatus);
        this.lastSmsSent = this.currentPrefs.getString("lastSmsMessageSent", "");
        this.waitForSms = this.currentPrefs.getInt("willWaitForSms", 0);
    }

    @Override
    public final void migrate(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2) {
    }

    /**
     * A new CommunicationConfig is built from the inherited context on every call, and searchText
     * is not touched.
     */
    public final void setSearch(String str, Search search) {
        ALog.INSTANCE.d("lKk", "setSearch: from=" + str + ", searchFromWic=" + search);
        new CommunicationConfig(this.context).setSearch(str, search);
    }
}
