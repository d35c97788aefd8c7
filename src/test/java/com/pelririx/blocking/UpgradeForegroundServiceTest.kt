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
    @Test
    fun cdo6SettingsAndBlacklistMoveIntoTheBlockingDatabase() {
        app.getSharedPreferences("cdo_config_features", Context.MODE_PRIVATE).edit()
            .putBoolean("isBlockingActivated", true).putBoolean("willBlockHidden", true).putString("howToBlock", "Mute").commit()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("cdoblockdb").apply { parentFile?.mkdirs() }, null).apply {
            execSQL("CREATE TABLE tbl_block (block_prefix TEXT, block_phoneno TEXT, contact_name TEXT, block_type INTEGER)")
            execSQL("INSERT INTO tbl_block VALUES ('49', '15112345678', 'Bob', 1), ('+33', '', NULL, 3)")
            close()
        }
        val manager = BlockingDependencyManager(app)
        CallBlocking.dependencyManager = manager

        Robolectric.buildService(UpgradeForegroundService::class.java).create().startCommand(0, 1)
        val prefs = manager.preferencesManager.prefs
        val end = System.currentTimeMillis() + 10000
        while (!prefs.getBoolean("was_cdo6_db_migrated", false) && System.currentTimeMillis() < end) Thread.sleep(20)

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
}
