package com.calldorado.lookup;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calldorado.lookup.audio.dao.AudioNameDao_Impl;

import java.util.List;

/**
 * Room implementation of ReminderDb: the open helper runs ReminderDbDelegate (schema version 62),
 * and each DAO is created lazily, once per database instance.
 */
public final class ReminderDb_Impl extends ReminderDb {
    static final String[] TABLES = {"types", "comment", "caller", "settings", "internal", "frame", "multimedia",
            "networking", "recent_actions", "original_sender", "receive_stamp", "emendate", "mms_report", "photo_meta",
            "poster", "audio_name", "edit"};

    /**
     * The delegate lives outside this class, so the callback list and the open handle it reads
     * are kept here in fields it can reach.
     */
    public volatile List<? extends RoomDatabase.Callback> mCallbacks;
    public volatile SupportSQLiteDatabase mDatabase;
    private volatile AudioNameDao_Impl _audioNameDao;

    @Override
    public void init(@NonNull DatabaseConfiguration configuration) {
        this.mCallbacks = configuration.callbacks;
        super.init(configuration);
    }

    /**
     * Called by the delegate when the file is open, before the callbacks run.
     */
    public void internalInitialize(SupportSQLiteDatabase db) {
        super.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The hash must equal the one ReminderDbDelegate writes to room_master_table.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new ReminderDbDelegate(this),
                "fa2fe1b8ab8876dc82d575e9291691cd");
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name).callback(callback).build());
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AudioNameDao_Impl audioNameDao() {
        if (_audioNameDao != null) {
            return _audioNameDao;
        }
        synchronized (this) {
            if (_audioNameDao == null) {
                _audioNameDao = new AudioNameDao_Impl(this);
            }
            return _audioNameDao;
        }
    }
}
