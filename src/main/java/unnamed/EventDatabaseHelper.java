/*
 * Manages a SQLite database holding one event table, with columns for screen, type, call details,
 * date, data source, phone, rating and review. onCreate builds the table, and both upgrade and
 * downgrade drop it and build it again, so every version change discards all stored events. The
 * version numbers passed to the callbacks are not examined.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventDatabaseHelper extends SQLiteOpenHelper {
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // _id autoincrements, so ids of deleted rows are not reused.
        sQLiteDatabase.execSQL("create table event(_id integer primary key autoincrement not null, screen text, type integer, phonebook integer, incoming integer, action text, date text, datasource_id text, phone text, rating integer, review text );");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Dropping first lets the identical create statement succeed; the old rows are not
        // migrated.
        sQLiteDatabase.execSQL("drop table if exists event");
        sQLiteDatabase.execSQL("create table event(_id integer primary key autoincrement not null, screen text, type integer, phonebook integer, incoming integer, action text, date text, datasource_id text, phone text, rating integer, review text );");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Handled exactly like a downgrade: existing events are lost whatever the old and new
        // versions are.
        sQLiteDatabase.execSQL("drop table if exists event");
        sQLiteDatabase.execSQL("create table event(_id integer primary key autoincrement not null, screen text, type integer, phonebook integer, incoming integer, action text, date text, datasource_id text, phone text, rating integer, review text );");
    }

    public EventDatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        // Name, cursor factory and version go straight to SQLiteOpenHelper, which calls the create
        // or upgrade hooks when the database is first opened.
        super(context, str, cursorFactory, i);
    }
}
