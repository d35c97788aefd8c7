package com.elnezo.cuebiqsdk.usecase.init.syncwithserver;

import androidx.sqlite.SQLiteConnection;

import com.pelririx.android.stats.events.Event;
import com.pelririx.android.stats.events.SubEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import stats.db.EventDao;
import stats.db.SubEventDao;

/**
 * Insert blocks run on a Room connection: 23 inserts Event rows, 25 inserts one SubEvent.
 */
public final class a_2 implements Function1 {
    public final int kind;
    public final Object dao;
    public final Object arg;

    public a_2(int kind, Object dao, Object arg) {
        this.kind = kind;
        this.dao = dao;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (kind) {
            case 23:
                ((EventDao) dao).eventInsertAdapter.insert(connection, (Event[]) arg);
                return Unit.INSTANCE;
            default:
                ((SubEventDao) dao).subEventInsertAdapter.insert(connection, (SubEvent) arg);
                return Unit.INSTANCE;
        }
    }
}
