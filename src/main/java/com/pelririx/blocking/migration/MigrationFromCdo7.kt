package com.pelririx.blocking.migration

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.pelririx.blocking.PreferencesManager
import com.pelririx.blocking.db.BlockingDataBase
import com.pelririx.blocking.db.dbhelpers.OldCdo7BlockingDbHelper

/**
 * Moves the CDO7 blocking settings and the tables of its "UiDatabase" into this SDK.
 */
internal object MigrationFromCdo7 {
    /**
     * Copies the old value of key when it is stored with the type of defaultValue.
     */
    fun setValueIfValid(oldPrefs: SharedPreferences, preferences: PreferencesManager, key: String, defaultValue: Any) {
        val value = oldPrefs.all[key] ?: return
        when {
            value is String && defaultValue is String -> preferences.setString(key, value)
            value is Boolean && defaultValue is Boolean -> preferences.setBoolean(key, value)
            value is Int && defaultValue is Int -> preferences.prefs.edit { putInt(key, value) }
        }
    }

    fun migrateDb(context: Context, database: BlockingDataBase) {
        val oldDb = OldCdo7BlockingDbHelper(context).readableDatabase
        migrateBlackListTable(database, oldDb, context)
        migrateNumbersStartingWithTable(database, oldDb, context)
        migratePrefixTable(database, oldDb)
        migrateWhitelistTable(database, oldDb)
        oldDb.close()
    }
}
