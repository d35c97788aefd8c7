/*
 * Keeps an immutable buffer of Info sorted by timestamp. appendingInfo merges a nearby reading
 * into the last located entry, then sorts and trims, while needIpCall checks that same entry to
 * see if an IP lookup is due.
 */
package com.elnezo.cuebiqsdk.models.collection

import com.elnezo.cuebiqsdk.kotlinfeat.extension.zip

import java.util.Date

data class InfoList(val list: List<Info> = emptyList()) {
    val first: Info?
        get() = list.firstOrNull()

    val last: Info?
        get() = list.lastOrNull()

    private val lastInfoWithLocation: Info?
        get() = list.lastOrNull { it.hasLocation() }

    private fun isCoordinatesNear(other: Coordinates, meterThreshold: Int): Boolean =
            lastInfoWithLocation?.isInfoNear(
                    with = other, meterThreshold = meterThreshold) ?: false

    /**
     * Returns a new list and leaves the receiver unchanged; with maxBufferSize 3 and four entries,
     * the earliest by timestamp is dropped.
     */
    fun appendingInfo(
            acquiredInfo: Info,
            maxBufferSize: Int,
            meterThreshold: Int
    ): InfoList {
        val workingList = this.list.toMutableList()

        var updatedInfo: Info? = null
        // Only the last located entry can absorb acquiredInfo; within meterThreshold it is
        // replaced by its updateInfo result.
        lastInfoWithLocation
                ?.let { it.zip(it.category.location?.coordinates) }
                ?.takeIf { (_, coordinates) -> acquiredInfo.isInfoNear(coordinates, meterThreshold) }
                ?.first
                ?.also { workingList.remove(it) }
                ?.also {
                    updatedInfo = it.updateInfo(acquiredInfo)
                }

        workingList += updatedInfo ?: acquiredInfo

        if (workingList.size > 1) workingList.sortBy { it.timestamp }

        return InfoList(list = workingList.takeLast(maxBufferSize))
    }

    /**
     * Elapsed time is truncated to whole seconds, so a 90500 ms gap counts as 90; an entry that
     * already has an IP address gives false.
     */
    fun needIpCall(
            other: Coordinates,
            newLocationDate: Date,
            dwellingMeterThreshold: Int,
            shouldCallIPV4API: Boolean,
            dwellTimeForIPV4APIInSeconds: Long
    ) =
            shouldCallIPV4API
                    && isCoordinatesNear(other, dwellingMeterThreshold)
                    && list.lastOrNull { it.hasLocation() }
                    ?.takeUnless { it.hasIpAddress() }
                    ?.let {
                        (newLocationDate.time - it.timestamp.time) / 1000 >= dwellTimeForIPV4APIInSeconds
                    }
                    ?: false
}
