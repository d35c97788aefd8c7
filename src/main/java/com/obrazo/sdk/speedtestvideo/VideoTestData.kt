/*
 * Holds the measurements of a single video test: DNS, start, end and first-frame timings, bitrates
 * and rendition shifts, stall totals, player size, timeout and two event logs. Fields start at
 * zero, empty or null, and nothing in this class computes them. equals, hashCode and toString are
 * written by hand over every field, so a new field has to be added to all three.
 */
package com.obrazo.sdk.speedtestvideo

import com.obrazo.sdk.speedtestvideo.config.AssetUrl

/**
 * Mutable record of one video test run; the suite writes its fields as the test goes on.
 */
internal class VideoTestData(
        val assetUrl: AssetUrl
) {
    @JvmField internal var colo: String? = null
    internal var dnsLookupStartTimeMs: Long = 0
    internal var dnsLookupTimeMs: Long = 0
    @JvmField internal var hostAddress: String? = null
    @JvmField internal var startTimeMs: Long = 0
    internal var endTimeMs: Long = 0
    /**
     * Null means not yet recorded, unlike the Long timings above, which start at 0.
     */
    internal var firstFrameMs: Long? = null
    internal var elapsedTimeMs: Long? = null
    internal var timeToFirstFrameMs: Long? = null
    var startBitrate = 0
    var startRendition: String = ""
    var endBitrate = 0
    var endRendition: String = ""
    var renditionShifts: Int = 0
    /**
     * Starts at 0 rather than null, though the type allows null; in equals a null matches only
     * null, and it hashes as 0.
     */
    var meanBitrate: Int? = 0
    var expectedMaxRenditionBitrate: Int = 0
    /**
     * Milliseconds played at each rendition bitrate.
     */
    val renditionTimeTotals = mutableMapOf<Int, Long>()
    var stallMs: Long = 0
    /**
     * stallRatio and stallPercentage stay null until set, while stallMs starts at 0.
     */
    var stallRatio: Float? = null
    var stallPercentage: Float? = null
    var  playerResolutionHeight:Int = 0

    var  playerResolutionWidth:Int = 0

    var  maximumRendition: String = ""

    var  maximumRenditionBitrate:Int = 0

    var mostCommonRendition: String = ""

    var mostCommonRenditionBitrate: Int = 0

    var timeout: Timeout? = null

    /**
     * The reference never changes; only the list contents grow.
     */
    @JvmField val playerEvents = mutableListOf<PlayerEvent>()

    /**
     * Declared as List; the suite replaces it when it builds its result.
     */
    @JvmField var testSuiteEvents: @JvmSuppressWildcards List<VideoTestEvent> = mutableListOf<VideoTestEvent>()

    var meanIndicatedBitrate: Int = 0

    /**
     * Compares every field, and compares the map and both event lists by content, so two separate
     * instances holding the same measurements are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoTestData) {
            return false
        }
        // Casting the Floats to Any? makes == call Float.equals instead of the IEEE comparison, so
        // NaN equals NaN and 0.0 differs from -0.0, which matches the values Float.hashCode gives
        // in hashCode.
        return assetUrl == other.assetUrl && colo == other.colo &&
                dnsLookupStartTimeMs == other.dnsLookupStartTimeMs &&
                dnsLookupTimeMs == other.dnsLookupTimeMs && hostAddress == other.hostAddress &&
                startTimeMs == other.startTimeMs && endTimeMs == other.endTimeMs &&
                firstFrameMs == other.firstFrameMs && elapsedTimeMs == other.elapsedTimeMs &&
                timeToFirstFrameMs == other.timeToFirstFrameMs && startBitrate == other.startBitrate &&
                startRendition == other.startRendition && endBitrate == other.endBitrate &&
                endRendition == other.endRendition && renditionShifts == other.renditionShifts &&
                meanBitrate == other.meanBitrate &&
                expectedMaxRenditionBitrate == other.expectedMaxRenditionBitrate &&
                renditionTimeTotals == other.renditionTimeTotals && stallMs == other.stallMs &&
                (stallRatio as Any?) == (other.stallRatio as Any?) &&
                (stallPercentage as Any?) == (other.stallPercentage as Any?) &&
                playerResolutionHeight == other.playerResolutionHeight &&
                playerResolutionWidth == other.playerResolutionWidth &&
                maximumRendition == other.maximumRendition &&
                maximumRenditionBitrate == other.maximumRenditionBitrate &&
                mostCommonRendition == other.mostCommonRendition &&
                mostCommonRenditionBitrate == other.mostCommonRenditionBitrate &&
                timeout == other.timeout && playerEvents == other.playerEvents &&
                testSuiteEvents == other.testSuiteEvents &&
                meanIndicatedBitrate == other.meanIndicatedBitrate
    }

    /**
     * Folds each field, in the same order as equals, into the usual 31-multiplier hash, using 0
     * for null. The value changes whenever any field or collection content changes, so an instance
     * must not be changed while it is stored as a hash key.
     */
    override fun hashCode(): Int {
        var result = assetUrl.hashCode()
        result = 31 * result + (colo?.hashCode() ?: 0)
        result = 31 * result + dnsLookupStartTimeMs.hashCode()
        result = 31 * result + dnsLookupTimeMs.hashCode()
        result = 31 * result + (hostAddress?.hashCode() ?: 0)
        result = 31 * result + startTimeMs.hashCode()
        result = 31 * result + endTimeMs.hashCode()
        result = 31 * result + (firstFrameMs?.hashCode() ?: 0)
        result = 31 * result + (elapsedTimeMs?.hashCode() ?: 0)
        result = 31 * result + (timeToFirstFrameMs?.hashCode() ?: 0)
        result = 31 * result + startBitrate.hashCode()
        result = 31 * result + startRendition.hashCode()
        result = 31 * result + endBitrate.hashCode()
        result = 31 * result + endRendition.hashCode()
        result = 31 * result + renditionShifts.hashCode()
        result = 31 * result + (meanBitrate?.hashCode() ?: 0)
        result = 31 * result + expectedMaxRenditionBitrate.hashCode()
        result = 31 * result + renditionTimeTotals.hashCode()
        result = 31 * result + stallMs.hashCode()
        result = 31 * result + (stallRatio?.hashCode() ?: 0)
        result = 31 * result + (stallPercentage?.hashCode() ?: 0)
        result = 31 * result + playerResolutionHeight.hashCode()
        result = 31 * result + playerResolutionWidth.hashCode()
        result = 31 * result + maximumRendition.hashCode()
        result = 31 * result + maximumRenditionBitrate.hashCode()
        result = 31 * result + mostCommonRendition.hashCode()
        result = 31 * result + mostCommonRenditionBitrate.hashCode()
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + playerEvents.hashCode()
        result = 31 * result + testSuiteEvents.hashCode()
        result = 31 * result + meanIndicatedBitrate.hashCode()
        return result
    }

    /**
     * Prints every field, including the full event lists, so the output grows with the number of
     * recorded events.
     */
    override fun toString(): String {
        return "VideoTestData(assetUrl=$assetUrl, colo=$colo, dnsLookupStartTimeMs=$dnsLookupStartTimeMs, " +
                "dnsLookupTimeMs=$dnsLookupTimeMs, hostAddress=$hostAddress, startTimeMs=$startTimeMs, " +
                "endTimeMs=$endTimeMs, firstFrameMs=$firstFrameMs, elapsedTimeMs=$elapsedTimeMs, " +
                "timeToFirstFrameMs=$timeToFirstFrameMs, startBitrate=$startBitrate, " +
                "startRendition=$startRendition, endBitrate=$endBitrate, endRendition=$endRendition, " +
                "renditionShifts=$renditionShifts, meanBitrate=$meanBitrate, " +
                "expectedMaxRenditionBitrate=$expectedMaxRenditionBitrate, " +
                "renditionTimeTotals=$renditionTimeTotals, stallMs=$stallMs, stallRatio=$stallRatio, " +
                "stallPercentage=$stallPercentage, playerResolutionHeight=$playerResolutionHeight, " +
                "playerResolutionWidth=$playerResolutionWidth, maximumRendition=$maximumRendition, " +
                "maximumRenditionBitrate=$maximumRenditionBitrate, mostCommonRendition=$mostCommonRendition, " +
                "mostCommonRenditionBitrate=$mostCommonRenditionBitrate, timeout=$timeout, " +
                "playerEvents=$playerEvents, testSuiteEvents=$testSuiteEvents, " +
                "meanIndicatedBitrate=$meanIndicatedBitrate)"
    }
}
