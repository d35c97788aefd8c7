/*
 * Runs IapEvent table work as suspending Room calls through DBUtil.performSuspending, each given
 * the caller's continuation. Reads pass read-only true without a transaction; writes pass
 * read-only false inside a transaction. The write methods return the coroutine-suspended marker
 * when the call suspends and otherwise return Unit, discarding whatever the block produced.
 */
package stats.db;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelririx.android.stats.events.IapEvent;

import com.pelririx.android.stats.storage.StatsDatabase_Impl;

import app.stats.coroutines.DeleteIapEventContinuation;
import app.stats.coroutines.IapEventsContinuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class IapEventDao {

    public final StatsDatabase_Impl database;

    public final IapEventInsertAdapter iapEventInsertAdapter;

    public IapEventDao(StatsDatabase_Impl database) {
        database.getClass();
        this.database = database;
        this.iapEventInsertAdapter = new IapEventInsertAdapter();
    }

    public final Object loadIapEvents(IapEventsContinuation completion) {
        nl.adaptivity.xmlutil.core.impl.a_2 queryBlock = new nl.adaptivity.xmlutil.core.impl.a_2(13);
        return DBUtil.performSuspending(this.database, true, false, queryBlock, completion);
    }

    public final Object deleteByOrderId(final String orderId, DeleteIapEventContinuation completion) {
        com.pelmelix.m2sdk.database.daos.a_2 deleteBlock = new com.pelmelix.m2sdk.database.daos.a_2(orderId, 10);
        Object result = DBUtil.performSuspending(this.database, false, true, deleteBlock, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object eventExistsSuspend(final String orderId, Continuation<? super Boolean> completion) {
        final String sql = "SELECT EXISTS(SELECT 1 FROM IapEvent WHERE order_id = ?)";
        // The EXISTS query yields one row holding 0 or 1. If step finds no row the result is
        // false, and the statement is closed even when binding or stepping throws.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, orderId);
                return statement.step() && statement.getLong(0) != 0;
            } finally {
                statement.close();
            }
        }, completion);
    }

    public final Object addEventSuspend(final IapEvent event, Continuation<? super Unit> completion) {
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // Inserts through the shared adapter; if a non-zero id already exists, INSERT OR ABORT
            // raises an error that propagates out of the call.
            this.iapEventInsertAdapter.insert(connection, event);
            return Unit.INSTANCE;
        }, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
