package com.elnezo.cuebiqsdk.models.collection

import com.elnezo.cuebiqsdk.models.settings.SDKSettings
import java.util.Date

data class Coordinates(val latitude: Double, val longitude: Double) {
    fun distanceInMeters(other: Coordinates): Float {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result)
        return result[0]
    }
}

data class IpAddress(val value: String)

sealed class Category {
    data class Location(val coordinates: Coordinates, val accuracy: Float?, val timestamp: Date) : Category()
    data class Event(val name: String, val timestamp: Date) : Category()
    data class Both(val location: Location, val event: Event) : Category()

    /** The address is asked for only when a point dwells near the last located one long enough. */
    fun needIpCall(infoList: InfoList, sdkSettings: SDKSettings): Boolean =
        location?.let {
            infoList.needIpCall(
                it.coordinates,
                it.timestamp,
                sdkSettings.thresholdForDwellingInMeters,
                sdkSettings.shouldCallIPV4API,
                sdkSettings.dwellTimeForIPV4APIInSeconds
            )
        } ?: false
}

data class Info(val category: Category, val metadata: Metadata) {
    val timestamp: Date
        get() = category.timestamp

    fun hasLocation(): Boolean = category.location != null

    fun hasIpAddress(): Boolean = metadata.ipAddress != null

    fun isInfoNear(with: Coordinates, meterThreshold: Int): Boolean =
        category.location?.coordinates?.let { it.distanceInMeters(with) <= meterThreshold } ?: false

    /** A point near this one only refreshes when it was last seen and what the new one measured. */
    fun updateInfo(newer: Info): Info = copy(
        metadata = newer.metadata.copy(
            lastSeen = newer.timestamp,
            ipAddress = newer.metadata.ipAddress ?: metadata.ipAddress
        )
    )
}
