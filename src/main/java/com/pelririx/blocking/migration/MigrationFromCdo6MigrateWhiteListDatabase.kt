/*
 * Copies the old tbl_block_whitelist table: rows whose is_whitelist is missing or not 0 become
 * SafeListNumber entries carrying the block profile, and rows marked 0 become
 * BlockingExactNumberModel entries with reason PERSONAL. Rows with a null or empty number are
 * skipped in both branches, though the log line is still written first. The database and cursor
 * are closed by use blocks, and any exception is printed and swallowed.
 */
package com.pelririx.blocking.migration

import android.content.Context
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.dbhelpers.OldCdoBlockWhitelistDbHelper
import com.pelririx.blocking.db.model.BlockingExactNumberModel
import com.pelririx.blocking.db.model.SafeListNumber

/**
 * This method used to migrate whit list data base table from cdo6
 * If a number set as not in whit list it will migrate to exact black list table
 * @param [base] blocking application database base
 * @param [context] application context
 */
suspend fun migrateWhiteListDatabase(base: BlockingDataBase, context: Context) {
    try {
        val safeListDao = base.getSafeListDao()
        val blockExactNumberDao = base.getBlockExactNumberDao()
        val whiteListDbHelper = OldCdoBlockWhitelistDbHelper(context).readableDatabase
        whiteListDbHelper.use {
        // The cursor is opened inside the database use block, so it is closed before the database.
        val cursor = whiteListDbHelper.rawQuery("SELECT * FROM tbl_block_whitelist", null)
        cursor.use {
        while (cursor.moveToNext()) {
            val prefixIndex = cursor.getColumnIndex("block_prefix")
            val migratingPrefix =
                Utils.ensurePlusPrefix(if (prefixIndex >= 0) cursor.getString(prefixIndex) else null)
            val phoneNumberIndex = cursor.getColumnIndex("block_phoneno")
            val migratingPhoneNumber =
                if (phoneNumberIndex >= 0) cursor.getString(phoneNumberIndex) else null
            val contactNameIndex = cursor.getColumnIndex("contact_name")
            val migratingContactName =
                if (contactNameIndex >= 0) cursor.getString(contactNameIndex) else null
            val blockProfileIndex = cursor.getColumnIndex("block_profile")
            // A missing block_profile column gives null, which SafeListNumber stores as is.
            val migratingBlockProfile =
                if (blockProfileIndex >= 0) cursor.getInt(blockProfileIndex) else null
            val isWhiteListIndex = cursor.getColumnIndex("is_whitelist")
            val migratingIsWhiteList =
                if (isWhiteListIndex >= 0) cursor.getInt(isWhiteListIndex) else null
            // is_whitelist == 0 marks a blocked number
            if (migratingIsWhiteList == null || migratingIsWhiteList != 0) {
                BlockLog.logSafely("migrateWhiteListDatabase: migrating whitelist number $migratingPhoneNumber ")
                if (!migratingPhoneNumber.isNullOrEmpty()) {
                    safeListDao.insert(
                        SafeListNumber(
                            migratingPrefix,
                            migratingPhoneNumber,
                            migratingBlockProfile,
                            migratingContactName
                        )
                    )
                }
            } else {
                BlockLog.logSafely("migrateWhiteListDatabase: migrating whitelist as blacklist to new blacklist db $migratingPhoneNumber")
                if (!migratingPhoneNumber.isNullOrEmpty()) {
                    blockExactNumberDao.insert(
                        BlockingExactNumberModel(
                            migratingPrefix,
                            migratingPhoneNumber,
                            migratingContactName
                        )
                    )
                }
            }
        }
        }
        }
    } catch (exception: Exception) {
        // Errors end the migration after printing; rows inserted before the failure remain.
        exception.printStackTrace()
    }
}
