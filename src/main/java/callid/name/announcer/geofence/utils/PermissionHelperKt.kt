@file:JvmName("PermissionHelperKt")

package callid.name.announcer.geofence.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Read once when this file's class loads. Because these are vars, an assignment anywhere changes
 * every later check.
 */
var isAndroidSAndGreater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
var isAndroidRAndGreater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * Helper function that checks if permission is granted. It removes clutter showing the implementation
 * with the exact API.
 *
 * @receiver Context used to check the permission
 * @param[permission] Manifest.permission.PERMISSION_NAME
 * @return Boolean is permission granted
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
