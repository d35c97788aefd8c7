/*
 * Shows a call log with block and unblock actions, and switches between it and a permission prompt
 * depending on READ_CALL_LOG. onCreate builds the repository. onViewCreated attaches the adapter
 * and observes the blocked numbers. Each onResume rechecks the permission, registers a call-state
 * listener if none is active and reloads about the last day of calls with a fresh CallLogLoader.
 * onDestroyView cancels that loader and unregisters the listener, so the next onResume recreates
 * both. The adapter is given this fragment, and showDialog opens a BlockDialog that writes back
 * through blockingRepo.
 */
package callid.name.announcer.fragments

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import callid.name.announcer.CNAApplication
import callid.name.announcer.R
import callid.name.announcer.adapters.EndlessCallLogAdapter
import callid.name.announcer.asynctasks.CallLogLoader
import callid.name.announcer.db.BlockingModel
import callid.name.announcer.db.BlockingRepo
import callid.name.announcer.helper.ShowDialog
import callid.name.announcer.model.CallLogEntry
import com.pelririx.logging.sdk.ALog
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the empty BlockingStateListener marker; BlockDialog actually reaches this fragment by
 * casting task.subject.
 */
open class BlockFragment : Fragment(), ShowDialog, BlockDialog.BlockingStateListener {

    private lateinit var listView          : ListView
    lateinit var callLogAdapter            : EndlessCallLogAdapter
    private lateinit var preferences       : SharedPreferences
    var blockingRepo                       : BlockingRepo? = null

    /**
     * Starts empty in onCreate; the call-state listener checks each newly inserted number against
     * it to flag the row as blocked.
     */
    lateinit var blockedNumbers            : ArrayList<String>

    private var permissionPromptLayout : ConstraintLayout? = null
    private var callLogLayout          : LinearLayout?     = null
    private var grantPermissionButton  : Button?           = null
    @JvmField var callLogLoader: CallLogLoader? = null
    /**
     * Non-null only while registered with TelephonyManager, and that null check keeps onResume
     * from registering a second listener.
     */
    private var phoneStateListener: CallLogPhoneStateListener? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // The repository is built only when both the database and its dao exist, otherwise
        // blockingRepo stays null.
        blockingRepo = CNAApplication.database?.blockingDao()?.let {
            BlockingRepo(
                it
            )
        }

        blockedNumbers = arrayListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the prompt, the call log layout and the grant button are looked up here; the list
        // is found in onViewCreated.
        val view = inflater.inflate(R.layout.fragment_block, container, false)

        permissionPromptLayout = view.findViewById(R.id.permission_prompt_layout)
        callLogLayout          = view.findViewById(R.id.call_log_layout)

        grantPermissionButton  = view.findViewById(R.id.grant_permission_button)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the inflated layout has no callloglist.
        listView = view.findViewById<ListView>(R.id.callloglist)!!
        val offset: Long = (System.currentTimeMillis())

        // The adapter receives the root view and this fragment, which it can use as its
        // ShowDialog.
        callLogAdapter = EndlessCallLogAdapter(requireContext(), view, this)

        listView.adapter = callLogAdapter

        // Requires blockingRepo; this throws if the database was unavailable in onCreate.
        // Each emission replaces the whole list, so unblocked numbers drop out, and reloads the
        // call log so the rows show the new state.
        blockingRepo!!.allBlocked.observe(viewLifecycleOwner, FragmentDataObserver(this, 0))

        // Check permission
        val hasReadPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED

        // Only toggles the layouts; the call log itself is loaded in onResume.
        if (hasReadPermission) {
            // Permission already granted, show the call log
            permissionPromptLayout!!.visibility = View.GONE
            callLogLayout!!.visibility = View.VISIBLE
        } else {
            // Permission not granted, inform the user and ask for permission
            permissionPromptLayout!!.visibility = View.VISIBLE
            callLogLayout!!.visibility = View.GONE

            // RequestPermission
            grantPermissionButton!!.setOnClickListener {
                // 111 is the request code that onRequestPermissionsResult checks for.
                requestPermissions(arrayOf(Manifest.permission.READ_CALL_LOG), 111)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels a load that is still running; if no loader was started, nothing happens.
        callLogLoader?.loadJob?.cancel()
        callLogLoader = null

        phoneStateListener?.let {
            val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE unregisters the listener, and clearing the field below lets onResume
            // register a new one.
            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        phoneStateListener = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Acts only when request 111 came back with READ_CALL_LOG granted, and even then it only
        // swaps the layouts; loading happens in onResume.
        if (requestCode == 111 && permissions.firstOrNull() == Manifest.permission.READ_CALL_LOG && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            permissionPromptLayout!!.visibility = View.GONE
            callLogLayout!!.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Refresh the view, the permission may have been granted meanwhile
        val hasReadPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED

        if (hasReadPermission) {
            permissionPromptLayout!!.visibility = View.GONE
            callLogLayout!!.visibility = View.VISIBLE

            // On resume, start the phone state listener and update the UI.
            if (phoneStateListener == null) {
                // Registered at most once per view, because onDestroyView unregisters it and sets
                // the field back to null.
                phoneStateListener = CallLogPhoneStateListener()

                val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }

            // Runs in the view's lifecycle scope, so the work stops if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // Falls back to an empty blocklist when the repository is missing. Room reads off
                // the main thread.
                val blocklists = withContext(Dispatchers.IO) { blockingRepo?.dao?.getAll() } ?: emptyList<BlockingModel>()

                // Skips loading if onViewCreated has not yet created the adapter.
                if (::callLogAdapter.isInitialized) {
                    callLogAdapter.also { adapter ->
                        callLogLoader?.loadJob?.cancel()
                        // The previous load is cancelled first so it does not keep filling the
                        // adapter. The second time argument is now minus 86,400,000 ms plus 60,000
                        // ms, which is one day less a minute. For example, if now is
                        // 1,000,000,000, the second argument is 913,660,000.
                        callLogLoader = CallLogLoader(
                            System.currentTimeMillis(),
                            System.currentTimeMillis() - 86400000 + 60000,
                            requireContext(),
                            adapter,
                            blocklists,
                            viewLifecycleOwner.lifecycleScope
                        )
                            .also { it.load() }
                    }
                }
            }
        } else {
            // The permission is missing, so the prompt is shown again and the call log is not
            // reloaded.
            permissionPromptLayout!!.visibility = View.VISIBLE
            callLogLayout!!.visibility = View.GONE
        }
    }

    /**
     * Passes the task on unchanged, because BlockDialog reads its subject, data and time.
     */
    override fun showDialog(context: Context, number: String, date: Long, isBlocking: Boolean, task: DelayedUploadTask) {
        BlockDialog(context, number, date, isBlocking, task).show()
    }

    /**
     * An inner class, so it can reach callLogAdapter and blockedNumbers on the fragment.
     */
    private inner class CallLogPhoneStateListener : PhoneStateListener() {

        /**
         * Set on OFFHOOK and reset on IDLE; it only decides whether the log line is written.
         */
        private var callWasActive = false
        /**
         * The number last inserted, kept so the same call is not inserted again as its state
         * changes.
         */
        private var lastNumber : String? = null

        override fun onCallStateChanged(state: Int, phoneNumber: String) {
            // Put a newly seen number on top of the list once per call
            if (phoneNumber.length > 5 && (lastNumber == null || !phoneNumber.contains(lastNumber!!))) {
                // Skips numbers of five characters or fewer, and any number containing lastNumber.
                // For example, with lastNumber 12345678, a later +4912345678 is not inserted
                // again. The new row gets type NONE, the current time and a blocked flag looked up
                // in blockedNumbers.
                callLogAdapter.insert(
                    CallLogEntry(CallLogEntry.CallType.NONE, Date().time, blockedNumbers.contains(phoneNumber)).also { item -> item.phoneContact.contact.phone = phoneNumber }, 0
                )
                callLogAdapter.notifyDataSetChanged()
                lastNumber = phoneNumber
            }

            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    if (callWasActive) {
                        ALog.d("call state idle", "add call log entry after call")
                        callWasActive = false
                    }
                    // Clearing it lets the same number be inserted again on its next call.
                    lastNumber = null
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    callWasActive = true
                }
             } // when
        } // override fun onCallStateChanged
    }

    companion object {

        @RequiresApi(Build.VERSION_CODES.P)
        private fun getPackageInfo2(context: FragmentActivity) : PackageInfo =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } else {
                context.packageManager.getPackageInfo(context.packageName,
                    PackageManager.PackageInfoFlags.of(
                        PackageManager.MATCH_ALL.toLong()
                    )
                )
            }
    }
}
