/*
 * Provides a ContentProvider whose only working operation is call, which compares a
 * caller-supplied process id string with the pid of the hosting process. Every insert, query,
 * update, delete and type lookup is a no-op returning null or zero.
 */
package com.pelririx.android.stats.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Process

/**
 * Reports through [call] whether the given process id matches the process hosting this provider.
 */
class StatsContentProvider : ContentProvider() {

    @JvmField
    val processId: String? = try {
        Process.myPid().toString()
    } catch (e: Exception) {
        null
    }

    /**
     * Nothing to set up; returning true reports a successful start.
     */
    override fun onCreate() = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
        // Also answers true when no pid is sent or the own pid is unknown, so only a known
        // mismatch gives false; method and extras are ignored.
        putBoolean("isMainProcess", processId.let { it == arg || arg == null || it == null })
    }

    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun getType(uri: Uri) = null
}
