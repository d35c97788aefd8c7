/*
 * Binds a timestamp and a work spec id so that a later call with an SQLiteConnection runs
 * WorkSpecDao_Impl.y with them, id first.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class k implements Function1 {
    public final long a;
    public final String b;

    public k(long timestamp, String workSpecId) {
        this.a = timestamp;
        this.b = workSpecId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return WorkSpecDao_Impl.y(this.b, this.a, (SQLiteConnection) obj);
    }
}
