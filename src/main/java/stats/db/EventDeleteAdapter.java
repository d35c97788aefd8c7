/*
 * Supplies Room with the statement that deletes one Event row by primary key, and binds the
 * entity's id as its only parameter; a null statement or entity throws NullPointerException.
 */
package stats.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.Event;

public final class EventDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        Event event = (Event) entity;
        statement.getClass();
        event.getClass();
        statement.bindLong(1, event.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Event` WHERE `id` = ?";
    }
}
