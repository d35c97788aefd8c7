/*
 * Captures a name and a WorkSpecDao_Impl so that a query or update can run later on the
 * SQLiteConnection passed to invoke. The kind selects one of seven static helpers. Each helper
 * receives the name, the dao and the connection in that order.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryFunction implements Function1 {
    public final int kind;
    public final String name;
    public final WorkSpecDao_Impl dao;

    public WorkSpecQueryFunction(String str, WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.kind = i;
        this.name = str;
        this.dao = workSpecDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        int i = this.kind;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        SQLiteConnection _connection2 = (SQLiteConnection) _connection;
        String str = this.name;
        // Kinds 0 through 5 each map to one helper. Any other value, including 6 and negatives,
        // falls through to Q.
        switch (i) {
            case 0:
                return WorkSpecDao_Impl.N(str, workSpecDao_Impl, _connection2);
            case 1:
                return WorkSpecDao_Impl.G(str, workSpecDao_Impl, _connection2);
            case 2:
                return WorkSpecDao_Impl.P(str, workSpecDao_Impl, _connection2);
            case 3:
                return WorkSpecDao_Impl.J(str, workSpecDao_Impl, _connection2);
            case 4:
                return WorkSpecDao_Impl.m(str, workSpecDao_Impl, _connection2);
            case 5:
                return WorkSpecDao_Impl.S(str, workSpecDao_Impl, _connection2);
            default:
                return WorkSpecDao_Impl.Q(str, workSpecDao_Impl, _connection2);
        }
    }
}
