/*
 * Runs SubEvent table work as suspending Room calls through DBUtil.performSuspending with the
 * caller's continuation. Each method packs its arguments into a block object and passes flags for
 * read-only and transaction. Insert, update and delete run as writes in a transaction and return
 * the suspended marker or Unit, dropping the block's result. The three query methods run read-only
 * without a transaction and return the block's result unchanged.
 */
package stats.db;

import androidx.compose.foundation.text.input.internal.m;
import androidx.room.util.DBUtil;

import com.pelririx.android.stats.events.SubEvent;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

import app.stats.coroutines.DeleteSubEventContinuation;
import app.stats.coroutines.GetSubEventContinuation;
import app.stats.coroutines.InsertSubEventContinuation;
import app.stats.coroutines.SubEventsContinuation;
import app.stats.coroutines.UpdateSubEventContinuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SubEventDao {

    public final StatsDatabase_Impl database;

    public final SubEventInsertAdapter subEventInsertAdapter;

    public SubEventDao(StatsDatabase_Impl database) {
        database.getClass();
        this.database = database;
        this.subEventInsertAdapter = new SubEventInsertAdapter();
    }

    /**
     * Runs in a write transaction, so an exception thrown from the block rolls the work back and
     * propagates to the caller.
     */
    public final Object insertSubEvent(final SubEvent subEvent, InsertSubEventContinuation completion) {
        com.elnezo.cuebiqsdk.usecase.init.syncwithserver.a_2 insertBlock = new com.elnezo.cuebiqsdk.usecase.init.syncwithserver.a_2(25, this, subEvent);
        Object result = DBUtil.performSuspending(this.database, false, true, insertBlock, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Both the new renew count and the order id are handed to the block, and as a write this also
     * runs inside a transaction.
     */
    public final Object updateRenewCount(final String orderId, final int renewCount, UpdateSubEventContinuation completion) {
        m updateBlock = new m(renewCount, orderId, 5);
        Object result = DBUtil.performSuspending(this.database, false, true, updateBlock, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * findSubEventsByOrderId and observeSubEventsByOrderId build the same block type from the
     * order id and differ only in the trailing argument, 11 versus 12; both return whatever the
     * read yields.
     */
    public final Object findSubEventsByOrderId(final String orderId, InsertSubEventContinuation completion) {
        com.pelmelix.m2sdk.database.daos.a_2 queryBlock = new com.pelmelix.m2sdk.database.daos.a_2(orderId, 11);
        return DBUtil.performSuspending(this.database, true, false, queryBlock, completion);
    }

    /**
     * Unlike the other queries, this one takes no argument; only the trailing 14 is given to the
     * block.
     */
    public final Object loadAllSubEvents(SubEventsContinuation completion) {
        nl.adaptivity.xmlutil.core.impl.a_2 queryBlock = new nl.adaptivity.xmlutil.core.impl.a_2(14);
        return DBUtil.performSuspending(this.database, true, false, queryBlock, completion);
    }

    public final Object observeSubEventsByOrderId(final String orderId, GetSubEventContinuation completion) {
        com.pelmelix.m2sdk.database.daos.a_2 queryBlock = new com.pelmelix.m2sdk.database.daos.a_2(orderId, 12);
        return DBUtil.performSuspending(this.database, true, false, queryBlock, completion);
    }

    /**
     * The delete uses the same block type with 13, and because it is a write it runs in a
     * transaction, so a failure leaves no partial delete.
     */
    public final Object deleteSubEventsByOrderId(final String orderId, DeleteSubEventContinuation completion) {
        com.pelmelix.m2sdk.database.daos.a_2 deleteBlock = new com.pelmelix.m2sdk.database.daos.a_2(orderId, 13);
        Object result = DBUtil.performSuspending(this.database, false, true, deleteBlock, completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
