package com.elnezo.cuebiqsdk

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** Starts the SDK with the application, before the app's own start-up code runs. */
class ElnezoInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val context = context ?: return false
        ElnezoSDK.setUp(context)
        current.executeOperation { ElnezoSDK.initialize(context) }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
