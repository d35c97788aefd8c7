package com.pelririx.blocking.db.dbhelpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the old "cdoblockwhitedb" database (CDO6 white list) as it is, only to read it for the migration.
 */
internal class OldCdoBlockWhitelistDbHelper(context: Context) : SQLiteOpenHelper(context, "cdoblockwhitedb", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
