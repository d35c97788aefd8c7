package unnamed

import callid.name.announcer.TestSdk
import android.app.Application
import android.os.Looper
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherRequestsTest {
    private lateinit var server: HttpServer
    private lateinit var app: Application
    private var query: String? = null
    private var status = 200

    private val forecast = """{"timezone":"Europe/Copenhagen","current":{"dt":"1700000000","sunrise":"1","sunset":"2",
        "temp":"21.6","feels_like":"20","pressure":"1012","humidity":"80","wind_speed":"3.5",
        "weather":[{"id":"800","main":"Clear","description":"clear sky","icon":"01d"}]},
        "hourly":[{"pop":"0.1"},{"pop":"0.9"},{"pop":"0.4"}]}"""

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        TestSdk.drop()
        VolleyQueueHolder.instance = null
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/data/") { exchange ->
            query = exchange.requestURI.toString()
            val body = forecast.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        app.getSharedPreferences("cdo_config_editor", 0).edit()
            .putString("weatherServerUrl", "http://127.0.0.1:${server.address.port}/data/")
            .putString("weatherAPIKey", "k1").commit()
    }

    @After
    fun tearDown() {
        server.stop(0)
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
        val current = WeatherParser.parseCurrentWeather(fetch() as JSONObject)

        assertEquals("/data/onecall?lon=12.5&lat=55.6&exclude=minutely,alerts&units=metric&appid=k1", query)
        assertEquals("Copenhagen", current.location)
        // Every second hourly entry counts: 0.1 and 0.4.
        assertEquals("40", current.precipitationChance)
        assertEquals("Clear sky", WeatherUtils.getWeatherDescription(app, current.weather["icon"]))
        assertEquals("69", WeatherUtils.formatTemperature(1, current.temp))
        assertEquals("21", WeatherUtils.formatTemperature(0, current.temp))
    }

    @Test
    fun aServerErrorReachesTheListenerAndBadJsonParsesToNull() {
        status = 500
        assertTrue(fetch() is VolleyError)
        assertNull(WeatherParser.parseCurrentWeather(JSONObject("{\"timezone\":\"UTC\"}")))
        assertNull(WeatherParser.parseHourlyWeather(JSONObject("{\"hourly\":[{\"dt\":\"1\"}]}")))
    }
}
