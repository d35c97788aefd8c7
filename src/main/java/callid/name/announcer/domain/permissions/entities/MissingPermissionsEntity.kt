/*
 * Groups the missing phone, overlay and location permission states, and any of the three may be
 * null.
 */
package callid.name.announcer.domain.permissions.entities

data class MissingPermissionsEntity(val phonePermissions: MissingPermissionEntity?, val overlayPermission: MissingPermissionEntity?, val locationPermissions: MissingPermissionEntity?)
