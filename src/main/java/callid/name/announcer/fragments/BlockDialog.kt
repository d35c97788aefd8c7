/*
 * Shows a confirmation dialog with no title that offers to block or unblock a phone number,
 * depending on isBlocking. The confirm view writes the change in two places. One write goes to the
 * blocking library's exact-number table on an IO coroutine, and the other goes to the fragment's
 * blockingRepo on a Default coroutine. Both writes take the number and time from task, not from
 * the constructor. Either view dismisses the dialog, and the writes are not awaited, so they can
 * finish after it has closed.
 */
package callid.name.announcer.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import callid.name.announcer.R
import callid.name.announcer.databinding.FragmentDialogBinding
import callid.name.announcer.db.BlockingModel
import com.pelririx.blocking.CallBlocking
import com.pelririx.blocking.ModifyDBOperations
import com.pelririx.blocking.Utils
import com.pelririx.blocking.db.dbhelpers.BlockExactNumberDBHelper
import com.pelririx.blocking.db.model.BlockingReason
import com.pelririx.logging.sdk.ALog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor number only fills the prompt text, and timestamp is only logged.
 */
class BlockDialog(
    context: Context,
    private val number: String,
    private val timestamp: Long,
    private val isBlocking: Boolean,
    private val task: DelayedUploadTask
) : Dialog(context), View.OnClickListener {

    /**
     * Declares no members; BlockFragment implements it, but the dialog reaches the fragment
     * through task.subject.
     */
    interface BlockingStateListener

    /**
     * Set in onCreate; reading binding before then throws a NullPointerException through the !!.
     */
    private var _binding: FragmentDialogBinding? = null
    private val binding: FragmentDialogBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = FragmentDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // isBlocking true means the number is already blocked, so both the prompt and the confirm
        // label offer unblocking.
        binding.thirdTextView.text = if (isBlocking)
            context.getString(R.string.unblock_number_query, number)
        else
            context.getString(R.string.do_you_really_want_to_block, number)

        binding.firstTextView.text = if (isBlocking)
            context.getString(R.string.unblock)
        else
            context.getString(R.string.block)

        binding.firstTextView.setOnClickListener(this)
        binding.secondTextView.setOnClickListener(this)

        ALog.d("BlockDialog", timestamp.toString())
    }

    /**
     * Matches the clicked view by the ids from binding, so a click can only match after onCreate.
     */
    override fun onClick(v: View) { when (v.id) {
        binding.firstTextView.id -> {
            // This cast throws unless task.subject is a non-null BlockFragment, so blockFragment
            // is never null past this line.
            val blockFragment: BlockFragment? = task.subject as BlockFragment
            // These shadow the constructor's number and timestamp, so every write below uses the
            // task's values.
            val number  : String = task.data as String
            val timestamp : Long = task.time
            if (isBlocking) {
                // Removes the number from the blocking library's exact-number list
                blockFragment?.context?.let {
                    // Splits the number into the prefix and phone number that the library's
                    // exact-number table stores separately.
                    val splitNumber = Utils.splitNumber(it, number)
                    // A standalone scope, not tied to the dialog or fragment, so closing either
                    // does not cancel the delete.
                    CoroutineScope(Dispatchers.IO).launch {
                        BlockExactNumberDBHelper.modifyExactNumberEntry(it, splitNumber.phoneNumber, splitNumber.prefix, BlockingReason.PERSONAL,
                            CallBlocking.dependencyManager.blockingDatabase.getBlockExactNumberDao(), ModifyDBOperations.DELETE)
                    }
                }
            } else {
                // Adds the number to the blocking library's exact-number list
                blockFragment?.context?.let {
                    val splitNumber = Utils.splitNumber(it, number)
                    CoroutineScope(Dispatchers.IO).launch {
                        BlockExactNumberDBHelper.modifyExactNumberEntry(it, splitNumber.phoneNumber, splitNumber.prefix, BlockingReason.PERSONAL,
                            CallBlocking.dependencyManager.blockingDatabase.getBlockExactNumberDao(), ModifyDBOperations.INSERT)
                    }
                }
            }

            // Mirrors the change in the app's own repository, storing the task's time alongside
            // the number when blocking.
            CoroutineScope(Dispatchers.Default).launch {
                if (isBlocking) {
                    blockFragment?.blockingRepo?.deleteBlockedNumber(number)
                } else {
                    blockFragment?.blockingRepo?.addBlockedNumber(BlockingModel(number, timestamp))
                }
            }

            // Closes at once, without waiting for either coroutine.
            dismiss()
        }
        // The second view only cancels.
        binding.secondTextView.id -> {
            dismiss()
        }
        else -> { }
    } }

    companion object {}
}
