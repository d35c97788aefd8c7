/*
 * Captures a WorkSpecDao_Impl and an SQLiteConnection, then applies one of two WorkSpecDao_Impl
 * helpers to the ArrayMap passed to invoke: id 0 selects q and every other id selects n. The
 * helper's result is returned as is.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class l implements Function1 {
    public final WorkSpecDao_Impl b;
    public final SQLiteConnection c;
    public final int a;

    public l(WorkSpecDao_Impl workSpecDao, SQLiteConnection connection, int id) {
        this.a = id;
        this.b = workSpecDao;
        this.c = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                ArrayMap map = (ArrayMap) obj;
                return WorkSpecDao_Impl.q(this.b, this.c, map);
            }
            default: {
                ArrayMap map = (ArrayMap) obj;
                return WorkSpecDao_Impl.n(this.b, this.c, map);
            }
        }
    }
}
