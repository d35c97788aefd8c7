/*
 * Copies the old tbl_block blacklist into the three new blocking tables, one row at a time. Each
 * row's prefix goes through Utils.ensurePlusPrefix; block_type 3 rows then become a
 * BlockingPrefixModel when the number is blank or a BlockingNumberBeginsWithModel otherwise, and
 * all other rows become a BlockingExactNumberModel. Inserts run one by one with no transaction
 * here, so a failure midway keeps the rows already written. The cursor and helper are closed in
 * finally whatever happens.
 */
package com.pelririx.blocking.migration

import android.content.Context
import android.database.Cursor
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.dbhelpers.OldCdoBlockBlacklistDbHelper
import com.pelririx.blocking.db.model.BlockingExactNumberModel
import com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel
import com.pelririx.blocking.db.model.BlockingPrefixModel

/**
 * This method used to migrate black list data base table from cdo6
 * @param [base] blocking application database base
 * @param [context] application context
 */
suspend fun migrateBlackListDatabase(base: BlockingDataBase, context: Context) {
    // Declared outside try so finally can close whichever of the two got opened before a failure.
    var blackListHelper: OldCdoBlockBlacklistDbHelper? = null
    var cursor: Cursor? = null
    try {
        val blockExactNumberDao = base.getBlockExactNumberDao()
        val blockPrefixDao = base.getBlockPrefixDao()
        val blockNumberBeginsWithDao = base.getBlockNumberBeginsWithDao()
        blackListHelper = OldCdoBlockBlacklistDbHelper(context)
        val blackListDatabase = blackListHelper.readableDatabase
        cursor = blackListDatabase.rawQuery("SELECT * FROM tbl_block", null)
        while (cursor.moveToNext()) {
            // getColumnIndex returns -1 for an absent column, which turns the value into null
            // rather than throwing.
            val prefixIndex = cursor.getColumnIndex("block_prefix")
            val migratingPrefix =
                Utils.ensurePlusPrefix(if (prefixIndex >= 0) cursor.getString(prefixIndex) else null)
            val phoneNumberIndex = cursor.getColumnIndex("block_phoneno")
            val migratingPhoneNumber =
                if (phoneNumberIndex >= 0) cursor.getString(phoneNumberIndex) else null
            val contactNameIndex = cursor.getColumnIndex("contact_name")
            val migratingContactName =
                if (contactNameIndex >= 0) cursor.getString(contactNameIndex) else null
            val blockTypeIndex = cursor.getColumnIndex("block_type")
            val migratingBlockType =
                if (blockTypeIndex >= 0) cursor.getInt(blockTypeIndex) else null
            // block type 3 holds begins-with numbers, or country prefixes when no number is set
            if (migratingBlockType != null && migratingBlockType == 3) {
                // A whitespace-only number also counts as blank here, so a type 3 row with number
                // " " and a prefix set becomes a country prefix block.
                if (migratingPhoneNumber.isNullOrBlank()) {
                    if (migratingPrefix.isNotBlank()) {
                        BlockLog.logSafely("migrateBlackListDatabase: migradting block prefix $migratingPrefix")
                        blockPrefixDao.insert(BlockingPrefixModel(migratingPrefix))
                    }
                } else {
                    if (migratingPhoneNumber.isNotBlank()) {
                        blockNumberBeginsWithDao.insert(
                            BlockingNumberBeginsWithModel(
                                migratingPrefix,
                                migratingPhoneNumber
                            )
                        )
                    }
                }
            } else {
                // Only null or empty numbers are skipped here, so a whitespace-only number in a
                // row of another type is still stored as an exact entry with reason PERSONAL and
                // an empty note.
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
        BlockLog.logSafely("The migration from cdo6 is done.")
        cursor.close()
    } catch (exception: Exception) {
        // Failures are printed and swallowed, so the caller cannot tell a partial migration from a
        // complete one.
        exception.printStackTrace()
    } finally {
        cursor?.close()
        blackListHelper?.close()
    }
}
