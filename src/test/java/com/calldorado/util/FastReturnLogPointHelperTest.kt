package com.calldorado.util

import android.app.Application
import android.os.Looper
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.AdConfig
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastReturnLogPointHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        // The stats database is kept for the whole run, so earlier tests' events are dropped.
        io.submit { StatsUtils.getDb(app).clearAllTables() }.get()
    }

    /** The accidental-click events stored so far, once at least [count] of them are. */
    private fun storedClickEvents(count: Int): List<String> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val names = io.submit<List<String>> { StatsUtils.getEvents(app).map { it.name } }.get()
                .filter { it.contains("accidental") }.sorted()
            if (names.size >= count) return names
            Thread.sleep(50)
        }
        throw AssertionError("fewer than $count events stored")
    }

    private fun returnAfter(elapsedMs: Long, screen: CalldoradoApplication.ScreenState) =
        FastReturnLogPointHelper(app, AdConfig(app)).apply {
            screenState = screen
            lastClickTime = System.currentTimeMillis() - elapsedMs
            clickPending = true
            checkAccidentalClick()
            checkAccidentalClick()
        }

    @Test
    fun aReturnBetweenTheBoundsIsReportedOnceWithItsStickyEvent() {
        returnAfter(1500, CalldoradoApplication.ScreenState.AFTERCALL_SCREEN)

        assertEquals(
            listOf("aftercall_click_ad_accidental_2000", "aftercall_click_add_accidental",
                "aftercall_click_sticky_ad_accidental_2000"),
            storedClickEvents(3)
        )
    }

    @Test
    fun aQuickReturnFromTheNewsScreenHasNoStickyEvent() {
        returnAfter(200, CalldoradoApplication.ScreenState.NEWS_SCREEN_EXPANDED)

        assertEquals(listOf("aftercall_click_ad_accidental_1000", "aftercall_click_add_accidental"), storedClickEvents(2))
    }
}
