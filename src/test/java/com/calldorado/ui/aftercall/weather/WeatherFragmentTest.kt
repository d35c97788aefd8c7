package com.calldorado.ui.aftercall.weather

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.LinearLayout
import callid.name.announcer.TestSdk
import com.calldorado.CalldoradoApplication
import com.calldorado.R
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.views.WeatherCardLayout
import com.pelririx.adssdk.ads.manager.AvAds
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import localserver.WeatherServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.VolleyQueueHolder
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [WeatherFragmentTest.RoskildeGeocoder::class])
class WeatherFragmentTest {
    /** A geocoder that places every fix in Roskilde. */
    @Implements(Geocoder::class)
    class RoskildeGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply { this.latitude = latitude; this.longitude = longitude; locality = "Roskilde" })
    }

    @Test
    fun weatherButtonOpensThePageWithTheForecastForTheDevicesPlaceAndBackReturnsToTheAftercallPage() {
        val app = RuntimeEnvironment.getApplication()
        TestSdk.drop()
        VolleyQueueHolder.instance = null
        val server = WeatherServer()
        server.addPlace("Europe/Copenhagen", 55.6, 12.5).now(14.2, "Clear").hour(14.2, 0.1, "Clear")
        server.start()
        try {
            app.getSharedPreferences("cdo_config_editor", 0).edit()
                .putString("weatherServerUrl", server.url()).commit()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("dk")
            val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.6; longitude = 12.5 })
            CalldoradoApplication.getInstance(app).avAds = AvAds(app, AdManagerConfig(), null)
            val activity = Robolectric.buildActivity(CallerIdActivity::class.java, Intent(app, CallerIdActivity::class.java)).setup().get()

            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<View>(R.id.acWeather)!!.performClick()
            val page = activity.supportFragmentManager.findFragmentByTag("WeatherFragment") as WeatherFragment
            val card = (page.rootView as LinearLayout).getChildAt(1) as WeatherCardLayout
            val end = System.currentTimeMillis() + 10_000
            while (card.temperatureView.text.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            assertEquals("lon=12.5&lat=55.6", server.requests().last().substringAfter('?').substringBefore("&exclude"))
            assertEquals(listOf("Roskilde", "14\u00b0", "Clear sky"),
                listOf(card.locationView.text, card.temperatureView.text, card.descriptionView.text).map { it.toString() })
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("AftercallFragment", activity.currentFragmentTag)
            activity.showFragment(WeatherFragment::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag("WeatherFragment") as WeatherFragment)
                .rootView.findViewById<View>(R.id.weatherPageBack)!!.performClick()
            assertEquals("AftercallFragment", activity.currentFragmentTag)
        } finally {
            server.stop()
        }
    }
}
