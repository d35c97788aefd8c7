/*
 * List of SettingModel entries that can print itself and be saved as JSON in private shared
 * preferences. saveToPreferences turns each entry into an object holding a typeObj with the type,
 * a state, a flagList array and an enabled flag. It then stores the whole array as one string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelririx.logging.sdk.ALog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsList extends ArrayList implements Serializable {
    public static final int DEFAULT_VALUE = 0;


    public static void saveToPreferences(Context context, SettingsList list) {
        SharedPreferences preferences = context.getSharedPreferences("cdo_user_settings_pref", Context.MODE_PRIVATE);

        JSONArray jsonArray = new JSONArray();
        // Every element must be a SettingModel, or the cast throws.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            SettingModel modell = (SettingModel) iterator.next();
            JSONObject jsonObject = new JSONObject();

            // Each field is put in its own try block, so a failing field is logged and skipped
            // while the rest of the object is still written.
            try {
                JSONObject typeJson = new JSONObject();
                try {
                    typeJson.put("type", modell.type.type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonObject.put("typeObj", typeJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                jsonObject.put("state", modell.state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("flagList", modell.flags.toJsonArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("enabled", modell.enabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            ALog.INSTANCE.d("Dxe", jsonObject.toString());

            jsonArray.put(jsonObject);
        }

        // apply writes asynchronously and replaces any earlier value; an empty list is stored as
        // "[]".
        preferences.edit().putString("user_settings_key", jsonArray.toString()).apply();
        ALog.INSTANCE.d("ZKb", "saveListAsJson: " + jsonArray.toString());
    }

    /**
     * Example: two entries give "SettingsList { ", then each entry on its own line indented by
     * five spaces, then " }".
     */
    public final String toString() {
        StringBuilder uc = new StringBuilder("SettingsList { \n");


        for (Iterator iterator = iterator(); iterator.hasNext(); ) {
            SettingModel lol = (SettingModel) iterator.next();
            uc.append("     ");
            uc.append(lol.toString());
            uc.append("\n");
        }


        uc.append(" }");
        return uc.toString();

    }
}
