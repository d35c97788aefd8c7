package com.pelririx.blocking.migration

import android.content.Context
import com.pelririx.blocking.db.BlockingDataBase
import kotlinx.coroutines.runBlocking

/**
 * Copies the black and white lists of the CDO6 blocking databases into the Room database. Each call
 * returns when its list is copied.
 */
internal object MigrationFromCdo6 {
    fun migrateBlacklist(context: Context, database: BlockingDataBase) = runBlocking {
        migrateBlackListDatabase(database, context)
    }

    fun migrateWhitelist(context: Context, database: BlockingDataBase) = runBlocking {
        migrateWhiteListDatabase(database, context)
    }
}
