package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keys are flag ids and values are their b() strings. Key -1 stands for no flags.
 */
public final class SettingFlagsMap extends HashMap<Integer, String> implements Serializable {

    public static SettingFlagsMap fromJsonArray(JSONArray jSONArray) {
        SettingFlagsMap settingFlagsMap = new SettingFlagsMap();
        for (int i = 0; i < jSONArray.length(); i++) {
            // An entry that is not an object is logged and skipped.
            JSONObject jSONObject = null;
            try {
                jSONObject = jSONArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jSONObject != null) {
                // A missing or non-integer "flag" leaves -1. It is stored directly, not through
                // addFlag, so it may sit beside real flags.
                int flagId = -1;
                try {
                    flagId = jSONObject.getInt("flag");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SettingFlag flag = SettingFlag.valueOf(flagId);
                // Duplicate ids collapse into one key.
                settingFlagsMap.put(flagId, flag.getName());
            } else {
                ALog.INSTANCE.e("fcr", "getAsList: flag is null");
            }
        }
        return settingFlagsMap;
    }

    /**
     * The priority order is 2, then 1, then 0, then 3. The result is -1 when none is present. A
     * new instance is returned each time.
     */
    public final SettingFlag getHighestFlag() {
        if (containsKey(2)) {
            return new SettingFlag(2);
        }
        if (containsKey(1)) {
            return new SettingFlag(1);
        }
        if (containsKey(0)) {
            return new SettingFlag(0);
        }
        if (containsKey(3)) {
            return new SettingFlag(3);
        }
        return new SettingFlag(-1);
    }

    public final void removeFlag(SettingFlag settingFlag) {
        remove(Integer.valueOf(settingFlag.value));
        // Removing the last flag puts the -1 placeholder back, so the map is never left empty.
        if (isEmpty()) {
            addFlag(new SettingFlag(-1));
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingFlagsMap { ");
        // Every entry ends with a comma, including the last.
        for (Integer num : keySet()) {
            SettingFlag flag = SettingFlag.valueOf(num.intValue());
            sb.append("flag=".concat(flag.getName()));
            sb.append(",");
        }
        sb.append(" }");
        return sb.toString();
    }

    public final JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        // Only ids are written, and b() values are rebuilt on read. HashMap order is not defined.
        for (Integer num : keySet()) {
            SettingFlag flag = SettingFlag.valueOf(num);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("flag", flag.value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jSONArray.put(jSONObject);
        }
        return jSONArray;
    }

    public final void addFlag(SettingFlag settingFlag) {
        int flagId = settingFlag.value;
        int key = settingFlag.value;
        if (flagId == -1) {
            // The -1 placeholder is only stored while the map has no real flags.
            if (isEmpty()) {
                put(key, settingFlag.getName());
            }
        } else {
            // A real flag always replaces the placeholder.
            remove(-1);
            put(key, settingFlag.getName());
        }
    }
}
