/*
 * A list of strings mirrored to the cdo_pager SharedPreferences file as a JSON array under
 * recent_messages_list2. The constructor reloads the saved array. Each overridden mutator changes
 * the in-memory list and then rewrites the whole array with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class RecentMessagesList extends ArrayList {
    public final SharedPreferences prefs;
    public final String prefsKey;

    public final void save() {
        JSONArray jsonArray = new JSONArray(this);
        String jsonStringCdo = jsonArray.toString();

        prefs.edit()
                .putString(prefsKey, jsonStringCdo)
                .apply();
    }

    @Override
    public final boolean add(Object item) {
        // Inserts at the front rather than the end, so the newest items come first: adding b to
        // [a] gives [b, a]. Items that are not Strings fail the cast with a ClassCastException.
        super.add(0, (String) item);
        save();
        return true;
    }

    public final void prepend(String item) {
        super.add(0, item);
        save();
    }

    @Override
    public final void add(int index, Object item) {
        super.add(index, (String) item);
        save();
    }

    @Override
    public final Object remove(int index) {
        String res = (String) super.remove(index);

        save();
        return res;
    }

    @Override
    public final Object set(int index, Object item) {
        String res = (String) super.set(index, (String) item);
        save();
        return res;
    }

    @Override
    public final boolean remove(Object o) {
        boolean res = super.remove(o);
        save();
        return res;
    }

    public RecentMessagesList(Context context) {
        super();
        prefsKey = "recent_messages_list2";
        prefs = context.getSharedPreferences("cdo_pager", 0);
        String jsonStringCdo = context.getSharedPreferences("cdo_pager", 0).getString(prefsKey, null);

        // With no saved value the list starts empty. A malformed value stops loading and keeps
        // only the items read before the error.
        if (jsonStringCdo != null) {
            clear();
            try {
                JSONArray jArray = new JSONArray(jsonStringCdo);
                for (int i = 0; i < jArray.length(); i++) {
                    super.add(size(), (String) jArray.get(i));
                    // Rewrites the stored array after each element, so this runs once per item
                    // read.
                    save();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
