package com.pelririx.blocking

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import com.pelririx.blocking.services.UpgradeForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeForegroundServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
    private fun upgrade(doneFlag: String): BlockingDependencyManager {
        val manager = BlockingDependencyManager(app)
        CallBlocking.dependencyManager = manager
        Robolectric.buildService(UpgradeForegroundService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10000
        while (!manager.preferencesManager.prefs.getBoolean(doneFlag, false) && System.currentTimeMillis() < end) Thread.sleep(20)
        return manager
    }

    private fun oldDatabase(name: String, vararg sql: String) =
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name).apply { parentFile?.mkdirs() }, null).apply {
            sql.forEach { execSQL(it) }
            close()
        }

    @Test
    fun cdo6SettingsAndBlacklistMoveIntoTheBlockingDatabase() {
        app.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE).edit()
            .putBoolean("isBlockingActivated", true).putBoolean("willBlockHidden", true).putString("howToBlock", "Mute").commit()
        oldDatabase("cdoblockdb",
            "CREATE TABLE tbl_block (block_prefix TEXT, block_phoneno TEXT, contact_name TEXT, block_type INTEGER)",
            "INSERT INTO tbl_block VALUES ('49', '15112345678', 'Bob', 1), ('+33', '', NULL, 3)")
        val manager = upgrade("was_cdo6_db_migrated")
        val prefs = manager.preferencesManager.prefs

        assertTrue(prefs.getBoolean("was_cdo6_db_migrated", false))
        assertEquals("ENABLED", prefs.getString("blockingState", null))
        assertEquals("MUTE", prefs.getString("blockType", null))
        assertTrue(prefs.getBoolean("shouldBlockHidden", false))
        assertTrue(app.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE).all.isEmpty())
        runBlocking(Dispatchers.IO) {
            val db = manager.blockingDatabase
            assertNotNull(db.getBlockExactNumberDao().findExactNumber("+49", "15112345678"))
            assertNotNull(db.getBlockPrefixDao().findPrefix("+33"))
        }
    }

    @Test
    fun cdo7SettingsOfTheRightTypeAndItsTablesMoveOver() {
        app.getSharedPreferences("cdo_preferences", Context.MODE_PRIVATE).edit()
            .putString("blockType", "MUTE").putString("shouldBlockHidden", "yes").putInt("whitelistActiveProfile", 2).commit()
        oldDatabase("UiDatabase",
            "CREATE TABLE blocking_blacklist (block_prefix TEXT, block_phoneno TEXT, contact_name TEXT)",
            "CREATE TABLE blocking_number_starting_with (block_number_starting_with TEXT)",
            "CREATE TABLE blocking_prefix (block_prefix TEXT)",
            "CREATE TABLE blocking_whitelist (block_prefix TEXT, block_phoneno TEXT, block_profile INTEGER, contact_name TEXT)",
            "INSERT INTO blocking_blacklist VALUES ('+49', '15112345678', NULL)",
            "INSERT INTO blocking_prefix VALUES ('33')")
        val manager = upgrade("was_cdo7_db_migrated")
        val prefs = manager.preferencesManager.prefs

        assertEquals("MUTE", prefs.getString("blockType", null))
        assertEquals(2, prefs.getInt("whitelistActiveProfile", 0))
        assertFalse(prefs.contains("shouldBlockHidden"))
        runBlocking(Dispatchers.IO) {
            val db = manager.blockingDatabase
            assertNotNull(db.getBlockExactNumberDao().findExactNumber("+49", "15112345678"))
            assertNotNull(db.getBlockPrefixDao().findPrefix("+33"))
        }
    }
}
