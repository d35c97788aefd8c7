/*
 * Helpers for the GPS provider. One checks through LocationManager whether it is enabled, one
 * shows a dialog offering to open the location settings, and one starts that settings screen.
 */
package callid.name.announcer.geofence.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import callid.name.announcer.R

object GpsHelper {

    fun isGpsEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun showGpsDialog(context: Context) {
        // AlertDialog needs a window, so the context passed in should be an Activity context
        // rather than the application context.
        AlertDialog.Builder(context)
            .setMessage(R.string.txt_open_location_settings)
            .setPositiveButton(R.string.txt_settings, DialogClickListener(context, 0))
            .setNegativeButton(R.string.cancel, CancelDialogClickListener(0))
            .create()
            .show()
    }

    @JvmStatic
    fun openLocationSettings(context: Context, dialog: DialogInterface, which: Int) {
        // Opens the system screen where the user can turn location sources on.
        context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

}
