/*
 * Tells Room how to create, drop, open and verify the stats database, which has three entity
 * tables, Event, SubEvent and IapEvent, at schema version 5. Room calls createAllTables on a fresh
 * database, the migrate hooks around a migration, onOpen after opening, and onValidateSchema to
 * compare the live tables with the expected layout. The identity hash written into
 * room_master_table is the same text as the first hash given to the superclass, and Room compares
 * the two to detect a schema mismatch.
 */
package stats.db;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.pelririx.android.stats.storage.StatsDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StatsDatabaseOpenDelegate extends RoomOpenDelegate {

    public final StatsDatabase_Impl database;

    public StatsDatabaseOpenDelegate(StatsDatabase_Impl database) {
        // The arguments are the schema version and two identity hashes; the first must stay equal
        // to the value inserted into room_master_table in createAllTables.
        super(5, "52c3345eec7052f0539c991a32e2abb5", "da2864faf51d0eb9928ff56eafc8976f");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        connection.getClass();
        // IF NOT EXISTS makes these statements harmless when a table is already present; the
        // AUTOINCREMENT ids pair with the nullif(?, 0) in the insert adapters.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT NOT NULL, `event_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `cgid` TEXT NOT NULL, `optional_params` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT NOT NULL, `renew_count` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `IapEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single metadata row under id 42, overwriting any earlier hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52c3345eec7052f0539c991a32e2abb5')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        connection.getClass();
        // Drops only the entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubEvent`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `IapEvent`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        connection.getClass();
        // Hands the open connection to the database's invalidation tracker setup each time the
        // database is opened.
        StatsDatabase_Impl.initInvalidationTracker(this.database, connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
        // Clears Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        connection.getClass();
        // Column arguments are the name, SQL type, not-null flag, primary-key position (1 for id,
        // 0 otherwise), default value and created-from source. The expected values must match the
        // CREATE TABLE statements exactly, or validation fails.
        LinkedHashMap<String, TableInfo.Column> _columnsEvent = new LinkedHashMap<>();
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEvent.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, 1));
        _columnsEvent.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, 1));
        _columnsEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("cgid", new TableInfo.Column("cgid", "TEXT", true, 0, null, 1));
        // The last column goes through a_2.k together with the map, and the set it returns is used
        // as the table's foreign keys; optional_params is the only Event column marked nullable.
        LinkedHashSet _foreignKeysEvent = androidx.compose.ui.input.key.a_2.k(_columnsEvent, "optional_params",
                new TableInfo.Column("optional_params", "TEXT", false, 0, null, 1));
        Set<TableInfo.Index> _indicesEvent = new LinkedHashSet<>();
        TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        TableInfo _existingEvent = TableInfo.Companion.read(connection, "Event");
        // Tables are checked in order and the first mismatch returns at once, so a mismatched
        // Event table hides any SubEvent or IapEvent mismatch.
        if (!_infoEvent.equals(_existingEvent)) {
            return new RoomOpenDelegate.ValidationResult(false, androidx.compose.ui.input.key.a_2.f("Event(com.pelririx.android.stats.events.Event).\n Expected:\n", _infoEvent, "\n Found:\n", _existingEvent));
        }
        LinkedHashMap<String, TableInfo.Column> _columnsSubEvent = new LinkedHashMap<>();
        _columnsSubEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubEvent.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, 1));
        LinkedHashSet _foreignKeysSubEvent = androidx.compose.ui.input.key.a_2.k(_columnsSubEvent, "renew_count",
                new TableInfo.Column("renew_count", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> _indicesSubEvent = new LinkedHashSet<>();
        TableInfo _infoSubEvent = new TableInfo("SubEvent", _columnsSubEvent, _foreignKeysSubEvent, _indicesSubEvent);
        TableInfo _existingSubEvent = TableInfo.Companion.read(connection, "SubEvent");
        if (!_infoSubEvent.equals(_existingSubEvent)) {
            return new RoomOpenDelegate.ValidationResult(false, androidx.compose.ui.input.key.a_2.f("SubEvent(com.pelririx.android.stats.events.SubEvent).\n Expected:\n", _infoSubEvent, "\n Found:\n", _existingSubEvent));
        }
        LinkedHashMap<String, TableInfo.Column> _columnsIapEvent = new LinkedHashMap<>();
        _columnsIapEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        LinkedHashSet _foreignKeysIapEvent = androidx.compose.ui.input.key.a_2.k(_columnsIapEvent, "order_id",
                new TableInfo.Column("order_id", "TEXT", true, 0, null, 1));
        Set<TableInfo.Index> _indicesIapEvent = new LinkedHashSet<>();
        TableInfo _infoIapEvent = new TableInfo("IapEvent", _columnsIapEvent, _foreignKeysIapEvent, _indicesIapEvent);
        TableInfo _existingIapEvent = TableInfo.Companion.read(connection, "IapEvent");
        if (!_infoIapEvent.equals(_existingIapEvent)) {
            return new RoomOpenDelegate.ValidationResult(false, androidx.compose.ui.input.key.a_2.f("IapEvent(com.pelririx.android.stats.events.IapEvent).\n Expected:\n", _infoIapEvent, "\n Found:\n", _existingIapEvent));
        }
        // Reached only when all three tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
