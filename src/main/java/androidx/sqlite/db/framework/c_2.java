/*
 * Adapts a four-argument function to SQLiteDatabase.CursorFactory: each newCursor call passes the
 * database, driver, edit table and query to the stored b_2 and casts its result to Cursor.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class c_2 implements SQLiteDatabase.CursorFactory {
    public final b_2 a;

    public c_2(b_2 function4) {
        this.a = function4;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        String[] ignored = FrameworkSQLiteDatabase.b;
        return (Cursor) this.a.invoke(database, driver, editTable, query);
    }
}
