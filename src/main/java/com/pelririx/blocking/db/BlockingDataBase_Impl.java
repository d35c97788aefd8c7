/*
 * Room database implementation over four tables: block_exact_number, safe_list, block_country and
 * block_number_begins_with. createOpenHelper hands a RoomOpenHelper to the configured SQLite
 * helper factory, and its delegate creates, drops and validates the schema at version 2 and
 * forwards lifecycle events to registered callbacks. The invalidation tracker watches the same
 * four tables. clearAllTables empties all four in one transaction. The DAO getters lazily build
 * one implementation per DAO type and cache it in a volatile field shared across threads.
 */
package com.pelririx.blocking.db;

import androidx.annotation.NonNull;
import androidx.compose.runtime.k;
import androidx.compose.ui.input.key.a_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelririx.blocking.db.dao.BlockExactNumberDao;
import com.pelririx.blocking.db.dao.BlockExactNumberDao_Impl;
import com.pelririx.blocking.db.dao.BlockNumberBeginsWithDao;
import com.pelririx.blocking.db.dao.BlockNumberBeginsWithDao_Impl;
import com.pelririx.blocking.db.dao.BlockPrefixDao;
import com.pelririx.blocking.db.dao.BlockPrefixDao_Impl;
import com.pelririx.blocking.db.dao.SafeListDao;
import com.pelririx.blocking.db.dao.SafeListDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BlockingDataBase_Impl extends BlockingDataBase {
    /**
     * Lazily created DAO instances. They are volatile so a thread taking a getter's unlocked fast
     * path sees an object fully built under the lock.
     */
    private volatile BlockExactNumberDao _blockExactNumberDao;
    private volatile BlockNumberBeginsWithDao _blockNumberBeginsWithDao;
    private volatile BlockPrefixDao _blockPrefixDao;
    private volatile SafeListDao _safeListDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Unless the builder allowed main-thread queries, Room throws here on the main thread, so
        // this must be called from a background thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `block_exact_number`");
            writableDatabase.execSQL("DELETE FROM `safe_list`");
            writableDatabase.execSQL("DELETE FROM `block_country`");
            writableDatabase.execSQL("DELETE FROM `block_number_begins_with`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at
            // once. VACUUM then reclaims file space, but only when no outer transaction is still
            // open, because SQLite refuses VACUUM inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Both the shadow-table map and the view map are empty, so the tracker watches only the
        // four table names passed after them.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "block_exact_number", "safe_list", "block_country", "block_number_begins_with");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // The configuration's helper factory builds the actual SQLite helper, with a
        // RoomOpenHelper as its callback. That helper wraps the delegate below at schema version 2
        // and carries the same identity hash string that createAllTables writes into
        // room_master_table.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration.Builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Exact-number rows require prefix, phone_number, blocking_reason and note, and
                // contact_name may be null. block_country gets a unique index on prefix, so no two
                // of its rows can share a prefix.
                k.v(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `block_exact_number` (`prefix` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `contact_name` TEXT, `blocking_reason` TEXT NOT NULL, `note` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `safe_list` (`prefix` TEXT, `phone_number` TEXT NOT NULL, `block_profile` INTEGER, `contact_name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `block_country` (`prefix` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_block_country_prefix` ON `block_country` (`prefix`)");
                // The begins-with table gets a unique index on its pattern column.
                // room_master_table keeps a single row with id 42 holding the identity hash, and
                // INSERT OR REPLACE overwrites that row rather than adding a second one.
                k.v(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `block_number_begins_with` (`prefix` TEXT NOT NULL, `block_number_begins_with` TEXT NOT NULL, `blocking_reason` TEXT NOT NULL, `note` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_block_number_begins_with_block_number_begins_with` ON `block_number_begins_with` (`block_number_begins_with`)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9782e9de17d4219afed99fa7d9c65c2a')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // After the drops, each registered callback receives onDestructiveMigration. The
                // null check skips notification when mCallbacks is null.
                k.v(supportSQLiteDatabase, "DROP TABLE IF EXISTS `block_exact_number`", "DROP TABLE IF EXISTS `safe_list`", "DROP TABLE IF EXISTS `block_country`", "DROP TABLE IF EXISTS `block_number_begins_with`");
                List list = BlockingDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Forwards first-time creation to each callback in mCallbacks, in list order.
                List list = BlockingDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback's onOpen already finds both in place.
                BlockingDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                BlockingDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = BlockingDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room's DBUtil removes FTS sync triggers before a migration runs. onPostMigrate
                // above does nothing afterwards.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each table is checked by building the expected TableInfo and comparing it with
                // what TableInfo.read finds on disk. The first mismatch returns false with an
                // Expected/Found message, and the tables after it are not checked.
                HashMap hashMap = new HashMap(7);
                // Column arguments are name, SQL type, notNull, primary-key position (0 means not
                // in the key), default value and origin. They must mirror the CREATE TABLE text:
                // contact_name below is false because its DDL lacks NOT NULL.
                hashMap.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
                hashMap.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
                hashMap.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
                hashMap.put("blocking_reason", new TableInfo.Column("blocking_reason", "TEXT", true, 0, null, 1));
                hashMap.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                // id is the only key column, at position 1, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT in the DDL.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet = a_2.j(hashMap, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1), 0);
                // The last argument is the expected index set, left empty because this table's DDL
                // declares no index.
                TableInfo tableInfo = new TableInfo("block_exact_number", hashMap, hashSet, new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "block_exact_number");
                if (!tableInfo.equals(read)) {
                    // The message names the entity class whose declaration must agree with this
                    // table.
                    return new RoomOpenHelper.ValidationResult(false, a_2.f("block_exact_number(com.pelririx.blocking.db.model.BlockingExactNumberModel).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                HashMap hashMap2 = new HashMap(6);
                // Unlike the other tables, safe_list allows a null prefix, and block_profile is a
                // nullable INTEGER.
                hashMap2.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, 1));
                hashMap2.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
                hashMap2.put("block_profile", new TableInfo.Column("block_profile", "INTEGER", false, 0, null, 1));
                hashMap2.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet2 = a_2.j(hashMap2, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1), 0);
                TableInfo tableInfo2 = new TableInfo("safe_list", hashMap2, hashSet2, new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "safe_list");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, a_2.f("safe_list(com.pelririx.blocking.db.model.SafeListNumber).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet foreignKeys3 = a_2.j(hashMap3, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet3 = new HashSet(1);
                // The expected index is unique, on prefix, ascending, exactly as in the CREATE
                // UNIQUE INDEX statement. A missing or non-unique index on disk fails validation.
                hashSet3.add(new TableInfo.Index("index_block_country_prefix", true, Arrays.asList("prefix"), Arrays.asList("ASC")));
                TableInfo tableInfo3 = new TableInfo("block_country", hashMap3, foreignKeys3, hashSet3);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "block_country");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, a_2.f("block_country(com.pelririx.blocking.db.model.BlockingPrefixModel).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
                }
                HashMap hashMap4 = new HashMap(6);
                hashMap4.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
                // The column shares the table's name and is the one the unique index below covers.
                hashMap4.put("block_number_begins_with", new TableInfo.Column("block_number_begins_with", "TEXT", true, 0, null, 1));
                hashMap4.put("blocking_reason", new TableInfo.Column("blocking_reason", "TEXT", true, 0, null, 1));
                hashMap4.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet foreignKeys4 = a_2.j(hashMap4, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_block_number_begins_with_block_number_begins_with", true, Arrays.asList("block_number_begins_with"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("block_number_begins_with", hashMap4, foreignKeys4, hashSet4);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "block_number_begins_with");
                // For the last table, the result is either the mismatch report or a passing
                // ValidationResult with a null message.
                return !tableInfo4.equals(read4) ? new RoomOpenHelper.ValidationResult(false, a_2.f("block_number_begins_with(com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel).\n Expected:\n", tableInfo4, "\n Found:\n", read4)) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9782e9de17d4219afed99fa7d9c65c2a", "c973d475ad1425c19460b151e097fe16")).build());
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared here, and getRequiredAutoMigrationSpecs below returns an
        // empty set to match.
        return new ArrayList();
    }

    @Override // com.pelririx.blocking.db.BlockingDataBase
    public BlockExactNumberDao getBlockExactNumberDao() {
        BlockExactNumberDao blockExactNumberDao;
        if (this._blockExactNumberDao != null) {
            return this._blockExactNumberDao;
        }
        // Double-checked lazy init: the fast path above reads the volatile field without locking,
        // and inside the lock the field is checked again, so racing threads still create only one
        // BlockExactNumberDao_Impl.
        synchronized (this) {
            if (this._blockExactNumberDao == null) {
                this._blockExactNumberDao = new BlockExactNumberDao_Impl(this);
            }
            // Copying into a local inside the lock returns the instance seen under the lock rather
            // than reading the field again.
            blockExactNumberDao = this._blockExactNumberDao;
        }
        return blockExactNumberDao;
    }

    @Override // com.pelririx.blocking.db.BlockingDataBase
    public BlockNumberBeginsWithDao getBlockNumberBeginsWithDao() {
        BlockNumberBeginsWithDao blockNumberBeginsWithDao;
        if (this._blockNumberBeginsWithDao != null) {
            return this._blockNumberBeginsWithDao;
        }
        // Same double-checked pattern, guarding _blockNumberBeginsWithDao.
        synchronized (this) {
            if (this._blockNumberBeginsWithDao == null) {
                this._blockNumberBeginsWithDao = new BlockNumberBeginsWithDao_Impl(this);
            }
            blockNumberBeginsWithDao = this._blockNumberBeginsWithDao;
        }
        return blockNumberBeginsWithDao;
    }

    @Override // com.pelririx.blocking.db.BlockingDataBase
    public BlockPrefixDao getBlockPrefixDao() {
        BlockPrefixDao blockPrefixDao;
        if (this._blockPrefixDao != null) {
            return this._blockPrefixDao;
        }
        // Same double-checked pattern, guarding _blockPrefixDao.
        synchronized (this) {
            if (this._blockPrefixDao == null) {
                this._blockPrefixDao = new BlockPrefixDao_Impl(this);
            }
            blockPrefixDao = this._blockPrefixDao;
        }
        return blockPrefixDao;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to the shared empty list, telling Room that none of them needs a type
        // converter.
        HashMap hashMap = new HashMap();
        List emptyList = Collections.emptyList();
        hashMap.put(BlockExactNumberDao.class, emptyList);
        hashMap.put(BlockPrefixDao.class, emptyList);
        hashMap.put(SafeListDao.class, emptyList);
        hashMap.put(BlockNumberBeginsWithDao.class, emptyList);
        return hashMap;
    }

    @Override // com.pelririx.blocking.db.BlockingDataBase
    public SafeListDao getSafeListDao() {
        SafeListDao safeListDao;
        if (this._safeListDao != null) {
            return this._safeListDao;
        }
        // Same double-checked pattern, guarding _safeListDao.
        synchronized (this) {
            if (this._safeListDao == null) {
                this._safeListDao = new SafeListDao_Impl(this);
            }
            safeListDao = this._safeListDao;
        }
        return safeListDao;
    }
}
