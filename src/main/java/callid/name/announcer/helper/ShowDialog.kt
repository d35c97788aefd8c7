package callid.name.announcer.helper

import android.content.Context
import callid.name.announcer.fragments.DelayedUploadTask

/**
 * Opens the block or unblock dialog for a number from a call log row.
 */
interface ShowDialog {
    fun showDialog(context: Context, number: String, date: Long, isBlocking: Boolean, task: DelayedUploadTask)
}
