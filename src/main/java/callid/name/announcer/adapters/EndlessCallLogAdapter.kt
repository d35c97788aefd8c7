/*
 * Feeds call log entries to a list, offering two row types. The first time an entry is drawn, it
 * fills the entry's contact id, display name and photo URIs from a contact lookup by phone number.
 * The entry then builds its own view.
 */
package callid.name.announcer.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import callid.name.announcer.fragments.BlockFragment
import callid.name.announcer.model.CallLogEntry
import callid.name.announcer.utils.ContactHelper
import com.pelririx.logging.sdk.ALog

// 2131558630 is the layout resource used for list rows
class EndlessCallLogAdapter(
    context: Context,
    val anchorView: View,
    val blockFragment: BlockFragment
) : ArrayAdapter<CallLogEntry>(context, 2131558630) {

    override fun getViewTypeCount(): Int = 2

    /**
     * Type 1 applies only to AD entries at positions 0–4, 15, or a multiple of 14. For example, an
     * AD at 28 is type 1, an AD at 16 is type 0, and any non-AD entry is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (
            item?.callType == CallLogEntry.CallType.AD &&
            (position < 5 || position == 15 || position % 14 == 0)
        ) 1 else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position) ?: return convertView!!
        val ctx = context
        val pc = item.phoneContact
        val contact = pc.contact
        
        if (!item.initialized) {
            // The fragment is attached here, once per entry, together with the contact data.
            item.blockFragment = blockFragment
            try {
                val c = ContactHelper.queryContact(ctx, contact.phone)
                // Each column is found by name and copied only when present (index not -1), so a
                // missing column leaves the existing value. The cursor is closed by use once
                // reading finishes.
                c?.use { cursor ->
                    val idIndex = cursor.getColumnIndex("_id")
                    if (idIndex != -1) pc.phoneContactId = cursor.getInt(idIndex)
                    
                    val nameIndex = cursor.getColumnIndex("display_name")
                    if (nameIndex != -1) contact.name = cursor.getString(nameIndex)
                    
                    val photoIndex = cursor.getColumnIndex("photo_uri")
                    if (photoIndex != -1) pc.imageUri = cursor.getString(photoIndex)
                    
                    val thumbIndex = cursor.getColumnIndex("photo_thumb_uri")
                    if (thumbIndex != -1) pc.thumbnailUri = cursor.getString(thumbIndex)
                }
            } catch (e: Exception) {
                ALog.w("CallLogEntry.initialize", e.message ?: "")
            } finally {
                // This is set in finally, so an entry whose lookup throws is still marked
                // initialized. Later getView calls then skip the query instead of retrying it on
                // every redraw.
                item.initialized = true
            }
        }
        return item.createView(convertView, context, parent)
    }
}
