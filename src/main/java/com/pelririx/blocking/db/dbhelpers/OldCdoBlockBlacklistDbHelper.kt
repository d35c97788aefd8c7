package com.pelririx.blocking.db.dbhelpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the old "cdoblockdb" database (CDO6 black list) as it is, only to read it for the migration.
 */
internal class OldCdoBlockBlacklistDbHelper(context: Context) : SQLiteOpenHelper(context, "cdoblockdb", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
