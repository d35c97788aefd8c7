/*
 * Serves no data: query, getType and insert return null, while delete and update return 0. Its
 * only use is call(), which compares a process id passed in args with the id of the process
 * hosting this provider and returns the result in a Bundle under isMainProcess.
 */
package com.calldorado.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Process

class CdoContentProvider : ContentProvider() {
    /**
     * Read once, when the provider object is constructed; it is null if reading the id throws.
     */
    @JvmField
    val processId: String? = try {
        Process.myPid().toString()
    } catch (e: Exception) {
        null
    }

    /**
     * The method name and extras are ignored. For example, args "1234" against a processId of
     * "1234" gives true, and "5678" gives false.
     */
    override fun call(method: String, args: String?, extras: Bundle?): Bundle {

        return Bundle().apply {
            // true if the caller's process id matches this one, or if either process id is unknown
            putBoolean(
                "isMainProcess",
                processId == args || args == null || processId == null
            )
        }
    }
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
