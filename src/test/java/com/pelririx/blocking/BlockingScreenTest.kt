package com.pelririx.blocking

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pelririx.blocking.activity.CDODefaultBlockingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockingScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun openBlockingScreen(): ViewRootForTest {
        val activity = Robolectric.buildActivity(CDODefaultBlockingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return composeRoot(activity.window.decorView)!!
    }

    /** Clicks the row with this title and lets the screen settle. */
    private fun ViewRootForTest.click(title: String) {
        semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { title in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowsSwitchTheBlockingSettings() {
        val manager = BlockingDependencyManager(app)
        CallBlocking.dependencyManager = manager
        val root = openBlockingScreen()
        val texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap { it.texts() }
        assertTrue(texts.containsAll(listOf("What to block", "Hidden numbers", "How to block", "HANGUP")))

        root.click("Hidden numbers")
        assertTrue(manager.preferencesManager.prefs.getBoolean("shouldBlockHidden", false))
        root.click("How to block")
        assertEquals("MUTE", manager.preferencesManager.getString("blockType", ""))
    }

    @Test
    fun tappingASwitchRowTwiceTurnsTheSettingBackOff() {
        val manager = BlockingDependencyManager(app)
        CallBlocking.dependencyManager = manager
        val root = openBlockingScreen()
        repeat(2) { root.click("Hidden numbers") }
        assertFalse(manager.preferencesManager.prefs.getBoolean("shouldBlockHidden", true))
    }

    @Test
    fun addManuallyBlocksTheNumberTypedUnderTheTypedPrefix() {
        // The host hands Room's invalidation connection no binder; the database runs in one process.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "androidx.room.MultiInstanceInvalidationService"))
        val manager = BlockingDependencyManager(app)
        CallBlocking.dependencyManager = manager
        openBlockingScreen().click("Add/Delete manually")
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val fields = dialog.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { SemanticsActions.SetText in it.config }
        fields.first { "number" in it.texts() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("15112345678"))
        fields.first { "prefix" in it.texts() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("+49"))
        shadowOf(Looper.getMainLooper()).idle()
        dialog.click("Ok")

        val dao = manager.blockingDatabase.getBlockExactNumberDao()
        val rows = runBlocking(Dispatchers.IO) {
            withTimeoutOrNull(5000) { while (dao.getAllExactNumbers().isEmpty()) delay(50) }
            dao.getAllExactNumbers()
        }
        assertEquals("+49" to "15112345678", rows.single().let { it.prefix to it.phoneNumber })
    }
}
