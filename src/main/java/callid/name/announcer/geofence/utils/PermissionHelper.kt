package callid.name.announcer.geofence.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import callid.name.announcer.PermissionRequester
import callid.name.announcer.R
import callid.name.announcer.SharedPreference
import callid.name.announcer.Utils
import callid.name.announcer.locationpermission.BackgroundLocationDialog
import callid.name.announcer.locationpermission.LocationDialog
import callid.name.announcer.locationpermission.LocationFeature
import com.calldorado.optin.OptinApi
import java.util.Calendar

/**
 * Every request or dialog here only starts a flow; answers reach the activity's
 * onRequestPermissionsResult or onActivityResult under the request code given.
 */
object PermissionHelper {

    /**
     * Shows a dialog telling the user that the background location permission was denied for the given
     * [LocationFeature].
     * @param[activity] To load the texts
     * @param[fragmentManager] To show the dialog
     * @param[locationFeature] The current clicked [LocationFeature]
     */
    fun backgroundLocationDenied(
        activity: Activity,
        fragmentManager: FragmentManager,
        locationFeature: LocationFeature
    ) {
        // Informational only: one OK button and no callbacks, so nothing is requested or opened
        // after the denial.
        val shameDialog = LocationDialog(
            title = activity.getString(R.string.permission_access_location_full_title),
            message = when (locationFeature) {
                LocationFeature.SilentLocation -> {
                    HtmlCompat.fromHtml(
                        activity.getString(
                            R.string.permission_access_location_denied_silent_message,
                            activity.getString(R.string.permission_access_location_background_feature_name_silent)
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
                LocationFeature.BlockedLocation -> {
                    HtmlCompat.fromHtml(
                        activity.getString(
                            R.string.permission_access_location_denied_block_message,
                            activity.getString(R.string.permission_access_location_background_feature_name_blocked)
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            },
            cancel = null,
            ok = activity.getString(R.string.ok),
            onCancelClicked = null,
            onOkClicked = null
        )
        shameDialog.show(fragmentManager, "LocationDialog")
    }

    /**
     * A wrapper function to check if a given context has access to location. From Android S on only the
     * ACCESS_BACKGROUND_LOCATION permission is checked, below it both ACCESS_FINE_LOCATION and
     * ACCESS_BACKGROUND_LOCATION must be granted to return true.
     * @param[context] To check if permission is granted
     * @return Boolean If the needed permissions are granted
     */
    fun hasLocationPermissions(context: Context): Boolean {
        // From S on, only background location decides, so background with only coarse foreground
        // location still returns true. Below S, fine location is also required.
        return if (isAndroidSAndGreater) {
            val backgroundLocationPermissionStatus =
                context.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            backgroundLocationPermissionStatus
        } else {
            val fineLocationPermissionStatus =
                context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            val backgroundLocationPermissionStatus =
                context.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

            // Returns from the function directly; the result is the same as falling out of the if.
            return fineLocationPermissionStatus && backgroundLocationPermissionStatus
        }
    }

    /**
     * A wrapper function to check if a given activity has access to notification permission.
     * @param[activity] To check if permission is granted
     * @return Boolean If the permission is granted, always true below Android 13
     */
    fun hasNotificationPermission(activity: Activity) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from 13 on; below that there is
            // nothing to grant, so true is returned.
            activity.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }


    /**
     * A wrapper function to check if a given permission is granted
     * @param[context] To check if permission is granted
     * @param[permission] The permission to check
     * @return Boolean If the permission is granted
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        return context.hasPermission(permission)
    }

    /**
     * A wrapper function to check if a given activity has access to phone permissions.
     * @param[context] To check if permission is granted
     * @return Boolean If both the permissions are granted
     */
    fun hasPhonePermission(context: Context) =
        (context.hasPermission(Manifest.permission.CALL_PHONE) &&
                context.hasPermission(Manifest.permission.READ_PHONE_STATE))

    /**
     * Nudges the user to enable fine location, at most once a day.
     *
     * @param[activity] To check for rationale and request the permission
     * @param[fragmentManager] To show the dialog fragment
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun nudgeUpgradeToFineLocation(
        activity: Activity,
        fragmentManager: FragmentManager
    ) {
        val sharedPreferences = SharedPreference(activity).preferences

        // -1 means no time was ever stored.
        val lastShown = sharedPreferences.getLong("fine_location_last_shown", -1)
        // A skipped day returns silently, with no callback, unlike requestUpgradeToFineLocation.
        if (Utils.isSameDay(lastShown)) {
            return
        }

        // The time is stored before the dialog shows, so a dismissed or ignored dialog still uses
        // up the day.
        sharedPreferences.edit()
            .putLong("fine_location_last_shown", Calendar.getInstance().timeInMillis)
            .apply()
        // Each when branch assigns all three values.
        val cancel: String?
        val ok: String
        val onOkClicked: () -> Unit
        when {
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                // If the permission request was denied once, open app settings.
                cancel = activity.getString(R.string.cancel)
                ok = activity.getString(R.string.permission_upgrade_fine_location_ok)
                onOkClicked = ActivityPermissionFunction(activity, 0) as () -> Unit
            }
            else -> {
                // On the direct request path the dialog has no cancel button.
                ok = activity.getString(R.string.ok)
                onOkClicked = ActivityPermissionFunction(activity, 1) as () -> Unit
                cancel = null
            }
        }
        val locationFineDialog = LocationDialog(
            title = activity.getString(R.string.permission_upgrade_fine_location_title),
            message = HtmlCompat.fromHtml(activity.getString(R.string.permission_upgrade_fine_location_message), HtmlCompat.FROM_HTML_MODE_LEGACY),
            cancel = cancel,
            ok = ok,
            onOkClicked = onOkClicked
        )
        locationFineDialog.show(fragmentManager, "LocationDialog")
    }

    /**
     * Informs the user that the permission to phone has been denied
     *
     * @param[activity] To run actions
     * @param[fragmentManager] To launch the dialogs if needed
     * @param[requestCode] A request code for the settings activity result.
     * @param[onCancelClicked] When the cancel button is clicked
     */
    fun phonePermissionDenied(
        activity: Activity,
        fragmentManager: FragmentManager,
        requestCode: Int,
        onCancelClicked: () -> Unit
    ) {
        // Reuses LocationDialog and the fine location OK label for the phone denial.
        val permissionDeniedDialog = LocationDialog(
            title = activity.getString(R.string.permission_phone_denied_title),
            message = activity.getString(R.string.permission_phone_denied_message),
            cancel = activity.getString(R.string.cancel),
            ok = activity.getString(R.string.permission_upgrade_fine_location_ok),
            onCancelClicked = onCancelClicked,
            onOkClicked = PermissionCheckFunction(activity, requestCode, 3) as () -> Unit
        )
        permissionDeniedDialog.show(fragmentManager, "PermissionDeniedDialog")
    }

    /**
     * Requests fine and background location, showing the background location dialog first when no rationale is due.
     *
     * @param[activity] To request the permission
     * @param[fragmentManager] To show the dialog if needed
     * @param[featureName] Name of the feature that needs the permission
     * @param[requestCode] A given request code for the permission request results
     * @param[onCancelClicked] Action to perform when the cancel button is clicked
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun requestBackgroundLocationQ(
        activity: Activity,
        fragmentManager: FragmentManager,
        featureName: String,
        requestCode: Int,
        onCancelClicked: () -> Unit
    ) {
        // On Q, fine and background location can be asked for in the same request. The result
        // arrays follow this order.
        val permissionList = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        when {
            // With a rationale due, the system prompt can still appear, so the request goes out
            // directly.
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> {
                activity.requestPermissions(permissionList, requestCode)
            }
            else -> {
                // Covers the first request and the "don't ask again" state; the dialog explains
                // first and the requester is told to force the settings route.
                val requester = PermissionRequester(
                    true,
                    activity,
                    requestCode, permissionList
                )
                val locationQDialog =
                    BackgroundLocationDialog(featureName, onCancelClicked, requester)
                locationQDialog.show(fragmentManager, "LocationDialog")
            }
        }
    }

    /**
     * Shows the background location dialog that requests the background location permission.
     *
     * @param[activity] To request the permission
     * @param[fragmentManager] To show the dialog
     * @param[featureName] Name of the feature that needs the permission
     * @param[requestCode] A given request code for the permission request results
     * @param[onCancelClicked] Action to perform when the cancel button is clicked
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun requestBackgroundLocationR(
        activity: Activity,
        fragmentManager: FragmentManager,
        featureName: String,
        requestCode: Int,
        onCancelClicked: () -> Unit
    ) {
        // Coarse location counts as foreground access here, as well as fine.
        val isSomeForegroundLocationGranted =
            (activity.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    activity.hasPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ))

        // Settings are forced when no background rationale is due or no foreground location is
        // held. Background location can only be granted on top of a foreground grant. From R on it
        // must be asked for alone, so only background is in the array.
        val requester = PermissionRequester(
            !activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    || !isSomeForegroundLocationGranted,
            activity,
            requestCode,
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        )
        val locationRDialog = BackgroundLocationDialog(featureName, onCancelClicked, requester)
        locationRDialog.show(fragmentManager, "LocationDialog")
    }

    /**
     * Requests the fine location permission directly when a rationale is due, otherwise shows a dialog that
     * leads to the app settings.
     *
     * @param[activity] To request the permissions
     * @param[fragmentManager] To show the dialog needed
     * @param[requestCode] Request code for permissions results
     * @param[onCancelClicked] Callback to trigger when the dialog is cancelled
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestForegroundLocationM(
        activity: Activity,
        fragmentManager: FragmentManager,
        requestCode: Int,
        onCancelClicked: () -> Unit
    ) {
        when {
            // A rationale is due, so the system prompt can still be shown and is requested
            // directly.
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                activity.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    requestCode
                )
            }
            else -> {
                // Taken both before the first request and after a permanent denial, so in both
                // cases the user is sent to the app settings.
                val foregroundLocationMDialog = LocationDialog(
                    title = activity.getString(R.string.permission_access_location_full_title),
                    message = activity.getString(R.string.permission_access_location_full_message),
                    cancel = activity.getString(R.string.cancel),
                    ok = activity.getString(R.string.permission_upgrade_fine_location_ok),
                    onCancelClicked = onCancelClicked,
                    onOkClicked = PermissionCheckFunction(activity, requestCode, 0) as () -> Unit
                )
                foregroundLocationMDialog.show(fragmentManager, "LocationDialog")
            }
        }
    }

    /**
     * Requests the background location permission for the given [LocationFeature], choosing the flow by
     * the Android version.
     *
     * @param[activity] To request the needed permissions, and start fragments
     * @param[fragmentManager] To show the dialog fragments
     * @param[locationFeature] The feature clicked by the user. [LocationFeature]
     * @param[onCancelClicked] A lambda invoked when the dialog is cancelled.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun requestLocationPermission(
        activity: Activity,
        fragmentManager: FragmentManager,
        locationFeature: LocationFeature,
        onCancelClicked: () -> Unit
    ) {
        val featureName: String
        val requestCode: Int

        // The request code is the feature's type, so results can be matched back to the feature
        // that asked.
        when (locationFeature) {
            LocationFeature.BlockedLocation -> {
                featureName = activity.getString(R.string.permission_access_location_background_feature_name_blocked)
                requestCode = LocationFeature.BlockedLocation.type
            }
            LocationFeature.SilentLocation -> {
                featureName =
                    activity.getString(R.string.permission_access_location_background_feature_name_silent)
                requestCode = LocationFeature.SilentLocation.type
            }
        }
        when {
            // S and R take the same path; only below R does the combined Q request run.
            isAndroidSAndGreater -> {
                requestBackgroundLocationR(
                    activity = activity,
                    fragmentManager = fragmentManager,
                    featureName = featureName,
                    requestCode = requestCode,
                    onCancelClicked = PermissionFunctionWrapper(onCancelClicked, 0) as () -> Unit
                )
            }
            isAndroidRAndGreater -> {
                requestBackgroundLocationR(
                    activity = activity,
                    fragmentManager = fragmentManager,
                    featureName = featureName,
                    requestCode = requestCode,
                    onCancelClicked = PermissionFunctionWrapper(onCancelClicked, 1) as () -> Unit
                )
            }

            else -> {
                requestBackgroundLocationQ(
                    activity = activity,
                    fragmentManager = fragmentManager,
                    featureName = featureName,
                    requestCode = requestCode,
                    onCancelClicked = PermissionFunctionWrapper(onCancelClicked, 2) as () -> Unit
                )
            }
        }
    }


    /**
     * Shows the notification dialog, or requests the POST_NOTIFICATIONS permission directly.
     *
     * @param[activity] To request the permissions
     * @param[fragmentManager] To show the dialog needed
     * @param[requestCode] Request code for permissions results
     * @param[onCancelClicked] Callback to trigger when the dialog is cancelled
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestNotification(
        activity: Activity,
        fragmentManager: FragmentManager,
        requestCode: Int,
        onCancelClicked: () -> Unit
    ) {
        if (OptinApi.Permission.hasNotificationPermission(activity)) {
            showNotificationDialog(activity, fragmentManager,requestCode,onCancelClicked)
        } else {
            // requestPermissions returns at once, so OptinApi.Permission.resetNotificationRequest runs before the user
            // has answered.
            activity.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                requestCode
            )
            OptinApi.Permission.resetNotificationRequest(activity)
        }
    }

    /**
     * Requests the READ_PHONE_STATE and CALL_PHONE permissions.
     *
     * @param[activity] To request the permissions
     * @param[requestCode] Request code for permissions results
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestPhonePermission(
        activity: Activity,
        requestCode: Int
    ) {
        // The result arrays follow this order: READ_PHONE_STATE first, then CALL_PHONE.
        val permissions =
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
        activity.requestPermissions(permissions, requestCode)
    }

    /**
     * Asks the user to upgrade to fine location, at most once a day. When a rationale is due a dialog leading
     * to the app settings is shown, otherwise the permission is requested directly.
     *
     * @param[activity] To request the permission
     * @param[fragmentManager] To present the dialog
     * @param[requestCode] For permission request results
     * @param[onCancelClicked] When the dialog is cancelled, or the request was already made today
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun requestUpgradeToFineLocation(
        activity: Activity,
        fragmentManager: FragmentManager,
        requestCode: Int,
        onCancelClicked: () -> Unit
    ) {
        val sharedPreferences = SharedPreference(activity).preferences

        val lastShown = sharedPreferences.getLong("fine_location_last_shown", -1)
        // A skipped day still calls onCancelClicked, so the caller's flow goes on as if the dialog
        // were dismissed.
        if (Utils.isSameDay(lastShown)) {
            onCancelClicked.invoke()
            return
        }
        // Stored before anything is shown, so a dismissed dialog or an ignored prompt uses up the
        // day.
        sharedPreferences.edit()
            .putLong("fine_location_last_shown", Calendar.getInstance().timeInMillis)
            .apply()

        when {
            // The branches here are the reverse of requestForegroundLocationM: the rationale case
            // opens settings, and the other case requests directly.
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                val locationFineDialog = LocationDialog(
                    title = activity.getString(R.string.permission_upgrade_fine_location_title),
                    message = HtmlCompat.fromHtml(activity.getString(R.string.permission_upgrade_fine_location_message), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    cancel = activity.getString(R.string.cancel),
                    ok = activity.getString(R.string.permission_upgrade_fine_location_ok),
                    onCancelClicked = onCancelClicked,
                    onOkClicked = PermissionCheckFunction(activity, requestCode, 1) as () -> Unit
                )
                locationFineDialog.show(fragmentManager, "LocationDialog")
            }
            else -> {
                activity.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    requestCode
                )
            }
        }
    }

    /**
     * Shows a dialog that leads to the app settings to enable notifications.
     *
     * @param[activity] To open the settings
     * @param[fragmentManager] To present the dialog
     * @param[requestCode] For the settings activity result
     * @param[onCancelClicked] When the dialog is cancelled
     */
    fun showNotificationDialog(activity: Activity,fragmentManager: FragmentManager, requestCode: Int, onCancelClicked: () -> Unit) {
        // Shares the "LocationDialog" tag with the location dialogs.
        val POST_NOTIFICATIONSDialog = LocationDialog(
            title = activity.getString(R.string.post_notifications_title),
            message = activity.getString(R.string.post_notifications_message),
            cancel = activity.getString(R.string.cancel),
            ok = activity.getString(R.string.post_notifications_ok),
            onCancelClicked = onCancelClicked,
            onOkClicked = PermissionCheckFunction(activity, requestCode, 2) as () -> Unit
        )
        POST_NOTIFICATIONSDialog.show(fragmentManager, "LocationDialog")
    }

    /**
     * On the first run of the application, stores the current time as the last time the fine location
     * nudge was shown, so it is not shown on that day.
     *
     * @param[context] To save the data inside the SharedPref
     */
    fun skipNudgeToFineLocationOnFirstRun(context: Context) {
        val sharedPreference = SharedPreference(context)
        val memory = sharedPreference.preferences
        // -1L means the nudge time was never stored, which marks the first run.
        val lastShown = memory.getLong("fine_location_last_shown", -1L)
        // Only the first run writes, so a stored last-shown time is never overwritten here.
        if (lastShown == -1L) {
            memory.edit()
                .putLong("fine_location_last_shown", Calendar.getInstance().timeInMillis)
                .apply()
        }
    }

    /** Opens the app's settings page; the result comes back under the fixed code 0. */
    @JvmStatic
    fun openAppSettings(activity: Activity): Any = openSettings(activity, 0)

    @JvmStatic
    fun requestFineLocationPermission(activity: Activity): Any {
        activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
        return Unit
    }

    // The settings result arrives under the same requestCode as a permission result would.
    @JvmStatic
    fun openSettingsForForegroundM(activity: Activity, requestCode: Int): Any = openSettings(activity, requestCode)

    @JvmStatic
    fun openSettingsForUpgrade(activity: Activity, requestCode: Int): Any = openSettings(activity, requestCode)

    // The grant has to be checked again in onActivityResult.
    @JvmStatic
    fun openSettingsForNotification(activity: Activity, requestCode: Int): Any = openSettings(activity, requestCode)

    // Settings returns no grant result, so the handler for requestCode has to check
    // hasPhonePermission again.
    @JvmStatic
    fun openSettingsForPhoneDenied(activity: Activity, requestCode: Int): Any = openSettings(activity, requestCode)

    private fun openSettings(activity: Activity, requestCode: Int): Any {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri: Uri = Uri.fromParts("package", activity.packageName, null)
            data = uri
            activity.startActivityForResult(this, requestCode)
        }
        return Unit
    }

    @JvmStatic
    fun invokeGrantCallback(function: Function0<*>): Any = function.invoke() ?: Unit

    @JvmStatic
    fun invokeCancelCallback(function: Function0<*>): Any = function.invoke() ?: Unit

    @JvmStatic
    fun invokeDenyCallback(function: Function0<*>): Any = function.invoke() ?: Unit
}
