package com.pelririx.blocking

import android.Manifest
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.pelririx.blocking.db.dbhelpers.BlockExactNumberDBHelper
import com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel
import com.pelririx.blocking.db.model.BlockingReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallBlockingHandlerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var manager: BlockingDependencyManager

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("de")
        manager = BlockingDependencyManager(app)
        manager.preferencesManager.setString("blockingState", BlockingState.ENABLED.name)
    }

    private fun blocked(number: String?, private: Boolean = false) = runBlocking(Dispatchers.IO) {
        CallBlockingHandler.isNumberBlocked(app, manager.preferencesManager, number, manager.blockingDatabase, private)
    }

    private fun modify(number: String, operation: ModifyDBOperations) = runBlocking(Dispatchers.IO) {
        BlockExactNumberDBHelper.modifyExactNumberEntry(
            app, number, "", BlockingReason.PERSONAL, manager.blockingDatabase.getBlockExactNumberDao(), operation
        )
    }

    @Test
    fun listedNumberIsBlockedUntilItIsRemoved() {
        assertFalse(blocked("+4915112345678"))
        assertTrue(modify("+4915112345678", ModifyDBOperations.INSERT))
        assertFalse(modify("+4915112345678", ModifyDBOperations.INSERT))
        assertTrue(blocked("+4915112345678"))
        assertFalse(blocked("+4915112345679"))

        assertTrue(modify("+4915112345678", ModifyDBOperations.DELETE))
        assertFalse(blocked("+4915112345678"))
        assertFalse(modify("+4915112345678", ModifyDBOperations.DELETE))
    }

    @Test
    fun internationalAndBeginsWithRules() {
        manager.preferencesManager.setBoolean("shouldBlockInternationalNr", true)
        assertTrue(blocked("+33612345678"))
        assertFalse(blocked("+4915112345678"))

        runBlocking(Dispatchers.IO) {
            manager.blockingDatabase.getBlockNumberBeginsWithDao().insert(BlockingNumberBeginsWithModel("+49", "151"))
        }
        assertTrue(blocked("+4915112345678"))
        assertFalse(blocked("+4917012345678"))
    }

    @Test
    fun hiddenNumbersAndMissingPermission() {
        assertFalse(blocked(null, private = true))
        manager.preferencesManager.setBoolean("shouldBlockHidden", true)
        assertTrue(blocked(null, private = true))

        manager.preferencesManager.setBoolean("shouldBlockAll", true)
        assertTrue(blocked("+4915112345678"))
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG)
        assertFalse(blocked("+4915112345678"))
    }

    @Test
    fun disabledStateBlocksNoListedNumber() {
        assertTrue(modify("+4915112345678", ModifyDBOperations.INSERT))
        manager.preferencesManager.setString("blockingState", BlockingState.DISABLED.name)
        assertFalse(blocked("+4915112345678"))
    }
}
