package unnamed

import callid.name.announcer.TestSdk
import android.app.Application
import android.os.Looper
import com.android.volley.Response
import com.android.volley.VolleyError
import localserver.WeatherServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherRequestsTest {
    private val server = WeatherServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        TestSdk.drop()
        VolleyQueueHolder.instance = null
        server.start()
        app.getSharedPreferences("cdo_config_editor", 0).edit()
            .putString("weatherServerUrl", server.url())
            .putString("weatherAPIKey", "k1").commit()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun fetch(): Any? {
        var reply: Any? = null
        WeatherRequests.fetchWeather(app, "12.5", "55.6", Response.Listener<Any> { reply = it })
        val end = System.currentTimeMillis() + 10_000
        while (reply == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return reply
    }

    @Test
    fun forecastIsFetchedForTheLocationAndParsed() {
        server.addPlace("Europe/Copenhagen", 55.6, 12.5).now(21.6, "Clear")
            .hour(21.6, 0.1, "Clear").hour(20.0, 0.9, "Rain").hour(19.0, 0.4, "Clouds")
        val current = WeatherParser.parseCurrentWeather(fetch() as JSONObject)

        assertEquals(listOf("/data/2.5/onecall?lon=12.5&lat=55.6&exclude=minutely,alerts&units=metric&appid=k1"), server.requests())
        assertEquals("Copenhagen", current.location)
        // Every second hourly entry counts: 0.1 and 0.4.
        assertEquals("40", current.precipitationChance)
        assertEquals("Clear sky", WeatherUtils.getWeatherDescription(app, current.weather["icon"]))
        assertEquals("70", WeatherUtils.formatTemperature(1, current.temp))
        assertEquals("21", WeatherUtils.formatTemperature(0, current.temp))
    }

    @Test
    fun aServerErrorReachesTheListenerAndBadJsonParsesToNull() {
        // The server holds no forecast and answers 404.
        assertTrue(fetch() is VolleyError)
        assertNull(WeatherParser.parseCurrentWeather(JSONObject("{\"timezone\":\"UTC\"}")))
        assertNull(WeatherParser.parseHourlyWeather(JSONObject("{\"hourly\":[{\"dt\":\"1\"}]}")))
    }
}
