package callid.name.announcer.geofence.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import callid.name.announcer.HostedApplication
import callid.name.announcer.R
import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.model.findPlace.Geometry
import callid.name.announcer.geofence.model.findPlace.Location
import callid.name.announcer.geofence.receiver.GeoFenceHelper
import callid.name.announcer.geofence.utils.RationalDialog
import callid.name.announcer.locationpermission.BackgroundLocationDialog
import callid.name.announcer.locationpermission.LocationFeature
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import localserver.PlacesServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SilentLocationsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun place(i: Int) = Candidate("Street $i", Geometry(Location(55.0 + i, 12.0)), "Place $i")

    private fun open(backgroundLocation: Boolean = true): SilentLocationsActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        if (backgroundLocation) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return Robolectric.buildActivity(SilentLocationsActivity::class.java).setup().get()
    }

    @Test
    fun savesUpToFivePlacesAndTurnsSilentAndBlockedModesOn() {
        val activity = open()
        // Silent mode needs a saved place first.
        activity.mSilentLocationSwitch.performClick()
        assertFalse(activity.mSilentLocationSwitch.isChecked)
        assertEquals(app.getString(R.string.add_location_first), ShadowToast.getTextOfLatestToast())

        // A place saved already (a chip tap shows it again) is not stored twice.
        val home = place(1)
        activity.saveItemToLocations(home)
        activity.saveItemToLocations(home)
        assertEquals(listOf("Place 1"), GeoFenceHelper.loadPreSavedLocations(prefs).map { it.name })
        assertEquals(1, activity.mChipGroup.childCount)
        assertTrue(activity.searchViewET.isEnabled)

        activity.mSilentLocationSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean(GeoFenceHelper.SILENT_LOCATION_PREF_KEY, false))
        assertTrue(GeoFenceHelper.loadPreSavedLocations(prefs).all { it.hasGeoFence })

        activity.mBlockedLocationSwitch.performClick()
        assertTrue(prefs.getBoolean(GeoFenceHelper.BLOCKED_LOCATION_PREF_KEY, false))

        // The fifth place closes the search field.
        for (i in 2..5) activity.saveItemToLocations(place(i))
        assertEquals(5, activity.mChipGroup.childCount)
        assertFalse(activity.searchViewET.isEnabled)

        // Removing every place turns both modes off.
        while (activity.mChipGroup.childCount > 0)
            activity.removeChip(activity.mChipGroup.getChildAt(0) as com.google.android.material.chip.Chip)
        assertFalse(prefs.getBoolean(GeoFenceHelper.SILENT_LOCATION_PREF_KEY, true))
        assertFalse(prefs.getBoolean(GeoFenceHelper.BLOCKED_LOCATION_PREF_KEY, true))
        assertTrue(GeoFenceHelper.loadPreSavedLocations(prefs).isEmpty())
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // Play services' map engine, which never loads under Robolectric: answers every call, the camera on 55,12.
    private fun <T> engine(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        when {
            m.returnType == CameraPosition::class.java -> CameraPosition(LatLng(55.0, 12.0), 12f, 0f, 0f)
            m.returnType == LatLng::class.java -> LatLng(55.0, 12.0)
            m.returnType.isInterface -> engine(m.returnType)
            m.returnType.isPrimitive && m.returnType != Void.TYPE ->
                java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(m.returnType, 1), 0)
            else -> null
        }
    })

    @Test
    fun aPlaceTypedInTheSearchFieldIsPickedFromTheSuggestionsAndSaved() {
        val server = PlacesServer().apply {
            addPlace("Main Street 1", "Main Street 1, Town", 55.5, 12.5, "p1")
            start()
        }
        app.applicationInfo.metaData = android.os.Bundle().apply {
            putString(SilentLocationsActivity.PLACES_BASE_URL_META_DATA, server.url())
        }
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("places_api_mode" to "2"))
        idleUntil { config.isComplete }
        val activity = open()
        activity.mGoogleMap = GoogleMap(engine(IGoogleMapDelegate::class.java))
        BitmapDescriptorFactory.zza(engine(zzi::class.java))
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate::class.java))

        activity.searchViewET.setText("Main Street")
        idleUntil { activity.suggestionsLV.adapter.count > 0 }
        assertEquals("Main Street 1, Town", activity.suggestionsLV.adapter.getItem(0))

        activity.suggestionsLV.performItemClick(null, 0, 0)
        idleUntil { activity.mChipGroup.childCount > 0 }
        server.stop()
        assertTrue(server.requests()[0].startsWith("/maps/api/place/queryautocomplete/json?input=Main Street&"))
        assertTrue(server.requests()[1].startsWith("/maps/api/place/findplacefromtext/json?input=Main Street 1, Town&"))
        assertEquals(listOf("Main Street 1" to 55.5),
            GeoFenceHelper.loadPreSavedLocations(prefs).map { it.name to it.geometry.location.lat })
        assertEquals(1, activity.mChipGroup.childCount)
    }

    /** Turning silent mode on for a saved place without background location opens the dialog. */
    private fun openBackgroundLocationDialog(activity: SilentLocationsActivity): BackgroundLocationDialog {
        activity.saveItemToLocations(place(1))
        activity.mSilentLocationSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("LocationDialog") as BackgroundLocationDialog
    }

    @Test
    fun withoutBackgroundLocationTheDialogSendsToSettingsAndCloses() {
        val activity = open(backgroundLocation = false)
        val dialog = openBackgroundLocationDialog(activity)
        dialog.requireView().findViewById<android.view.View>(R.id.permission_settings_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
        assertEquals(LocationFeature.SilentLocation.type, started.requestCode)
        // The dialog closes, and closing it turns the switch back off until the permission comes.
        assertNull(activity.supportFragmentManager.findFragmentByTag("LocationDialog"))
        assertFalse(activity.mSilentLocationSwitch.isChecked)
        assertFalse(prefs.getBoolean(GeoFenceHelper.SILENT_LOCATION_PREF_KEY, false))
    }

    @Test
    fun withoutBackgroundLocationCancelClosesTheDialogWithoutSettings() {
        val activity = open(backgroundLocation = false)
        val dialog = openBackgroundLocationDialog(activity)
        dialog.requireView().findViewById<android.view.View>(R.id.permission_cancel_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertNull(activity.supportFragmentManager.findFragmentByTag("LocationDialog"))
        assertFalse(activity.mSilentLocationSwitch.isChecked)
    }

    @Test
    fun withGpsOffTheDialogOpensTheLocationSettings() {
        val activity = open()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        activity.saveItemToLocations(place(1))
        activity.mSilentLocationSwitch.performClick()
        assertFalse(activity.mSilentLocationSwitch.isChecked)

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    /** The rationale dialog is created again, with its texts, when its screen is (a rotation). */
    @Test
    fun rationaleDialogComesBackWithItsTextsWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        RationalDialog("Location", "Needed at saved places").show(controller.get().supportFragmentManager, "RationalDialog")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("RationalDialog") as RationalDialog
        assertEquals("Location", dialog.requireView().findViewById<TextView>(R.id.rational_tv_title)!!.text.toString())
    }

    @Test
    fun silentTimeWindowsAreAddedOnceAndRemovedFromTheirRow() {
        val activity = open()
        val rows = activity.findViewById<android.widget.LinearLayout>(R.id.silent_timings_container)!!
        val add = activity.findViewById<android.view.View>(R.id.add_silent_timing)!!
        val before = GeoFenceHelper.loadTimeWindows(prefs).size
        add.performClick()
        assertEquals(before + 1, rows.childCount)
        // A second 22:00-07:00 window is refused.
        add.performClick()
        assertEquals(app.getString(R.string.duplicate_silent_timing), ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, GeoFenceHelper.loadTimeWindows(prefs).size)

        rows.getChildAt(rows.childCount - 1).findViewById<android.view.View>(R.id.remove_window_button)!!.performClick()
        assertEquals(before, rows.childCount)
        assertEquals(before, GeoFenceHelper.loadTimeWindows(prefs).size)
    }
}
