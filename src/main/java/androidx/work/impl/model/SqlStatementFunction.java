/*
 * Packages a string key and a long value as a function over a SQLiteConnection, with the kind
 * selecting the statement to run. Kind 2 runs an inline delete. Kind 3 and every other kind
 * forward the same key, value and connection to static NDTDao_Impl helpers.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelmelix.m2sdk.database.daos.NDTDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlStatementFunction implements Function1 {
    public final int kind;
    public final long value;
    public final String key;

    public SqlStatementFunction(long j, String str, int i) {
        this.kind = i;
        this.value = j;
        this.key = str;
    }

    /**
     * Its parameter order is the reverse of the other constructor's, but both fill the same
     * fields, so either can be used.
     */
    public SqlStatementFunction(String str, long j, int i) {
        this.kind = i;
        this.key = str;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        int i = this.kind;
        String str = this.key;
        long j = this.value;
        SQLiteConnection _connection2 = (SQLiteConnection) _connection;
        switch (i) {
            case 2:
                // The subquery picks the oldest rows for one topicParentId, and the outer delete
                // removes them. For example, with value 3 it removes up to the three rows with the
                // smallest publishedTimestamp for that key.
                SQLiteStatement _stmt = _connection2.prepare("DELETE FROM NewsItemKotlin WHERE headlineId IN (SELECT headlineId FROM NewsItemKotlin WHERE topicParentId = ? ORDER BY publishedTimestamp ASC LIMIT ?)");
                try {
                    _stmt.bindText(1, str);
                    _stmt.bindLong(2, j);
                    _stmt.step();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    // The statement is closed even when binding or stepping throws, so the
                    // connection never keeps a prepared statement open.
                    _stmt.close();
                }
            case 3:
                return NDTDao_Impl.l(str, j, _connection2);
            default:
                return NDTDao_Impl.b(str, j, _connection2);
        }
    }
}
