/*
 * Binds a RawWorkInfoDao_Impl and an open SQLiteConnection so that a step processing an ArrayMap
 * can be passed around as a one-argument function. Kind 0 calls helper e, and every other kind
 * calls helper a. Both receive the same dao, connection and map.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoMapFunction implements Function1 {
    public final SQLiteConnection connection;
    public final int kind;
    public final RawWorkInfoDao_Impl dao;

    public RawWorkInfoMapFunction(RawWorkInfoDao_Impl rawWorkInfoDao_Impl, SQLiteConnection sQLiteConnection, int i) {
        this.kind = i;
        this.dao = rawWorkInfoDao_Impl;
        this.connection = sQLiteConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _argument) {
        int i = this.kind;
        SQLiteConnection connection = this.connection;
        // The argument must be an ArrayMap, or the cast throws before either helper runs.
        ArrayMap _tmpMap = (ArrayMap) _argument;
        switch (i) {
            case 0:
                return RawWorkInfoDao_Impl.e(this.dao, connection, _tmpMap);
            default:
                return RawWorkInfoDao_Impl.a(this.dao, connection, _tmpMap);
        }
    }
}
