package unnamed

import android.app.Application
import com.google.android.gms.ads.AdValue
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdRevenueLoggerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun paidGamImpressionIsStoredAsAStatsEventAndUnknownPrecisionAsAnError() {
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        AdRevenueLogger.trackPaidAdLog(app, GamAdLog("gam-mrec", "GAM", "MREC", AdValue(3, "EUR", 1500), null))
        AdRevenueLogger.trackPaidAdLog(app, GamAdLog("gam-mrec", "GAM", "MREC", AdValue(0, "EUR", 1500), null))

        val io = Executors.newSingleThreadExecutor()
        var events = emptyList<Event>()
        repeat(100) {
            events = io.submit<List<Event>> { StatsUtils.getEvents(app) }.get()
            if (events.count { it.name.startsWith("av_ad_impression") } < 7) Thread.sleep(50)
        }
        // The impression goes out as av_ad_impression to av_ad_impression_5, and once more for the stats
        val impressions = events.filter { it.name == "av_ad_impression" }.map { JSONObject(it.optionalParams!!) }
        assertEquals(listOf(false, true), impressions.map { it.has("pelririx_version") }.sorted())
        assertTrue(impressions.all { it.getDouble("value") == 0.0015 && it.getString("ad_source") == "Gam Network" })
        assertTrue(events.any { it.name == "av_ad_impression_5" })
        assertEquals("UNKNOWN", JSONObject(events.single { it.name == "av_ad_impression_error" }.optionalParams!!).getString("precision"))
    }
}
