package unnamed

import callid.name.announcer.TestSdk
import android.app.Application
import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.os.Looper
import android.view.View
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.db.NewsDatabase
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.views.WeatherCardLayout
import localserver.WeatherServer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsWeatherCardsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        NewsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        TestSdk.drop()
        VolleyQueueHolder.instance = null
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun newsCardsShowTheTopicsHeadlinesNewestFirst() = runBlocking {
        NewsRepositoryKotlin(app).topicsDao!!.insertTopics(KeyValueEntity("7", "Sport"))
        NewsInsertHelper.insert(JSONObject().put("livenews-headline", JSONArray().put(JSONObject().put("topic-id", "7")
            .put("headline", JSONArray().apply {
                listOf("2026:1:2:3:4:5", "2026:1:3:3:4:5").forEachIndexed { i, p ->
                    put(JSONObject().put("headline-id", "7-$i").put("title", "T$i").put("description", "D$i")
                        .put("provider-headline-url", "https://news.example/$i").put("image-url", "")
                        .put("published-timestamp", p).put("country-id", "dk").put("create-timestamp", p)
                        .put("locale", "da").put("source-name", "Source").put("source-headline-url", "https://source.example"))
                }
            }))), app)

        val newest = NewsCardLayout("7", false, 0, app)
        val older = NewsCardLayout("7", true, 1, app)
        val unknown = NewsCardLayout("8", false, 0, app)
        waitFor { newest.n != null && older.n != null && unknown.visibility == View.GONE }

        assertEquals(listOf("T1", "D1", "Source"), listOf(newest.c.text, newest.d.text, newest.g.text).map { it.toString() })
        assertEquals(View.VISIBLE, newest.p.visibility)
        // With the topic shown, the topic name leads and the older headline follows.
        assertEquals(listOf("Sport", "T0"), listOf(older.c.text, older.d.text).map { it.toString() })
        assertEquals(View.GONE, unknown.visibility)
    }

    @Test
    fun weatherCardShowsTheForecastForTheResolvedAddress() {
        val server = WeatherServer()
        server.addPlace("Europe/Copenhagen", 55.6, 12.5).now(21.6, "Rain").hour(21.6, 0.4, "Rain")
        server.start()
        try {
            app.getSharedPreferences("cdo_config_editor", 0).edit()
                .putString("weatherServerUrl", server.url()).commit()
            val card = WeatherCardLayout(app)
            val address = Address(Locale.ENGLISH).apply { latitude = 55.6; longitude = 12.5; locality = "Roskilde" }
            NewsWeatherCallback(card, 0).onAddressResolved(address, null)
            waitFor { card.temperatureView.text.isNotEmpty() }

            assertEquals(listOf("Roskilde", "21\u00b0", "Rain"),
                listOf(card.locationView.text, card.temperatureView.text, card.descriptionView.text).map { it.toString() })
        } finally {
            server.stop()
        }
    }

    @Test
    fun theDeviceLocationIsHandedToTheWeatherListener() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("dk")
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.6; longitude = 12.5 })
        var resolved: Location? = null
        LocationFetchThread(LocationHelper2(), app) { _, location -> resolved = location }.start()
        waitFor { resolved != null }

        assertEquals(listOf(55.6, 12.5), listOf(resolved!!.latitude, resolved!!.longitude))
    }

    @Test
    fun withNoProviderAndNoCountryTheWeatherListenerHearsANullResult() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("")
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in locationManager.allProviders) shadowOf(locationManager).setProviderEnabled(provider, false)
        var called = false
        LocationFetchThread(LocationHelper2(), app) { _, _ -> called = true }.start()
        waitFor { called }

        assertEquals(true, called)
    }

    @Test
    fun theQuotesCacheIsReadWhenTheFeatureSettingsLoad() {
        app.getSharedPreferences("cdo_config_features", 0).edit().putString("quotesCache", """[{"quote":"Q1"}]""").commit()
        val features = CalldoradoApplication.getInstance(app).configs.getFeatureConfig()
        waitFor { features.weatherArray != null }

        assertEquals("Q1", features.weatherArray.getJSONObject(0).getString("quote"))
    }
}
