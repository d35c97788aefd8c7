package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Editable feature settings kept in the "cdo_config_editor" prefs. No weather key is built in: one
 * is stored under "weatherAPIKey".
 */
public final class ConfigEditor {
    public final SharedPreferences prefs;
    public String weatherApiKey;

    public ConfigEditor(Context context) {
        this.prefs = context.getSharedPreferences("cdo_config_editor", 0);
        this.weatherApiKey = "";
    }
}
