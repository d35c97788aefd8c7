/*
 * Copies each row of the legacy blocking_whitelist table into the Room safe-list DAO as a
 * SafeListNumber. Each row carries a prefix, a number, an integer profile and a contact name. Any
 * missing column becomes null. Rows without a non-empty number are dropped.
 */
package com.pelririx.blocking.migration

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.model.SafeListNumber

/**
 * Migration of blocking_whitelist table
 *
 * @param database Room Database
 * @param sqliteDatabase SqliteDatabase
 */
internal fun migrateWhitelistTable(database: BlockingDataBase, sqliteDatabase: SQLiteDatabase) {
    val safeListDao = database.getSafeListDao()
    val whiteListCursor: Cursor = sqliteDatabase.rawQuery("SELECT * FROM blocking_whitelist", null)
    while (whiteListCursor.moveToNext()) {
        val whiteListPrefix = whiteListCursor.getColumnIndex("block_prefix").let {
            if (it < 0) null else whiteListCursor.getString(it)
        }
        val whiteListPhoneNo = whiteListCursor.getColumnIndex("block_phoneno").let {
            if (it < 0) null else whiteListCursor.getString(it)
        }
        // The profile is read with getInt, so it is an Int? that is null only when the column is
        // absent.
        val whiteListProfile = whiteListCursor.getColumnIndex("block_profile").let {
            if (it < 0) null else whiteListCursor.getInt(it)
        }
        val whiteListContactName = whiteListCursor.getColumnIndex("contact_name").let {
            if (it < 0) null else whiteListCursor.getString(it)
        }

        BlockLog.logSafely("migrateWhiteListDatabase: migrating whitelist number $whiteListPhoneNo")
        whiteListPhoneNo
            ?.takeUnless { it.isEmpty() }
            ?.let {
                // Unlike the blacklist migration, a null prefix goes to Utils.ensurePlusPrefix as
                // it is. There is no country-prefix fallback here.
                safeListDao.insert(
                    SafeListNumber(
                        Utils.ensurePlusPrefix(whiteListPrefix),
                        whiteListPhoneNo,
                        whiteListProfile,
                        whiteListContactName
                    )
                )
            }
    }
    whiteListCursor.close()
}
