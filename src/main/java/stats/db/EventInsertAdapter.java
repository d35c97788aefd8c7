/*
 * Maps an Event onto Room's insert statement, binding parameters 1 to 6 in the same column order
 * the query lists.
 */
package stats.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.Event;

public final class EventInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        Event event = (Event) entity;
        statement.getClass();
        event.getClass();
        // The query wraps this value in nullif(?, 0), so an id of 0 is inserted as NULL and SQLite
        // assigns the next AUTOINCREMENT id.
        statement.bindLong(1, event.getId());
        statement.bindText(2, event.getName());
        statement.bindText(3, event.getEventId());
        statement.bindLong(4, event.getTime());
        statement.bindText(5, event.getCgid());
        String optionalParams = event.getOptionalParams();
        // optional_params is the only nullable column, so a null value is bound as SQL NULL.
        if (optionalParams == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, optionalParams);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `Event` (`id`,`event_name`,`event_id`,`time`,`cgid`,`optional_params`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
