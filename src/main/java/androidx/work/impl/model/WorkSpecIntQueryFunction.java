/*
 * Captures an int so that a WorkSpecDao_Impl query can run later on the SQLiteConnection given to
 * invoke. Kind 0 calls g, and every other kind calls C.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class WorkSpecIntQueryFunction implements Function1 {
    public final int kind;
    public final int value;

    /**
     * The value comes first and the kind second, the reverse of the field order.
     */
    public WorkSpecIntQueryFunction(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        int i = this.kind;
        int i2 = this.value;
        SQLiteConnection _connection2 = (SQLiteConnection) _connection;
        switch (i) {
            case 0:
                return WorkSpecDao_Impl.g(i2, _connection2);
            default:
                return WorkSpecDao_Impl.C(i2, _connection2);
        }
    }
}
