/*
 * Captures a name, a RoomRawQuery and a RawWorkInfoDao_Impl so that a raw-query operation can run
 * later against whatever SQLiteConnection is passed to invoke. The kind picks one of three static
 * helpers, and each receives the same captured values followed by the connection.
 */
package androidx.work.impl.model;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoQueryFunction implements Function1 {
    public final int kind;
    public final String name;
    public final RoomRawQuery query;
    public final RawWorkInfoDao_Impl dao;

    public RawWorkInfoQueryFunction(String str, RoomRawQuery roomRawQuery, RawWorkInfoDao_Impl rawWorkInfoDao_Impl, int i) {
        this.kind = i;
        this.name = str;
        this.query = roomRawQuery;
        this.dao = rawWorkInfoDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        int i = this.kind;
        RawWorkInfoDao_Impl rawWorkInfoDao_Impl = this.dao;
        SQLiteConnection _connection2 = (SQLiteConnection) _connection;
        String str = this.name;
        RoomRawQuery roomRawQuery = this.query;
        // Kind 0 selects d and kind 1 selects b. Every other value, including negatives, falls
        // through to c.
        switch (i) {
            case 0:
                return RawWorkInfoDao_Impl.d(str, roomRawQuery, rawWorkInfoDao_Impl, _connection2);
            case 1:
                return RawWorkInfoDao_Impl.b(str, roomRawQuery, rawWorkInfoDao_Impl, _connection2);
            default:
                return RawWorkInfoDao_Impl.c(str, roomRawQuery, rawWorkInfoDao_Impl, _connection2);
        }
    }
}
