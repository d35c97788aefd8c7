package com.pelmelix.m2sdk.business.models

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarometricAverageTest {
    @Test
    fun averagesRecentReadingsNearTheirMedian() {
        val average = BarometricAverage()
        assertNull(average.getAverage())
        average.add(BaroEntry(900f, System.currentTimeMillis() - 60_000))
        listOf(1000f, 1002f, 1004f, 3000f).forEach { average.add(it) }
        assertEquals(1002f, average.getAverage()!!, 0.001f)
    }
}
