/*
 * Moves each entry of the legacy blocking_number_starting_with table into the Room begins-with
 * DAO. Every stored string is split by Utils.splitNumber into a prefix and a phone part before it
 * is inserted. Rows with a missing column, a null value or an empty value are skipped.
 */
package com.pelririx.blocking.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel

/**
 * Migration of blocking_number_starting_with table
 *
 * @param database Room Database
 * @param sqliteDatabase Android's default SQLite Database
 * @param context Context
 */
internal fun migrateNumbersStartingWithTable(database: BlockingDataBase, sqliteDatabase: SQLiteDatabase, context: Context) {
    val blockNumberBeginsWithDao = database.getBlockNumberBeginsWithDao()

    val blockingNumbersStartingWithCursor: Cursor = sqliteDatabase.rawQuery("SELECT * FROM blocking_number_starting_with", null)
    while (blockingNumbersStartingWithCursor.moveToNext()) {
        // A column index below zero means the column is absent, which makes the value null and
        // skips the row.
        val blockingNumberStartingWith = blockingNumbersStartingWithCursor.getColumnIndex("block_number_starting_with").let {
            if (it >= 0) blockingNumbersStartingWithCursor.getString(it) else null
        }

        BlockLog.logSafely("migrate numbers starting with: migrating $blockingNumberStartingWith")
        blockingNumberStartingWith
            ?.takeUnless { it.isEmpty() }
            ?.let {
                // Utils.splitNumber returns a pair that is destructured here. Its context argument
                // lets it take country information into account when splitting.
                val (prefix, phone) = Utils.splitNumber(context, blockingNumberStartingWith)
                blockNumberBeginsWithDao.insert(BlockingNumberBeginsWithModel(prefix, phone))
            }
    }
    blockingNumbersStartingWithCursor.close()
}
