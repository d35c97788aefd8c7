/*
 * Moves each non-empty block_prefix value from the legacy blocking_prefix table into the Room
 * prefix DAO. Every value is normalized with Utils.ensurePlusPrefix first.
 */
package com.pelririx.blocking.migration

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.model.BlockingPrefixModel

/**
 * Table with blocked prefix
 *
 * @param database Room Database
 * @param sqliteDatabase Android's default SQLite Database
 */
internal fun migratePrefixTable(database: BlockingDataBase, sqliteDatabase: SQLiteDatabase) {
    val blockPrefixDao = database.getBlockPrefixDao()
    val blockPrefixCursor: Cursor = sqliteDatabase.rawQuery("SELECT * FROM blocking_prefix", null)
    while (blockPrefixCursor.moveToNext()) {
        // An absent column gives index -1 and therefore a null prefix.
        val blockPrefix = blockPrefixCursor.getColumnIndex("block_prefix").let {
            if (it >= 0) blockPrefixCursor.getString(it) else null
        }

        BlockLog.logSafely("migrate prefix entry: migrating $blockPrefix")
        blockPrefix
            ?.takeUnless { it.isEmpty() }
            ?.let {
                // Null and empty prefixes never reach this call.
                blockPrefixDao.insert(BlockingPrefixModel(Utils.ensurePlusPrefix(blockPrefix)))
            }
    }
    blockPrefixCursor.close()
}
