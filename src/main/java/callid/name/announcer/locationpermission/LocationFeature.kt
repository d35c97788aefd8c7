package callid.name.announcer.locationpermission

/**
 * type holds the numeric code. SILENT and BLOCKED are shared instances with codes 120 and 121.
 */
sealed class LocationFeature(val type: Int) {

    class SilentLocation(type: Int) : LocationFeature(type) {
        companion object {
            val SILENT = SilentLocation(SILENT_LOCATION_FEATURE)
        }
    }

    class BlockedLocation(type: Int) : LocationFeature(type) {
        companion object {
            val BLOCKED = BlockedLocation(BLOCKED_LOCATION_FEATURE)
        }
    }

    companion object {
        const val SILENT_LOCATION_FEATURE = 120
        const val BLOCKED_LOCATION_FEATURE = 121
    }
}
