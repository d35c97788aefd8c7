/*
 * Writes and reads rows of the SQLite event table. insertEvent turns a model's numeric screen and
 * type codes into text names and binds them with the flags, date, ids and phone into one
 * precompiled INSERT, then returns the new row id. getAllEvents reads every row back, parsing the
 * action text with EventActionParser and the screen text with ScreenTypeParser. Every insert on
 * one instance binds into the same compiled statement, so inserts on the same writer must not
 * overlap.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;

import java.util.ArrayList;

public final class EventWriter {
    public final SQLiteDatabase database;
    /**
     * Compiled once in the constructor and rebound on each insert; its ten placeholders follow the
     * order of the column list.
     */
    public final SQLiteStatement statement;

    public EventWriter(SQLiteDatabase database) {
        this.database = database;
        this.statement = database.compileStatement("INSERT INTO event(screen, type, phonebook, incoming, action, date, datasource_id, phone, rating,review) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    }

    public final long insertEvent(EventModel model) {
        // Clears the values left from the previous insert before any new binding.
        this.statement.clearBindings();
        SQLiteStatement statement = this.statement;
        String str;
        // Maps screen codes 1 to 6 to names, so 2 becomes MISSED. Any other code throws a
        // NullPointerException before anything is inserted.
        switch (model.screen) {
            case 1:
                str = "REDIAL";
                break;
            case 2:
                str = "MISSED";
                break;
            case 3:
                str = "COMPLETED";
                break;
            case 4:
                str = "AUTOSUGGEST";
                break;
            case 5:
                str = "SEARCH";
                break;
            case 6:
                str = "UNKNOWN";
                break;
            default:
                throw null;
        }
        statement.bindString(1, str);
        // Placeholder 2 is the type column, and it receives the business flag as 1 or 0.
        statement.bindLong(2, model.business ? 1L : 0L);
        statement.bindLong(3, model.phonebook ? 1L : 0L);
        statement.bindLong(4, model.incoming ? 1L : 0L);
        SQLiteStatement statement2 = this.statement;
        int i2 = model.type;
        String str2;
        // The model's type code picks the text stored in the action column, so 5 becomes REVIEW.
        // Unknown codes throw the same way as unknown screen codes.
        switch (i2) {
            case 1:
                str2 = "PHONECALL";
                break;
            case 2:
                str2 = "IMPRESSION";
                break;
            case 3:
                str2 = "CALL";
                break;
            case 4:
                str2 = "SAVE";
                break;
            case 5:
                str2 = "REVIEW";
                break;
            case 6:
                str2 = "SPAM";
                break;
            default:
                throw null;
        }
        statement2.bindString(5, str2);
        statement2.bindString(6, model.time);
        statement2.bindString(7, model.datasourceId);
        statement2.bindString(8, model.phone);
        // Rating and review are only stored for review actions
        if (i2 == 5) {
            statement2.bindLong(9, model.rating);
            statement2.bindString(10, model.review);
        } else {
            statement2.bindNull(9);
            statement2.bindNull(10);
        }
        // Returns the new row id, or -1 if SQLite reports that the insert failed.
        return statement2.executeInsert();
    }

    public final ArrayList<EventModel> getAllEvents() {
        ArrayList<EventModel> eventList = new ArrayList<>();
        String str = "review";

        String[] columnsToReturn = new String[]{"_id", "screen", "type", "phonebook", "incoming", "action", "date", "datasource_id", "phone", "rating", str};

        // There is no selection or ordering, so every row comes back in the database's own order.
        // An empty table skips the loop and yields an empty list.
        Cursor cursor = database.query("event", columnsToReturn, null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                // Only rows whose action parses to 5 have their rating and review columns read.
                // All other rows use the shorter EventModel constructor.
                switch (EventActionParser.parseAction(cursor.getString(cursor.getColumnIndexOrThrow("action")))) {
                    case 5: {
                        int screen = ScreenTypeParser.parseScreen(cursor.getString(cursor.getColumnIndexOrThrow("screen")));
                        // An integer column equal to 1 becomes true, and any other value,
                        // including 0, becomes false.
                        boolean type = cursor.getInt(cursor.getColumnIndexOrThrow("type")) == 1;
                        boolean incoming = cursor.getInt(cursor.getColumnIndexOrThrow("incoming")) == 1;
                        boolean phonebook = cursor.getInt(cursor.getColumnIndexOrThrow("phonebook")) == 1;
                        int action = EventActionParser.parseAction(cursor.getString(cursor.getColumnIndexOrThrow("action")));
                        String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                        String datasourceId = cursor.getString(cursor.getColumnIndexOrThrow("datasource_id"));
                        String phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
                        int rating = cursor.getInt(cursor.getColumnIndexOrThrow("rating"));
                        String review = cursor.getString(cursor.getColumnIndexOrThrow(str));
                        EventModel model = new EventModel(screen, type, incoming, phonebook, action, date, datasourceId, phone, rating, review);
                        eventList.add(model);
                        break;
                    }
                    default: {
                        int screen = ScreenTypeParser.parseScreen(cursor.getString(cursor.getColumnIndexOrThrow("screen")));
                        boolean type = cursor.getInt(cursor.getColumnIndexOrThrow("type")) == 1;
                        boolean incoming = cursor.getInt(cursor.getColumnIndexOrThrow("incoming")) == 1;
                        boolean phonebook = cursor.getInt(cursor.getColumnIndexOrThrow("phonebook")) == 1;
                        int action = EventActionParser.parseAction(cursor.getString(cursor.getColumnIndexOrThrow("action")));
                        String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                        String datasourceId = cursor.getString(cursor.getColumnIndexOrThrow("datasource_id"));
                        String phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
                        EventModel model = new EventModel(screen, type, incoming, phonebook, action, date, datasourceId, phone);
                        eventList.add(model);
                        break;
                    }
                }
            }
            while (cursor.moveToNext());
        }
        // The cursor is closed once the loop ends and before the list is returned.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return eventList;
    }
}
