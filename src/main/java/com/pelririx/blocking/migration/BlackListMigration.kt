/*
 * Copies every row of the legacy blocking_blacklist SQLite table into the Room exact-number DAO.
 * Each row's prefix, number and contact name are read by column name. A missing column yields
 * null. Rows whose number is null or empty are skipped. A row without a prefix gets the device's
 * country prefix, and the prefix is then passed through Utils.ensurePlusPrefix.
 */
package com.pelririx.blocking.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.model.BlockingExactNumberModel

/**
 * Migration of BlackList Table
 *
 * @param database Room Database
 * @param sqliteDatabase SqliteDatabase
 * @param context Context
 */
internal fun migrateBlackListTable(database: BlockingDataBase, sqliteDatabase: SQLiteDatabase, context: Context) {
    val blockExactNumber = database.getBlockExactNumberDao()
    val blockExactNumberCursor: Cursor = sqliteDatabase.rawQuery("SELECT * FROM blocking_blacklist", null)
    try {
    while (blockExactNumberCursor.moveToNext()) {
        // getColumnIndex returns -1 when the column does not exist, so an absent column gives null
        // instead of throwing.
        val blockExactNumberPrefix = blockExactNumberCursor.getColumnIndex("block_prefix").let {
            if (it < 0) null else blockExactNumberCursor.getString(it)
        }
        val blockExactNumberPhoneNo = blockExactNumberCursor.getColumnIndex("block_phoneno").let {
            if (it < 0) null else blockExactNumberCursor.getString(it)
        }
        val blockExactNumberContactName = blockExactNumberCursor.getColumnIndex("contact_name").let {
            if (it < 0) null else blockExactNumberCursor.getString(it)
        }

        // Logging happens before the empty check, so skipped rows still appear in the log.
        BlockLog.logSafely("migrateBlackListDatabase: migrating number $blockExactNumberPhoneNo")
        blockExactNumberPhoneNo
            ?.takeUnless { it.isEmpty() }
            ?.let {
                // Checked before this call: the number is non-null and non-empty. The prefix and
                // contact name may still be null, and the prefix falls back to
                // Utils.getCountryPrefix(context).
                blockExactNumber.insert(
                    BlockingExactNumberModel(
                        Utils.ensurePlusPrefix(blockExactNumberPrefix ?: Utils.getCountryPrefix(context)),
                        blockExactNumberPhoneNo,
                        blockExactNumberContactName
                    )
                )
            }
    }
    } finally {
        // Closed once every row has been read and inserted, or when a read or insert throws.
        blockExactNumberCursor.close()
    }
}
