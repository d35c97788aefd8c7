/*
 * Looks up a phone number in the contacts provider through the PhoneLookup filter URI, with the
 * number URI-encoded. A query that throws is logged and yields null. An empty result is closed and
 * also yields null. A non-empty cursor comes back already moved to its first row, and the caller
 * must close it.
 */
package callid.name.announcer.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.pelririx.logging.sdk.ALog

class ContactHelper {

    companion object {

        private const val TAG = "ContactHelper"

        fun queryContact(context: Context, phoneNumber: String): Cursor? {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )

            val contactCursor = try {
                context.contentResolver.query(uri, null, null, null, null)
            } catch (e: Exception) {
                ALog.e(TAG, "${e.message}")
                return null
            }

            when {
                contactCursor == null -> return null
                contactCursor.count > 0 -> contactCursor.moveToFirst()
                else -> {
                    contactCursor.close()
                    return null
                }
            }

            return contactCursor
        }
    }
}
