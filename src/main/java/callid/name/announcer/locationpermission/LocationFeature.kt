package callid.name.announcer.locationpermission

/**
 * type holds the numeric code. SilentLocation and BlockedLocation are shared instances with codes
 * 120 and 121.
 */
sealed class LocationFeature(val type: Int) {

    object SilentLocation : LocationFeature(SILENT_LOCATION_FEATURE)

    object BlockedLocation : LocationFeature(BLOCKED_LOCATION_FEATURE)

    companion object {
        const val SILENT_LOCATION_FEATURE = 120
        const val BLOCKED_LOCATION_FEATURE = 121
    }
}
