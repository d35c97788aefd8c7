/*
 * Static helpers that read two boolean settings from a SyncConfig and prune the audio name lookup
 * tables. Each delete helper reaches the DAO's implementation through dao.database and borrows one
 * of its shared prepared statements. It binds a computed value and runs the statement inside a
 * transaction, which is rolled back unless marked successful. The statement goes back to its pool
 * in the finally block whether or not the update succeeds.
 */
package com.calldorado.lookup.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.audio.dao.AudioNameDao_Impl;
import com.calldorado.lookup.audio.dao.AudioNameLookupDao;
import com.calldorado.lookup.config.SyncConfig;

import java.util.concurrent.TimeUnit;

public final class CacheCleanupUtils {

    /**
     * A null config counts as off, so callers need not check for null first.
     */
    public static boolean isFlagA(SyncConfig syncConfig) {
        return syncConfig != null && syncConfig.verbose;
    }

    public static void deleteOlderThanDaysWithLimit(int days, int limit, final AudioNameLookupDao dao) {
        // The cutoff is in epoch milliseconds. For days = 7 it is now minus 604,800,000.
        long threshold = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        AudioNameDao_Impl impl = dao.database;
        impl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = impl.stampStatement.acquire();
        statement.bindLong(1, threshold);
        statement.bindLong(2, limit);
        impl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            impl.database.setTransactionSuccessful();
        } finally {
            // Ending the transaction before releasing the statement means a failed update is
            // rolled back and the statement is still returned for reuse.
            impl.database.endTransaction();
            impl.stampStatement.release(statement);
        }
    }

    public static void deleteOlderThanDays(int days, AudioNameLookupDao dao) {
        long threshold = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        AudioNameDao_Impl impl = dao.database;
        impl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = impl.clearStatement.acquire();
        statement.bindLong(1, threshold);
        impl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            impl.database.setTransactionSuccessful();
        } finally {
            impl.database.endTransaction();
            impl.clearStatement.release(statement);
        }
    }

    public static void deleteBySize(long kb, AudioNameLookupDao dao) {
        // Kilobytes become bytes and are divided by an assumed 142 bytes per row. For kb = 100
        // that is 102,400 / 142 = 721 rows after integer division, and the result is bound as the
        // statement's only parameter.
        long targetSize = kb * 1024;
        long averageRowSize = 142;

        long targetRows = targetSize / averageRowSize;

        AudioNameDao_Impl impl = dao.database;
        impl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = impl.trimStatement.acquire();
        statement.bindLong(1, targetRows);
        impl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            impl.database.setTransactionSuccessful();
        } finally {
            impl.database.endTransaction();
            impl.trimStatement.release(statement);
        }
    }

    public static boolean isFlagB(SyncConfig syncConfig) {
        return syncConfig != null && syncConfig.debug;
    }

}
