/*
 * Runs the Event table's database work through Room's DBUtil.performBlocking, which blocks the
 * caller until each block finishes. Inserts and deletes pass read-only false and in-transaction
 * true. hasEvents and loadEvents pass read-only true without a transaction, and they cast the
 * block's result to the type they return.
 */
package stats.db;

import androidx.compose.foundation.lazy.d;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.pelririx.android.stats.events.Event;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;
import com.calldorado.ui.news.db.b_2;

import java.util.ArrayList;
import java.util.List;

public final class EventDao {

    public final StatsDatabase_Impl database;
    public final EventInsertAdapter eventInsertAdapter;

    public EventDao(StatsDatabase_Impl database) {
        // Throws NullPointerException at once for a null database.
        database.getClass();
        this.database = database;
        this.eventInsertAdapter = new EventInsertAdapter();
        new EventDeleteAdapter();
    }

    public final void insertEvents(final Event... events) {
        com.elnezo.cuebiqsdk.usecase.init.syncwithserver.a_2 insertBlock = new com.elnezo.cuebiqsdk.usecase.init.syncwithserver.a_2(23, this, events);
        DBUtil.performBlocking(this.database, false, true, insertBlock);
    }

    public final void deleteByEventIds(final ArrayList eventIds) {
        // Throws for a null list, then builds one placeholder per id, so three ids give DELETE
        // FROM event WHERE event_id IN (?,?,?); an empty list gives IN (). The ids are handed on
        // together with the SQL.
        eventIds.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM event WHERE event_id IN (");
        StringUtil.appendPlaceholders(builder, eventIds.size());
        String sql = builder.append(")").toString();
        b_2 deleteBlock = new b_2(sql, 5, eventIds);
        DBUtil.performBlocking(this.database, false, true, deleteBlock);
    }

    public final boolean hasEvents() {
        nl.adaptivity.xmlutil.core.impl.a_2 queryBlock = new nl.adaptivity.xmlutil.core.impl.a_2(12);
        Object result = DBUtil.performBlocking(this.database, true, false, queryBlock);
        return (Boolean) result;
    }

    public final List loadEvents(final int limit) {
        d queryBlock = new d(limit, 8);
        Object result = DBUtil.performBlocking(this.database, true, false, queryBlock);
        return (List) result;
    }
}
