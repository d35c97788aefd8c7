/*
 * Holds an fuid and a list of SearchConfig screens read from JSON. getScreenByType turns a type
 * index into a screen name and returns the first matching screen that has actions, or builds a
 * default one. toString joins the mapped screens with commas.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenList implements Serializable {
    public String fuid = "";
    public final ArrayList screens = new ArrayList<>();

    /**
     * JSON errors are swallowed, so a result is always returned for a non-null object.
     */
    public static ScreenList fromJson(JSONObject jSONObject) {
        ScreenList screenList = new ScreenList();
        // Each key is read on its own, so a missing fuid keeps the empty default while screens
        // still parse.
        try {
            screenList.fuid = jSONObject.getString("fuid");
        } catch (JSONException ignored) {
        }
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("screens");
            // An error mid-array stops parsing but keeps earlier entries: with three entries and a
            // bad second one, only the first is added.
            for (int i = 0; i < jSONArray.length(); i++) {
                screenList.screens.add(SearchConfig.fromJson(jSONArray.getJSONObject(i)));
            }
        } catch (JSONException ignored) {
        }
        return screenList;
    }

    public final SearchConfig getScreenByType(int i) {
        // Screens are tried in list order, so the first qualifying one wins.
        Iterator it = this.screens.iterator();
        while (true) {
            // Reset on each pass, so an index outside 0 to 8 resolves to "default".
            String str = "default";
            if (!it.hasNext()) {
                switch (i) {
                    case 0:
                        str = "default";
                        break;
                    case 1:
                        str = "search";
                        break;
                    case 2:
                        str = "completed";
                        break;
                    case 3:
                        str = "missed";
                        break;
                    case 4:
                        str = "redial";
                        break;
                    case 5:
                        str = "autosuggest";
                        break;
                    case 6:
                        str = "unknown";
                        break;
                    case 7:
                        str = "alternatives";
                        break;
                    case 8:
                        str = "spam";
                        break;
                }
                ALog.INSTANCE.d("zfb", "Default List AND type = " + str);
                // When nothing matches, a fresh screen with the requested name and two fixed
                // actions is returned; it is not added to the list.
                SearchConfig searchConfig = new SearchConfig();
                searchConfig.name = str;
                searchConfig.actions.add(new ActionData("nativeaction"));
                searchConfig.actions.add(new ActionData("gamezop"));
                return searchConfig;
            }
            SearchConfig searchConfig2 = (SearchConfig) it.next();
            String str2 = searchConfig2.name;
            switch (i) {
                case 0:
                    str = "default";
                    break;
                case 1:
                    str = "search";
                    break;
                case 2:
                    str = "completed";
                    break;
                case 3:
                    str = "missed";
                    break;
                case 4:
                    str = "redial";
                    break;
                case 5:
                    str = "autosuggest";
                    break;
                case 6:
                    str = "unknown";
                    break;
                case 7:
                    str = "alternatives";
                    break;
                case 8:
                    str = "spam";
                    break;
            }
            // For example, index 2 maps to "completed"; a screen with that name but no actions is
            // skipped and the search continues.
            if (str2.equals(str) && !searchConfig2.actions.isEmpty()) {
                return searchConfig2;
            }
        }
    }

    @Override
    public final String toString() {
        // An empty list yields an empty string.
        return (String) this.screens.stream().map(new SwitchFunction(0)).collect(Collectors.joining(", "));
    }
}
