/*
 * Handles activity results for the announcement fragment, with the branch picked by type. Type 0
 * takes a permission map and, once fine location is granted, asks for background location in a
 * separate request. Type 1 reports success to clickDelegate when every permission was granted, and
 * otherwise shows a dialog pointing to settings. Any other type takes an ActivityResult from a
 * launched screen. On OK it either continues or requests phone and contacts permissions, so that
 * request lands back in the permission branches.
 */
package callid.name.announcer.presentation.announcement.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callid.name.announcer.R
import callid.name.announcer.geofence.utils.CancelDialogClickListener

class AnnouncementResultCallback(
    val fragment: AnnouncementFragment,
    val type: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                val permissions = result as Map<*, *>
                val failedPermissions: MutableList<String> = mutableListOf()
                permissions.forEach { (key, value) ->
                    key as String
                    value as Boolean
                    val showRationale = fragment.shouldShowRequestPermissionRationale(key)
                    // A permission counts as failed only when it was denied and no rationale would
                    // be shown for it.
                    if (!value && !showRationale) failedPermissions.add(key)

                    // Background location is requested on its own launch, after fine location is
                    // granted, and only while the rationale check for it returns true.
                    if (value && key == Manifest.permission.ACCESS_FINE_LOCATION && fragment.shouldShowRequestPermissionRationale(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        fragment.firstPermissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                            )
                        )
                    }
                }
            }

            1 -> {
                val permissions = result as Map<*, *>
                // all returns true for an empty map, so an empty result is treated as fully
                // granted.
                if (permissions.all { (_, value) -> value as Boolean }) {
                    fragment.clickDelegate.onPermissionsGranted()
                } else {
                    val dialogBuilder = AlertDialog.Builder(fragment.requireContext())
                    dialogBuilder.setMessage(R.string.permission_denied_go_settings)
                    dialogBuilder.setCancelable(true)
                    dialogBuilder.setPositiveButton(
                        R.string.generic_ok,
                        AnnouncementSettingsClickListener(fragment)
                    )
                    dialogBuilder.setNegativeButton(R.string.generic_cancel, CancelDialogClickListener(1))

                    val alert = dialogBuilder.create()
                    alert.show()
                }
            }

            else -> {
                // Only RESULT_OK continues; any other code, including a cancel, reports the
                // permissions as missing.
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    if (fragment.hasCallPermissions()) {
                        fragment.clickDelegate.onPermissionsGranted()
                    } else {
                        // This launch returns to the permission branch that calls
                        // onPermissionsGranted or shows the settings dialog.
                        fragment.permissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_CONTACTS,
                            )
                        )
                    }
                } else {
                    fragment.clickDelegate.onPermissionsMissing()
                }
            }
        }
    }
}
