package com.pelririx.blocking.activity

import android.content.Context
import com.pelririx.blocking.PreferencesManager
import com.pelririx.blocking.WayOfBlocking
import com.pelririx.blocking.db.BlockingDataBase

/**
 * The blocking screen's settings and tables.
 */
class BlockingActivityRepository(
    val context: Context,
    val preferences: PreferencesManager,
    database: BlockingDataBase
) {
    val exactMatchEnabled = preferences.prefs.getBoolean("shouldBlockHidden", false)
    val prefixMatchEnabled = preferences.prefs.getBoolean("shouldBlockInternationalNr", false)
    val defaultCountryCode = preferences.getString("blockType", WayOfBlocking.HANGUP.name)
    val blockPrefixDao = database.getBlockPrefixDao()
    val blockExactNumberDao = database.getBlockExactNumberDao()
}
