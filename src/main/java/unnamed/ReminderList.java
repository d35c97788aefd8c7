/*
 * List of Reminder entries mirrored as a JSON array string in the cdo_pager SharedPreferences
 * under key. The constructor loads that string. The overridden add, set and remove methods, plus
 * setReminder and prepend, call persist after each change, and persist rewrites the whole array.
 * Inherited mutators not overridden here, such as clear or addAll, change only the in-memory list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* Reminder list that is written to SharedPreferences on every change. */
public final class ReminderList extends ArrayList<Reminder> {

    public final String key = "cdo_reminders_list";

    public final SharedPreferences prefs;

    public ReminderList(Context context) {
        super();

        this.prefs = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);

        // With no stored string the list stays empty; clear() runs only when there is data to
        // load.
        String json = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE).getString(key, null);

        if (json != null){
            clear();
            try {
                // If the whole string isn't a valid JSON array, the outer catch leaves the list
                // empty.
                JSONArray jsonArray = new JSONArray(json);

                for (int i = 0; i < jsonArray.length(); i++){
                    // An entry that lacks title, date, color or id, or holds one with the wrong
                    // type, is skipped, and the rest still load.
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String title = jsonObject.getString("title");
                        long date = jsonObject.getLong("date");
                        int color = jsonObject.getInt("color");
                        int id = jsonObject.getInt("id");
                        // Each entry is appended at the end, so a stored order of A, B loads as A,
                        // B.
                        super.add(size(), new Reminder(color, id, title, date));
                        persist();
                    } catch (JSONException e) {
                    }
                }

            } catch (JSONException e){}
        }
    }

    /**
     * Writes the same four keys the constructor reads, so renaming a key on one side breaks
     * loading. apply() saves in the background.
     */
    public final void persist(){
        JSONArray jsonArray = new JSONArray();

        for (Reminder object : this){
            JSONObject obj = new JSONObject();
            try {
                obj.put("color" , object.color);
                obj.put("title" , object.title);
                obj.put("date" , object.date);
                obj.put("id" , object.id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(obj);
        }

        ALog.INSTANCE.d("eXM", "toJsonString: " + jsonArray.toString());

        String json = jsonArray.toString();

        prefs.edit().putString(key, json).apply();
    }

    @Override
    public boolean add(Reminder reminder) {
        // New reminders go to the front, not the end as in ArrayList, and true is always returned.
        super.add(0, reminder);
        persist();
        return true;
    }

    @Override
    public void add(int position, Reminder element) {
        super.add(position, element);
        persist();
    }

    @Override
    public Reminder set(int position, Reminder reminder) {
        Reminder item = super.set(position, reminder);
        persist();
        return item;
    }

    public void setReminder(int position, Reminder element){
        Reminder r = super.set(position, element);
        persist();
    }

    public void prepend(Reminder reminder) {
        super.add(0, reminder);
        persist();
    }

    @Override
    public Reminder remove(int index) {
        // An index at or past size returns null and changes nothing; a negative index still
        // reaches ArrayList and throws.
        if (index >= this.size()){
            return null;
        }
        Reminder r = super.remove(index);
        persist();
        return r;
    }

    @Override
    public boolean remove(Object o) {
        // persist runs even when o wasn't in the list.
        boolean b = super.remove(o);
        persist();
        return b;
    }
}
