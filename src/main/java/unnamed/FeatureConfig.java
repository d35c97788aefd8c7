/*
 * Holds feature settings loaded from the cdo_config_features SharedPreferences file. The
 * constructor points currentPrefs at that file and copies the stored values into public fields,
 * using defaults for missing keys. Only after that does it start a QuotesCacheLoader given this
 * instance. migrate does nothing, and toString lists every stored preference entry rather than the
 * fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

public final class FeatureConfig extends PrefsMigrator {
    public String weatherCacheAddress;
    public String weatherCacheCountry;
    public int ringerVolume;
    public long newsTimestamp;
    public int newsPointer;
    public String weatherLocation;
    /**
     * The constructor never reads this field, so it is null until assigned from outside.
     */
    public JSONArray weatherArray;
    public String aftercallPagerItems;
    public String wicPagerItems;

    @Override
    public final void migrate(SharedPreferences unsecPrefs, SharedPreferences currentPrefs) {
    }

    public final String getWeatherLocation() {
        return this.weatherLocation;
    }

    public final JSONArray getWeatherArray() {
        return this.weatherArray;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        this.currentPrefs.getAll().forEach(new StringBuilderConsumer(0, sb));
        return sb.toString();
    }

    public FeatureConfig(Context context) {
        super(context);
        // These initial values are overwritten below, either by the stored value or by the same
        // default.
        this.weatherCacheAddress = "";
        this.weatherCacheCountry = "";
        this.ringerVolume = DEFAULT_FLAG;
        this.newsTimestamp = 0L;
        this.newsPointer = 0;
        this.currentPrefs = context.getSharedPreferences("cdo_config_features", 0);
        this.newsTimestamp = this.currentPrefs.getLong("newsTimestamp", 0L);
        this.newsPointer = this.currentPrefs.getInt("newsPointer", 0);
        this.ringerVolume = this.currentPrefs.getInt("ringerVolume", this.ringerVolume);
        this.weatherLocation = this.currentPrefs.getString("weatherLocation", "");
        this.weatherCacheAddress = this.currentPrefs.getString("weatherCacheAddress", "");
        this.weatherCacheCountry = this.currentPrefs.getString("weatherCacheCountry", "");
        // Pager lists are comma-separated names, and the literal here is used only when the key is
        // absent.
        this.aftercallPagerItems =  this.currentPrefs.getString("aftercallPagerItems", "native,cards,sms,native,reminder,more");
        this.wicPagerItems =  this.currentPrefs.getString("wicPagerItems", "calendarlauncher,sms,native,reminder,mutemic,muteringtone");
        (new QuotesCacheLoader(this)).start();
    }

    public static final int DEFAULT_FLAG = 0;
}
