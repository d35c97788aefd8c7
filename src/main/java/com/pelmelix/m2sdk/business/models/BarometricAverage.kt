/*
 * Keeps a thread-safe, time-stamped list of barometric readings and turns those from the last
 * durationMilli milliseconds into a robust average. Readings arrive through add, either stamped
 * with the current time or with their own timestamp. getAverage first drops entries older than the
 * window and takes the median of what remains. It then keeps only values within 50% of that median
 * and averages them, returning null when nothing is left.
 */
package com.pelmelix.m2sdk.business.models

import co.touchlab.stately.collections.ConcurrentMutableList
import com.pelmelix.m2sdk.logger.M2SDKLogger

class BarometricAverage(private val durationMilli: Long = 5000) {
    private val valuesList = ConcurrentMutableList<BaroEntry>()
    private val loggerBaro : M2SDKLogger = M2SDKLogger.getLogger("BAROMETRIC")

    private fun getValues(valuesList: ConcurrentMutableList<BaroEntry>): List<Float> {
        if (valuesList.isEmpty()) {
            return emptyList()
        }

        val now = System.currentTimeMillis()
        // Entries stamped later than now also fall outside this range and are left out of the
        // result.
        val beforeTime = now - durationMilli
        val subList = valuesList.filter { entry ->
            entry.timestamp in beforeTime..now
        }
        val sublistValues = subList.map { it.value }

        return sublistValues
    }

    private fun removeOldValues() {
        val now = System.currentTimeMillis()
        val beforeTime = now - durationMilli

        val originalSize = valuesList.size
        // The comparison is strict, so an entry exactly at the window's start is kept.
        valuesList.removeAll {
            it.timestamp < beforeTime
        }
        val afterSize = valuesList.size
        loggerBaro.v(TAG, "removeOldValues() beforeSize=$originalSize afterSize=$afterSize")
    }

    fun add(value: Float) {
        add(BaroEntry(value, System.currentTimeMillis()))
    }

    fun add(baroEntry: BaroEntry) {
        valuesList.add(baroEntry)
    }

    fun getAverage(): Float? {
        removeOldValues()
        val sortedSubList = getValues(valuesList).sorted()
        if (sortedSubList.isEmpty()) {
            return null
        }
        loggerBaro.v(TAG, "getAverage() startSize=${sortedSubList.size} before average=${sortedSubList.average()}")
        // Median of the sorted values: [1, 2, 3, 4] gives (3 + 2) / 2 = 2.5, while [1, 2, 3] gives
        // 2.
        val middle = if (sortedSubList.size % 2 == 0) {
            (sortedSubList[sortedSubList.size / 2] + sortedSubList[(sortedSubList.size / 2) - 1]) / 2
        } else {
            sortedSubList[sortedSubList.size / 2]
        }

        val filterPercentage = 50 // e.g. 50 equals 50%, 20 equals 20%, ...
        // With 50 the band runs from middle * 0.5 to middle * 1.5, so a median of 1000 keeps
        // values from 500 to 1500.
        val low = middle * ((100 - filterPercentage).toDouble() / 100)
        val high = middle * ((100 + filterPercentage).toDouble() / 100)

        val filteredList = sortedSubList.filter { x ->
            x in low..high
        }
        if (filteredList.isEmpty()) {
            loggerBaro.v(TAG, "---- FilteredSize=0 no values after filtering")
            return null
        }

        val filteredAverage = filteredList.average()
        loggerBaro.v(TAG, "---- FilteredSize=${filteredList.size} average=${filteredAverage}")
        return filteredList.average().toFloat()
    }

    companion object {
        private const val TAG = "BarometricAverage"
    }
}
