/*
 * Binds an IapEvent's id and order id to Room's two-column insert statement. An id of 0 becomes
 * NULL through nullif, so SQLite assigns a new AUTOINCREMENT id, while other ids are inserted as
 * given.
 */
package stats.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.IapEvent;

public final class IapEventInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        IapEvent iapEvent = (IapEvent) entity;
        statement.getClass();
        iapEvent.getClass();
        statement.bindLong(1, iapEvent.getId());
        statement.bindText(2, iapEvent.getOrderId());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `IapEvent` (`id`,`order_id`) VALUES (nullif(?, 0),?)";
    }
}
