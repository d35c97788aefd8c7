/*
 * Shows a non-cancelable info dialog whose only button dismisses it. Building its view also writes
 * two flags to the default shared preferences through GeoFenceHelper: the update dialog is turned
 * off and geofencing is marked as included before.
 */
package callid.name.announcer.geofence.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import callid.name.announcer.R
import callid.name.announcer.geofence.receiver.GeoFenceHelper

class UpdateDialogInfo : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ProgressDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_update_info, container, false)
        val update = view.findViewById<View>(R.id.dismissButton)!!
        // The back key and outside taps can't close it, so the button is the only way out.
        this.isCancelable = false
        // The flags are written as soon as the view is built, before any tap; without a context
        // they are not written.
        this.context?.let {
            val preferences = PreferenceManager.getDefaultSharedPreferences(it)
            GeoFenceHelper.putShowUpdateDialog(preferences, false)
            GeoFenceHelper.putGeoFenceIncludedBefore(
                preferences,
                true
            )
        }
        update.setOnClickListener {
            dismiss()
        }

        return view
    }
}
