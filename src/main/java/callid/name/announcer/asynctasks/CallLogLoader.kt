/*
 * Reads the device call log for rows dated before beforeDate on the IO dispatcher and turns each
 * row into a CallLogEntry. An entry is flagged as blocked when its number matches a blocking
 * model. The entries then replace the adapter's contents, and the spinner and permission-rationale
 * views are toggled. After reading, lastDate moves to the oldest accepted row's date.
 */
package callid.name.announcer.asynctasks

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CallLog
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import callid.name.announcer.R
import callid.name.announcer.adapters.EndlessCallLogAdapter
import callid.name.announcer.db.BlockingModel
import callid.name.announcer.model.CallLogEntry
import com.pelririx.logging.sdk.ALog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallLogLoader (val beforeDate: Long, lastDate: Long, val context: Context, val adapter: EndlessCallLogAdapter, blockingModels: List<BlockingModel>, val scope: LifecycleCoroutineScope) {

	/**
	 * Not used in the query. It keeps its previous value when no row is accepted or the query
	 * fails.
	 */
	private var lastDate: Long = lastDate

	/**
	 * Matching is exact string equality, so "+15551234" and "5551234" are treated as different
	 * numbers.
	 */
	private val blockedNumbers = ArrayList<String>(blockingModels.map { it.phoneNumber })
	/**
	 * Never reset to false, so once set it stays set for later load() calls on this instance.
	 */
	private var loadFailed = false
	/**
	 * Each load() overwrites this handle without cancelling the previous job.
	 */
	var loadJob: Job? = null

	companion object {
		private val columns = arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE, CallLog.Calls._ID,
			CallLog.Calls.CACHED_NAME, CallLog.Calls.CACHED_PHOTO_URI)
	}

	@Suppress("DefaultLocale")
	fun load() {

		loadJob = scope.launch {

			// Querying and cursor reads run off the main thread, and the list built here is the
			// block's result.
			val results = withContext(Dispatchers.IO) {

				val list = mutableListOf<CallLogEntry>()
				var date = lastDate

				// Without the permission the list stays empty and loadFailed is set.
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
					// Exceptions thrown by the query become a null cursor, which takes the
					// loadFailed path.
					val cursor = try {
						context.contentResolver.query(
							CallLog.Calls.CONTENT_URI,
							columns,
							"${CallLog.Calls.DATE} < ?",
							arrayOf(beforeDate.toString()),
							"${CallLog.Calls.DATE} DESC"
						)
					} catch (e: Throwable) {
						null
					}

					if (cursor != null) {
						// use closes the cursor even if getColumnIndexOrThrow throws, but that
						// exception is not caught here.
						cursor.use {cur ->
							val indexNumber = cur.getColumnIndexOrThrow(CallLog.Calls.NUMBER)
							val indexType = cur.getColumnIndexOrThrow(CallLog.Calls.TYPE)
							val indexDate = cur.getColumnIndexOrThrow(CallLog.Calls.DATE)
							val indexName = cur.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)
							val indexOfPhotoUri = cur.getColumnIndexOrThrow(CallLog.Calls.CACHED_PHOTO_URI)
							while (cur.moveToNext()) {
								// Numbers shorter than 5 characters are skipped
								val fullPhoneNumber = cur.getString(indexNumber)
									?.takeIf { it.length >= 5 } ?: continue
								val currDate = cur.getLong(indexDate)
								val callTypeInt = cur.getInt(indexType)

								// Any type value with no matching enum entry falls back to NONE.
								val callType = CallLogEntry.CallType.entries.firstOrNull { it.value == callTypeInt }
									?: CallLogEntry.CallType.NONE
								val isBlocked = blockedNumbers.contains(fullPhoneNumber)
								val item = CallLogEntry(callType, currDate, isBlocked)
								item.phoneContact.contact.let { c ->
									c.phone = fullPhoneNumber
									c.name = cur.getString(indexName)
									c.picUrl = cur.getString(indexOfPhotoUri)
								}

								list.add(item)
								// Rows come newest first, so this ends at the oldest accepted
								// date: rows 300, 200, 100 leave 100.
								date = currDate
							}

							// Reached when every row was skipped for a null or too-short number.
							if (list.isEmpty() && cur.count > 0) {
								ALog.w("CallLogLoaderTask", "Cursor returned data but no valid entries were created.")
							}
							lastDate = date
						}

					} else {
						loadFailed = true
					}
				} else {
					loadFailed = true
				}
				list
			}

			// Back on the scope's dispatcher; clear runs first, so each load replaces the list
			// rather than appending.
			adapter.apply {
				clear()
				addAll(results)
				notifyDataSetChanged()
			}

			// The rationale shows only when the query failed or the permission is missing, and nothing is listed.
			if (loadFailed && adapter.count == 0) {
				adapter.anchorView.apply {
					// The !! throws if the anchor view lacks either id.
					findViewById<View>(R.id.callLogLoadingSpinner)!!.visibility = View.GONE
					findViewById<View>(R.id.callLogCallPermRationale)!!.visibility = View.VISIBLE
				}
			} else {
				adapter.anchorView.apply {
					findViewById<View>(R.id.callLogCallPermRationale)!!.visibility = View.GONE
					findViewById<View>(R.id.callLogLoadingSpinner)!!.visibility = View.GONE
				}
			}
		}
	}
}
