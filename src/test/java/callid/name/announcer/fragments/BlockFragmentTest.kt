package callid.name.announcer.fragments

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.telephony.TelephonyManager
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import callid.name.announcer.CNAApplication
import callid.name.announcer.QueryOnlyProvider
import callid.name.announcer.R
import callid.name.announcer.db.BlockingRoomDatabase
import callid.name.announcer.model.CallLogEntry
import com.pelririx.blocking.BlockingDependencyManager
import com.pelririx.blocking.CallBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
class BlockFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /** The phone's call log: two calls in the last day, one with a too short number. */
    class CallLogProvider : QueryOnlyProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).apply {
                val now = System.currentTimeMillis()
                for (row in listOf(mapOf(CallLog.Calls.NUMBER to "+4512345678", CallLog.Calls.DATE to now - 3_600_000, CallLog.Calls.TYPE to 3),
                    mapOf(CallLog.Calls.NUMBER to "112", CallLog.Calls.DATE to now - 7_200_000, CallLog.Calls.TYPE to 1)))
                    addRow(projection!!.map { row[it] })
            }
    }

    @Before
    fun setUp() {
        CallBlocking.dependencyManager = BlockingDependencyManager(app)
        // The blocking SDK's database asks for Room's invalidation service, which this host lacks.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "androidx.room.MultiInstanceInvalidationService"))
        // A database of this test's own; the app's shared instance may belong to an earlier test's files.
        CNAApplication.database = Room.inMemoryDatabaseBuilder(app, BlockingRoomDatabase::class.java).build()
        shadowOf(telephony).setSimCountryIso("dk")
        // Android hands listeners an empty number, not null, when no call is on.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "")
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun appBlocked() = runBlocking(Dispatchers.IO) { CNAApplication.database!!.blockingDao().getAll().map { it.phoneNumber } }
    private fun sdkBlocked() = runBlocking(Dispatchers.IO) {
        CallBlocking.dependencyManager.blockingDatabase.getBlockExactNumberDao().getAllExactNumbers().map { it.prefix + it.phoneNumber }
    }

    private fun tapRowAndConfirm(list: ListView, expectedQuestion: String) {
        val row = list.adapter.getView(0, null, list)
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(expectedQuestion, dialog.requireViewById<TextView>(R.id.third_text_view).text.toString())
        dialog.requireViewById<TextView>(R.id.first_text_view).performClick()
    }

    @Test
    fun callLogRowIsBlockedInBothListsAndUnblocked() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = BlockFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().requireViewById<ListView>(R.id.callloglist)

        // Only the last day's call with a full number is listed.
        waitFor("call log") { list.adapter.count == 1 }
        val row = list.adapter.getView(0, null, list)
        assertEquals("+4512345678", row.requireViewById<TextView>(R.id.call_log_name).text.toString())

        // A call that rings while the list is open goes on top.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+4587654321")
        assertEquals(listOf("+4587654321", "+4512345678"), (0 until list.adapter.count).map {
            (list.adapter.getItem(it) as CallLogEntry).phoneContact.contact.phone })
        controller.pause().resume()
        waitFor("reload") { list.adapter.count == 1 }

        tapRowAndConfirm(list, "Do you really want to block +4512345678?")
        waitFor("both block lists") { appBlocked() == listOf("+4512345678") && sdkBlocked() == listOf("+4512345678") }

        // The block list's change reloads the log, and the row now offers to unblock.
        waitFor("blocked row") { (list.adapter.getItem(0) as CallLogEntry).isBlocked }
        tapRowAndConfirm(list, "Unblock +4512345678?")
        waitFor("unblocked") { appBlocked().isEmpty() && sdkBlocked().isEmpty() }
    }

    @Test
    fun withoutPermissionTheButtonAsksForTheCallLog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BlockFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        assertEquals(android.view.View.GONE, view.requireViewById<android.view.View>(R.id.call_log_layout).visibility)
        view.requireViewById<android.view.View>(R.id.grant_permission_button).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contentEquals(arrayOf(Manifest.permission.READ_CALL_LOG)))
    }

    @Test
    fun spinnerGoesOnceTheCallLogIsListed() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BlockFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        waitFor("call log") { view.requireViewById<ListView>(R.id.callloglist).adapter.count == 1 }
        assertEquals(android.view.View.GONE, view.requireViewById<android.view.View>(R.id.callLogLoadingSpinner).visibility)
    }

    @Test
    fun anInterruptedPermissionRequestKeepsThePrompt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BlockFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Android answers an interrupted request with empty arrays.
        fragment.onRequestPermissionsResult(111, emptyArray(), IntArray(0))
        assertEquals(android.view.View.VISIBLE, fragment.requireView().requireViewById<android.view.View>(R.id.permission_prompt_layout).visibility)
    }
}
