/*
 * Binds a SubEvent's id, order id and renew count to Room's insert statement in the query's column
 * order. An id of 0 becomes NULL through nullif, so SQLite assigns the next AUTOINCREMENT id.
 */
package stats.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.SubEvent;

public final class SubEventInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        SubEvent subEvent = (SubEvent) entity;
        statement.getClass();
        subEvent.getClass();
        statement.bindLong(1, subEvent.getId());
        statement.bindText(2, subEvent.getOrderId());
        statement.bindLong(3, subEvent.getRenewCount());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `SubEvent` (`id`,`order_id`,`renew_count`) VALUES (nullif(?, 0),?,?)";
    }
}
