package callid.name.announcer.model

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import callid.name.announcer.R
import callid.name.announcer.fragments.BlockFragment
import callid.name.announcer.fragments.DelayedUploadTask

/**
 * One row of the block list: a call from the call log, or a call seen while the list is open.
 */
class CallLogEntry(val callType: CallType, val timestamp: Long, val isBlocked: Boolean) {

    /**
     * The call log's TYPE codes; NONE for a call that is not in the log yet, AD for an ad row.
     */
    enum class CallType(val value: Int) {
        NONE(0), INCOMING(1), OUTGOING(2), MISSED(3), REJECTED(5), BLOCKED(6), AD(-1)
    }

    val phoneContact = PhoneContact()
    var initialized = false
    var blockFragment: BlockFragment? = null

    fun createView(convertView: View?, context: Context, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_call_log, parent, false)
        val contact = phoneContact.contact
        view.findViewById<TextView>(R.id.call_log_name)!!.text = contact.name ?: contact.phone
        view.findViewById<TextView>(R.id.call_log_details)!!.text = context.getString(
            if (isBlocked) R.string.call_log_row_blocked else R.string.call_log_row,
            contact.phone, DateUtils.getRelativeTimeSpanString(timestamp)
        )
        // A tap offers to block the number, or to unblock it when it is blocked already.
        view.setOnClickListener {
            blockFragment?.let { fragment ->
                fragment.showDialog(context, contact.phone, timestamp, isBlocked,
                    DelayedUploadTask(fragment, timestamp, contact.phone))
            }
        }
        return view
    }
}
