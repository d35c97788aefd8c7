/*
 * Lets the user pick places by tapping the map or through a Places text search, shows them as
 * chips, and drives the silent and blocked location modes plus a list of daily silent time
 * windows. Each chosen place becomes a Candidate that saveItemToLocations stores via
 * GeoFenceHelper in the default shared preferences and shows as a chip, possibly with a geofence.
 * The device location is then matched against all saved places to set the GEO_FENCE_* keys. Search
 * URLs go to SilentLocationsViewModel, and its answers return as SilentLocationsCommand events.
 * Switch clicks pass a permission chain tagged 120 (silent) or 121 (blocked), and mGoogleMap
 * exists only after onMapReady.
 */
package callid.name.announcer.geofence.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import callid.name.announcer.R
import callid.name.announcer.geofence.model.autocomplete.Prediction
import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.receiver.GeoFenceHelper
import callid.name.announcer.geofence.utils.GpsHelper
import callid.name.announcer.geofence.utils.LocationHelper
import callid.name.announcer.geofence.utils.PermissionHelper
import callid.name.announcer.geofence.utils.hasPermission
import callid.name.announcer.geofence.utils.isAndroidSAndGreater
import callid.name.announcer.geofence.viewModel.SilentLocationsViewModel
import callid.name.announcer.locationpermission.LocationFeature
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import callid.name.announcer.geofence.model.findPlace.Geometry
import callid.name.announcer.geofence.model.findPlace.Location as PlaceLocation

@AndroidEntryPoint
class SilentLocationsActivity : Hilt_SilentLocationsActivity(), OnMapReadyCallback, GoogleMap.OnMapClickListener,
    GoogleMap.OnMarkerClickListener {

    companion object {
        /**
         * Query texts shorter than this clear the suggestion list instead of asking for
         * autocomplete; see onQueryTextChange.
         */
        private const val AUTOCOMPLETE_MIN_CHAR_LIMIT = 5
        private val TAG = SilentLocationsActivity::class.java.canonicalName

        /**
         * Maximum number of silent timing rows the user can configure.
         */
        private const val MAX_SILENT_TIMINGS = 5

        /** Manifest meta-data naming the Places server; without it, Google's. */
        const val PLACES_BASE_URL_META_DATA = "callid.name.announcer.PLACES_BASE_URL"

        /**
         * Flips only between expanded and collapsed; in any other state, such as dragging or
         * settling, a tap leaves the sheet alone. setupBottomSheet makes the sheet non-hideable,
         * so hidden is never one of its states.
         */
        @JvmStatic
        fun toggleBottomSheet(bottomSheetBehavior: BottomSheetBehavior<*>) {
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    lateinit var currentLocation: ImageButton
    lateinit var disableView: View
    lateinit var itemsAdapter: ArrayAdapter<String>
    lateinit var mBlockedLocationSwitch: SwitchCompat
    lateinit var mChipGroup: ChipGroup
    lateinit var mEmptyLocation: TextView
    /**
     * Assigned only in onMapReady; reading it earlier, for example when a search is submitted
     * before the map has loaded, throws UninitializedPropertyAccessException.
     */
    lateinit var mGoogleMap: GoogleMap
    lateinit var mHeaderView: LinearLayout
    lateinit var mRootView: CoordinatorLayout
    lateinit var mSettingsConstraintView: ConstraintLayout
    /**
     * Default preferences shared with GeoFenceHelper. They hold the saved places, the time windows
     * and the four mode and geofence flag keys used throughout this screen.
     */
    lateinit var mSharedPreferences: SharedPreferences
    lateinit var mSilentLocationSwitch: SwitchCompat
    lateinit var mToolbar: Toolbar
    /**
     * Filled only by an autocomplete result, in the same order as the descriptions added to
     * itemsAdapter, so a list position indexes straight into it.
     */
    lateinit var predictions: List<Prediction>
    lateinit var searchView: SearchView
    lateinit var searchViewET: EditText
    lateinit var suggestionsLV: ListView

    /**
     * Created lazily on first access, which is the observe call in onCreate.
     */
    private val mSilentLocationsViewModel: SilentLocationsViewModel by viewModels()

    /**
     * The one marker this screen keeps on the map; each new placement removes it before drawing
     * the next.
     */
    private var mainMarker: Marker? = null
    /**
     * Set just before the screen writes a chosen suggestion into the search field, so the
     * resulting text change clears the list instead of starting another autocomplete;
     * onQueryTextChange resets it.
     */
    private var localQueryTextChange = false

    @RequiresPermission
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_silent_locations)
        // Every later step reads the lateinit views, so initViews must run first. The preferences
        // are assigned before setupSilentTimings because it renders its rows from them.
        initViews()

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        setupSilentTimings()
        // The adapter has to exist before setupSearchView and setupBottomSheet, because the chips
        // created there call enableDisableSearchView, which may clear it.
        itemsAdapter = ArrayAdapter(this, R.layout.simpl_layout, ArrayList())
        setSupportActionBar(mToolbar)

        // From here on, content draws behind the system bars, which is why the toolbar and the
        // bottom sheet add their own inset padding below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.isNavigationBarContrastEnforced = false  // API 29+

        // False for both settings requests light bar icons over the transparent bars.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        // Keep the toolbar below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(mToolbar) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Only the top padding changes, and the insets are returned unconsumed, so other views
            // such as the bottom sheet container still receive them.
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
        // The navigation icon closes the screen.
        mToolbar.setNavigationOnClickListener { finish() }

        // Slide the bottom sheet and the header out of the way while the keyboard is open.
        val visibilityEventListener = object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                val heightCollapsed = mEmptyLocation.height
                if (!isOpen) {
                    YoYo.with(Techniques.SlideInUp)
                        .duration(400)
                        .playOn(findViewById(R.id.tab_layout))

                    // Animating back to 0 returns the header to its laid-out position.
                    ObjectAnimator.ofFloat(mHeaderView, "translationY", 0f).apply {
                        duration = 400
                        start()
                    }
                } else {
                    YoYo.with(Techniques.SlideOutDown)
                        .duration(400)
                        .playOn(findViewById(R.id.tab_layout))

                    // Shifts the header up by the settings view's current height, read on each
                    // keyboard change; for example, a height of 300 px gives translationY -300.
                    ObjectAnimator.ofFloat(mHeaderView, "translationY", -1 * mSettingsConstraintView.height.toFloat()).apply {
                        duration = 400
                        start()
                    }
                }
            }
        }
        // Throws if the window's soft input mode is SOFT_INPUT_ADJUST_NOTHING.
        KeyboardVisibilityEvent.setEventListener(this, visibilityEventListener)

        currentLocation.setOnClickListener { onLocationButtonClick() }

        // Each event is read through getContentIfNotHandled; a null result and OnErrorLoading
        // change nothing on screen.
        mSilentLocationsViewModel.mSilentLocationsCommand.observe(this) { event ->
            when (val command = event.getContentIfNotHandled()) {
                is SilentLocationsCommand.AssignAutoCompleteResult -> {
                    // Clearing first, then storing the predictions and adding their descriptions
                    // in the same order, keeps list position i pointing at predictions[i].
                    itemsAdapter.clear()
                    predictions = command.predictionsList
                    itemsAdapter.addAll(command.predictionsList.map { it.description })
                }
                is SilentLocationsCommand.AssignPlacesResult -> {
                    ALog.d(TAG, "places:" + command.places.size)
                    itemsAdapter.clear()
                    // The suggestion list is emptied first; the results are then placed on the map
                    // and saved one by one.
                    assignPlacesMarkers(command.places)
                }
                is SilentLocationsCommand.OnErrorLoading -> {
                }
                null -> {
                }
            }
        }

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.frag_map) as SupportMapFragment
        // onMapReady is called later; until then mGoogleMap stays unset.
        mapFragment.getMapAsync(this)
        // Both run after the views and the adapter exist; setupBottomSheet also rebuilds a chip
        // for every saved place.
        setupSearchView()
        setupBottomSheet()

        // These are click listeners, not checked-change listeners, so the isChecked writes below
        // and elsewhere never start the permission flow. The switch has already toggled by the
        // time the click arrives.
        mSilentLocationSwitch.setOnClickListener { onSilentSwitchClick() }
        mBlockedLocationSwitch.setOnClickListener { onBlockedSwitchClick() }

        // Get and set the state of the mode switches.
        val isSilentMode = mSharedPreferences.getBoolean("MODE_SILENT_LOCATION_PREF_KEY", false)
        val isBlockedMode = mSharedPreferences.getBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false)
        mSilentLocationSwitch.isChecked = isSilentMode
        mBlockedLocationSwitch.isChecked = isBlockedMode

        // Without the phone permission neither mode can stay on.
        if (!PermissionHelper.hasPhonePermission(this)) {
            disableSilentLocation()
            disableBlockedLocation()
        }

        // A mode saved as active but without location permission is reset and the
        // location permission is requested again.
        if ((isSilentMode || isBlockedMode) && !PermissionHelper.hasLocationPermissions(this)) {
            val editor = mSharedPreferences.edit()
            // The same editor is applied after each put, so all four keys end up false.
            editor.putBoolean("MODE_SILENT_LOCATION_PREF_KEY", false).apply()
            editor.putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false).apply()
            editor.putBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false).apply()
            editor.putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false).apply()
            // When both modes were saved as on, the request is made for the blocked feature.
            val feature = if (isBlockedMode) LocationFeature.BlockedLocation else LocationFeature.SilentLocation
            PermissionHelper.requestLocationPermission(this, supportFragmentManager, feature) {
                disableSilentLocation()
                disableBlockedLocation()
            }
        }

        // Read again after the reset above, so a mode that was just switched off does not trigger
        // the nudge.
        val anyModeActive = mSharedPreferences.getBoolean("MODE_SILENT_LOCATION_PREF_KEY", false) ||
            mSharedPreferences.getBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false)
        if (anyModeActive) nudgeFineLocationPermission()
    }

    /**
     * When GPS is off, the dialog is shown but the location is still requested; a null result is
     * then dropped by onCurrentLocationMarked.
     */
    fun onLocationButtonClick() {
        if (!GpsHelper.isGpsEnabled(this)) {
            GpsHelper.showGpsDialog(this)
        }
        LocationHelper.getCurrentLocation(this) { location -> onCurrentLocationMarked(location) }
    }

    /**
     * Unlike moveToCurrentLocation, this animates the camera to zoom 12 and ignores a null
     * location without a message.
     */
    fun onCurrentLocationMarked(location: Location?) {
        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            removeMarker(mainMarker)
            mainMarker = createCurrentLocationMarker(latLng)
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        }
    }

    /**
     * The switch state has already flipped. Turning it on checks phone permission, location
     * permission, precise location on Android 12 and later, and notification permission, in that
     * order. Each request is tagged 120 so the result handlers return to the silent feature.
     * Turning it off also disables blocked mode, which depends on silent mode.
     */
    fun onSilentSwitchClick() {
        if (mSilentLocationSwitch.isChecked) {
            if (PermissionHelper.hasPhonePermission(this)) {
                if (PermissionHelper.hasLocationPermissions(this)) {
                    if (isAndroidSAndGreater && !hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PermissionHelper.requestUpgradeToFineLocation(this, supportFragmentManager, 120) {
                            tryEnableSilentLocation()
                        }
                    } else if (!PermissionHelper.hasNotificationPermission(this)) {
                        PermissionHelper.requestNotification(this, supportFragmentManager, 120) {
                            tryEnableSilentLocation()
                        }
                    } else {
                        tryEnableSilentLocation()
                    }
                } else {
                    PermissionHelper.requestLocationPermission(
                        this,
                        supportFragmentManager,
                        LocationFeature.SilentLocation
                    ) {
                        // Only the switch is unchecked here; the preference keys are left
                        // untouched.
                        mSilentLocationSwitch.isChecked = false
                    }
                }
            } else {
                // The switch stays checked until the result reaches onRequestPermissionsResult or
                // onActivityResult under code 120.
                PermissionHelper.requestPhonePermission(this, 120)
            }
        } else {
            disableSilentLocation()
            disableBlockedLocation()
        }
    }

    /**
     * Runs the same chain as onSilentSwitchClick, with code 121; turning blocked mode off leaves
     * silent mode on.
     */
    fun onBlockedSwitchClick() {
        if (mBlockedLocationSwitch.isChecked) {
            // Blocking requires silent mode as well.
            mSilentLocationSwitch.isChecked = true
            if (PermissionHelper.hasPhonePermission(this)) {
                if (PermissionHelper.hasLocationPermissions(this)) {
                    if (isAndroidSAndGreater && !hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PermissionHelper.requestUpgradeToFineLocation(this, supportFragmentManager, 121) {
                            tryEnableBlockedLocation()
                        }
                    } else if (!PermissionHelper.hasNotificationPermission(this)) {
                        PermissionHelper.requestNotification(this, supportFragmentManager, 121) {
                            tryEnableBlockedLocation()
                        }
                    } else {
                        tryEnableBlockedLocation()
                    }
                } else {
                    PermissionHelper.requestLocationPermission(
                        this,
                        supportFragmentManager,
                        LocationFeature.BlockedLocation
                    ) {
                        // Both switches go back off, which undoes the silent check made above; no
                        // preference is written.
                        mBlockedLocationSwitch.isChecked = false
                        mSilentLocationSwitch.isChecked = false
                    }
                }
            } else {
                // The result returns to the handlers under code 121, with both switches still
                // checked.
                PermissionHelper.requestPhonePermission(this, 121)
            }
        } else {
            disableBlockedLocation()
        }
    }

    /**
     * Used as the SearchView close listener; returning true overrides its default close handling,
     * which would clear and collapse the field.
     */
    fun onSearchEditorAction(): Boolean {
        searchView.clearFocus()
        hideKeyboard(this)
        return true
    }

    fun onSearchChipLimitClick() {
        // Reached through disableView, which covers the search only while the chip count is at the
        // cap.
        if (mChipGroup.childCount >= MAX_SILENT_TIMINGS) {
            Toast.makeText(this, getString(R.string.max_silent_timings_reached), Toast.LENGTH_SHORT).show()
        }
    }

    fun onAddSilentTimingClick(silentTimingsContainer: LinearLayout) {
        // Windows are read fresh from preferences, and a sixth is refused; for example, with 5
        // stored the toast shows and nothing changes.
        val windows = GeoFenceHelper.loadTimeWindows(mSharedPreferences)
        if (windows.size >= MAX_SILENT_TIMINGS) {
            Toast.makeText(this, R.string.silent_timings_limit_reached, Toast.LENGTH_SHORT).show()
            return
        }
        // New windows default to 22:00 - 07:00.
        if (isDuplicateTiming(windows, 1320, 420)) {
            Toast.makeText(this, R.string.duplicate_silent_timing, Toast.LENGTH_SHORT).show()
            return
        }
        // A random UUID identifies the window for later edits and deletion; the list is saved and
        // the rows are rebuilt from storage.
        windows.add(GeoFenceHelper.TimeWindow(UUID.randomUUID().toString(), 1320, 420, true))
        GeoFenceHelper.saveTimeWindows(mSharedPreferences, windows)
        renderTimeWindows(silentTimingsContainer)
    }

    fun onStartTimeClick(window: GeoFenceHelper.TimeWindow, startTimeButton: TextView) {
        // The row captured its window when it was drawn, so the stored version is looked up by id.
        // If that window has been deleted in the meantime, the click does nothing.
        val current = GeoFenceHelper.loadTimeWindows(mSharedPreferences).firstOrNull { it.id == window.id }
            ?: return
        // The picker opens at the stored start time.
        pickTime(current.startMinute) { minute -> startTimeSelected(window, current, startTimeButton, minute) }
    }

    fun startTimeSelected(window: GeoFenceHelper.TimeWindow, current: GeoFenceHelper.TimeWindow, startTimeButton: TextView, minute: Int) {
        // The new start is paired with the end loaded when the picker opened; the button text
        // changes only if the edit was accepted.
        if (applyTimingEdit(window.id, minute, current.endMinute)) {
            startTimeButton.text = formatMinuteOfDay(minute)
        }
    }

    fun onEndTimeClick(window: GeoFenceHelper.TimeWindow, endTimeButton: TextView) {
        // Looked up by id for the same reason as in onStartTimeClick.
        val current = GeoFenceHelper.loadTimeWindows(mSharedPreferences).firstOrNull { it.id == window.id }
            ?: return
        pickTime(current.endMinute) { minute -> endTimeSelected(window, current, endTimeButton, minute) }
    }

    fun endTimeSelected(window: GeoFenceHelper.TimeWindow, current: GeoFenceHelper.TimeWindow, endTimeButton: TextView, minute: Int) {
        // The new end is paired with the start loaded when the picker opened.
        if (applyTimingEdit(window.id, current.startMinute, minute)) {
            endTimeButton.text = formatMinuteOfDay(minute)
        }
    }

    fun deleteTimeWindowRow(container: LinearLayout, window: GeoFenceHelper.TimeWindow) {
        // Every window with this id is dropped; the list is then saved and all rows are rebuilt.
        val windows = GeoFenceHelper.loadTimeWindows(mSharedPreferences)
        windows.removeAll { it.id == window.id }
        GeoFenceHelper.saveTimeWindows(mSharedPreferences, windows)
        renderTimeWindows(container)
    }

    fun onChipClick(chip: Chip) {
        // The chip is matched to a saved place by its text, so when two places share a name the
        // first one wins. With no match, only the list and the focus are reset.
        val locations = GeoFenceHelper.loadPreSavedLocations(mSharedPreferences)
        val index = locations.indexOfFirst { it.name == chip.text.toString() }
        if (index >= 0) {
            // The match goes through assignPlacesMarkers, which moves the marker and the camera
            // and also passes the place to saveItemToLocations.
            assignPlacesMarkers(arrayListOf(locations[index]))
            searchViewET.hint = locations[index].name
        }
        itemsAdapter.clear()
        searchView.clearFocus()
    }

    fun moveToCurrentLocation(location: Location?) {
        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            removeMarker(mainMarker)
            mainMarker = createCurrentLocationMarker(latLng)
            // moveCamera jumps without animation; this path runs when the map first becomes ready.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        } else {
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On API 31+, when precise location has not been granted, asks the user after a short
     * delay to upgrade from approximate to precise location.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun nudgeFineLocationPermission() {
        if (!isAndroidSAndGreater) return
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) return
        // lifecycleScope cancels the pending nudge if the screen is destroyed during the 2-second
        // delay.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2_000L)
            PermissionHelper.nudgeUpgradeToFineLocation(this@SilentLocationsActivity, supportFragmentManager)
        }
    }

    /**
     * Sets up the bottom sheet, its expand/collapse clicks and the chips of the saved locations.
     */
    @RequiresPermission
    private fun setupBottomSheet() {
        // The sheet is not hideable, so it rests collapsed or expanded, the two states that
        // toggleBottomSheet switches between.
        val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.tab_layout)!!)
        bottomSheetBehavior.isHideable = false

        // Keep the content above the navigation bar and the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.bottom_sheet_container)!!) { view, insets ->
            val bottom = maxOf(
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            // The larger bottom inset wins: with the keyboard at 800 px and the navigation bar at
            // 48 px the padding is 800, and with the keyboard closed it is 48.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            insets
        }

        // Rotates the arrow to 90° when the sheet is expanded and to -90° when it is collapsed;
        // intermediate states leave it as it is.
        val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        findViewById<ImageView>(R.id.quark)!!.rotation = 90f
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        findViewById<ImageView>(R.id.quark)!!.rotation = -90f
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(behaviorCallback)

        // The title and the arrow both toggle the sheet.
        findViewById<TextView>(R.id.saved_locations)!!.setOnClickListener { toggleBottomSheet(bottomSheetBehavior) }
        findViewById<ImageView>(R.id.quark)!!.setOnClickListener { toggleBottomSheet(bottomSheetBehavior) }

        // Create a chip for every saved location and start its geofence if needed.
        val locations = GeoFenceHelper.loadPreSavedLocations(mSharedPreferences)
        for (item in locations) {
            assignLocationChips(item)
        }
    }

    /**
     * Setup search view show/hide and locations list adapter and clicks.
     */
    private fun setupSearchView() {

        val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)!!
        // Tints the search icon with the same color used for the text and hint below.
        searchIcon.setColorFilter(Color.parseColor("#8a000000"))

        // A remote config value. "1" shows a search that runs on submit, and "2" also requests
        // autocomplete while typing. Any other value hides the search and the list and returns
        // before the overlay click and the initial cap check are set up.
        val placesApiMode = FirebaseRemoteConfig.getInstance().getString("places_api_mode")

        if (placesApiMode == "1" ||
            placesApiMode == "2"
        ) {
            searchViewET.setTextColor(Color.parseColor("#8a000000"))
            searchViewET.setHintTextColor(Color.parseColor("#8a000000"))
            searchView.visibility = View.VISIBLE
            suggestionsLV.visibility = View.VISIBLE

            searchView.queryHint = getString(R.string.search_hint)
            suggestionsLV.adapter = itemsAdapter
            // Setting the flag and then calling setQuery with submit true makes the text change
            // clear the list; onQueryTextSubmit then searches for the chosen description.
            suggestionsLV.setOnItemClickListener { _, _, position, _ ->
                ALog.d(TAG, "clicked#$position")
                localQueryTextChange = true
                searchView.setQuery(predictions[position].description, true)
            }
            // The field is shown expanded rather than as an icon, then loses focus so it is not
            // focused when the screen opens.
            searchView.setIconifiedByDefault(false)
            searchView.onActionViewExpanded()
            searchView.clearFocus()
            searchView.setOnCloseListener { onSearchEditorAction() }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    hideKeyboard(this@SilentLocationsActivity)
                    // The search is biased toward the map's camera centre, not the device
                    // location.
                    doSearch(mGoogleMap.cameraPosition.target, query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // For example, "Pari" (4 characters) falls through and clears the list.
                    // "Paris" (5) requests autocomplete only when the mode read at that moment is
                    // "2"; in mode "1" it just returns true.
                    if (newText.length >= AUTOCOMPLETE_MIN_CHAR_LIMIT && !localQueryTextChange) {
                        val placesApiMode = FirebaseRemoteConfig.getInstance().getString("places_api_mode")

                        if (placesApiMode == "2") {
                            doAutoComplete(mGoogleMap.cameraPosition.target, newText)
                        }
                        return true
                    }
                    // Reached for short text or for the screen's own setQuery. Clearing the flag
                    // here means the next user keystroke is handled normally.
                    localQueryTextChange = false
                    itemsAdapter.clear()
                    return false
                }
            })

        } else {
            searchView.visibility = View.GONE
            suggestionsLV.visibility = View.GONE
            return
        }

        // disableView is shown only while the chip count is at the cap.
        disableView.setOnClickListener { onSearchChipLimitClick() }

        // Sets the initial state; each chip that setupBottomSheet adds afterwards applies it
        // again.
        enableDisableSearchView()
    }

    private fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new unattached View supplies the window token.
        val focusedView = activity.currentFocus ?: View(activity)
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    private fun doAutoComplete(location: LatLng, tempSearch: String) {
        val apiKey = FirebaseRemoteConfig.getInstance().getString("maps_api_key_cna")
        // URLEncoder turns spaces into '+', which is rewritten as %20, so "New York" becomes
        // New%20York. The request uses radius=1000 around the camera centre, and spaces in the key
        // also become %20.
        val url = placesBaseUrl() + "/maps/api/place/queryautocomplete/json?input=" +
            URLEncoder.encode(tempSearch, "UTF-8").replace("+", "%20") +
            "&location=" + location.latitude + "," + location.longitude + "&radius=1000" +
            ("&key=" + apiKey).replace(" ", "%20")
        mSilentLocationsViewModel.doAutoCompletePlace(url)
    }

    /**
     * Both a null metaData bundle and a missing entry fall back to the Google host.
     */
    private fun placesBaseUrl(): String =
        applicationInfo.metaData?.getString(PLACES_BASE_URL_META_DATA) ?: "https://maps.googleapis.com"

    private fun doSearch(location: LatLng, tempSearch: String) {
        val apiKey = FirebaseRemoteConfig.getInstance().getString("maps_api_key_cna")
        // Encodes the input the same way as doAutoComplete. The locationbias point leans results
        // toward the camera centre, and only formatted_address, name and geometry are requested.
        val url = placesBaseUrl() + "/maps/api/place/findplacefromtext/json?input=" +
            URLEncoder.encode(tempSearch, "UTF-8").replace("+", "%20") +
            "&locationbias=point:" + location.latitude + "," + location.longitude +
            "&inputtype=textquery&fields=formatted_address,name,geometry&key=" + apiKey
        mSilentLocationsViewModel.doSearchForPlace(url)
    }

    @RequiresPermission
    private fun addLocationAtPosition(position: LatLng) {
        // The chip count doubles as the count of saved places and shares the cap of 5 with the
        // time windows.
        if (mChipGroup.childCount >= MAX_SILENT_TIMINGS) {
            Toast.makeText(this, getString(R.string.max_silent_timings_reached), Toast.LENGTH_SHORT).show()
            return
        }

        // Skip positions that are already saved.
        val locations = GeoFenceHelper.loadPreSavedLocations(mSharedPreferences)
        for (item in locations) {
            // Only exact coordinate equality counts, so a tap slightly away from a saved place is
            // treated as a new one.
            if (item.geometry.location.lat == position.latitude && item.geometry.location.lng == position.longitude) {
                // already added
                return
            }
        }

        lifecycleScope.launch {
            // lifecycleScope runs on the main dispatcher, so the save that follows touches views
            // on the main thread. A Success with a null candidate saves nothing.
            val result = GeoFenceHelper.addNewLocationCallBack(position.latitude, position.longitude)

            if (result is GeoFenceHelper.GeoFenceCallbackResult.Success) {
                result.candidate?.let { saveItemToLocations(it) }
            } else {
                withContext(Dispatchers.Main) {
                    // Any result that is not Success is treated as Error, and its message is
                    // shown.
                    Toast.makeText(this@SilentLocationsActivity, (result as GeoFenceHelper.GeoFenceCallbackResult.Error).errorMsg, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    @RequiresPermission
    override fun onMapReady(googleMap: GoogleMap) {
        // The only assignment of mGoogleMap; from here on, map and marker taps reach onMapClick
        // and onMarkerClick.
        mGoogleMap = googleMap
        mGoogleMap.setOnMarkerClickListener(this)
        mGoogleMap.setOnMapClickListener(this)
        if (GpsHelper.isGpsEnabled(this)) {
            // With GPS off, no location is fetched and only the dialog is shown.
            LocationHelper.getCurrentLocation(this) { location -> moveToCurrentLocation(location) }
        } else {
            GpsHelper.showGpsDialog(this)
        }
    }

    private fun setupSilentTimings() {
        val silentTimingsContainer = findViewById<LinearLayout>(R.id.silent_timings_container)!!
        val addButton = findViewById<ImageButton>(R.id.add_silent_timing)!!
        addButton.setOnClickListener { onAddSilentTimingClick(silentTimingsContainer) }
        // The rows come straight from the stored windows.
        renderTimeWindows(silentTimingsContainer)
    }

    private fun renderTimeWindows(container: LinearLayout) {
        // Rows are rebuilt from scratch on every change, so the screen mirrors the stored list.
        container.removeAllViews()
        GeoFenceHelper.loadTimeWindows(mSharedPreferences).forEach { window ->
            addTimeWindowRow(container, window)
        }
    }

    private fun addTimeWindowRow(container: LinearLayout, window: GeoFenceHelper.TimeWindow) {
        // Inflated without attaching, then added at the end once its listeners are wired.
        val row = layoutInflater.inflate(R.layout.item_silent_timing_window, container, false)
        val enabledSwitch = row.findViewById<SwitchCompat>(R.id.switch_window_enabled)!!
        val startTimeButton = row.findViewById<TextView>(R.id.start_time_button)!!
        val endTimeButton = row.findViewById<TextView>(R.id.end_time_button)!!
        val removeButton = row.findViewById<ImageButton>(R.id.remove_window_button)!!

        // Values are set before the listeners are attached, so filling the row does not write back
        // to storage.
        enabledSwitch.isChecked = window.enabled
        startTimeButton.text = formatMinuteOfDay(window.startMinute)
        endTimeButton.text = formatMinuteOfDay(window.endMinute)

        // Only the enabled flag of the stored window with this id changes.
        enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateWindow(window.id) { it.copy(enabled = isChecked) }
        }

        startTimeButton.setOnClickListener { onStartTimeClick(window, startTimeButton) }

        endTimeButton.setOnClickListener { onEndTimeClick(window, endTimeButton) }

        removeButton.setOnClickListener(DialogClickListener(this, container, window, 0))

        container.addView(row)
    }

    /**
     * Validates the proposed time change against the *current* persisted model and, on success,
     * persists the new start+end. Returns true if the change was applied.
     */
    private fun applyTimingEdit(id: String, startMinute: Int, endMinute: Int): Boolean {
        // Re-load inside the call so the check uses the current shared-preferences state,
        // not a snapshot captured when the picker was opened.
        val current = GeoFenceHelper.loadTimeWindows(mSharedPreferences)
        // For example, with stored windows A at 1320–420 and B at 600–720, changing B to 1320–420
        // is refused. Saving B again as 600–720 passes, because B's own id is excluded.
        if (isDuplicateTiming(current, startMinute, endMinute, excludeId = id)) {
            Toast.makeText(this, R.string.duplicate_silent_timing, Toast.LENGTH_SHORT).show()
            return false
        }
        // Start and end are written in a single update.
        updateWindow(id) { it.copy(startMinute = startMinute, endMinute = endMinute) }
        return true
    }

    /**
     * Checks if a time window with the same [startMinute, endMinute] pair already exists.
     * [excludeId] allows skipping the window being edited during an update.
     */
    private fun isDuplicateTiming(
        windows: List<GeoFenceHelper.TimeWindow>,
        startMinute: Int,
        endMinute: Int,
        excludeId: String? = null
    ): Boolean = windows.any {
        // Only identical pairs match, so overlapping windows such as 1320–420 and 1330–420 are
        // allowed. With excludeId null, every window is compared.
        it.id != excludeId && it.startMinute == startMinute && it.endMinute == endMinute
    }

    private fun updateWindow(id: String, transform: (GeoFenceHelper.TimeWindow) -> GeoFenceHelper.TimeWindow) {
        // Loads, replaces by id and saves, so each edit works on the stored list; an unknown id
        // changes nothing.
        val windows = GeoFenceHelper.loadTimeWindows(mSharedPreferences)
        val idx = windows.indexOfFirst { it.id == id }
        if (idx < 0) return
        windows[idx] = transform(windows[idx])
        GeoFenceHelper.saveTimeWindows(mSharedPreferences, windows)
    }

    private fun pickTime(initialMinuteOfDay: Int, onPicked: (Int) -> Unit) {
        // For example, 1320 opens the picker at 22:00, and picking 7:30 returns 7 × 60 + 30 = 450.
        val hour = initialMinuteOfDay / 60
        val minute = initialMinuteOfDay % 60
        // Follows the user's 12/24-hour setting.
        val is24Hour = DateFormat.is24HourFormat(this)

        TimePickerDialog(
            this,
            { _, selectedHour, selectedMinute ->
                onPicked(selectedHour * 60 + selectedMinute)
            },
            hour,
            minute,
            is24Hour
        ).show()
    }

    private fun formatMinuteOfDay(minuteOfDay: Int): String {
        val hour = minuteOfDay / 60
        val minute = minuteOfDay % 60
        // Locale.US keeps ASCII digits on any device. The label is always 24-hour, for example 450
        // → "07:30", even when the picker shows 12-hour time.
        return String.format(Locale.US, "%02d:%02d", hour, minute)
    }

    @RequiresPermission
    private fun assignLocationChips(item: Candidate) {
        val chip = Chip(this, null, R.style.Widget_MaterialComponents_Chip_Action)
        chip.text = item.name
        chip.setTextColor(Color.parseColor("#FFFFFF"))
        chip.chipIcon = null
        chip.isCloseIconVisible = true
        chip.setCloseIconTintResource(R.color.colorPrimary)
        chip.setCloseIconResource(R.drawable.ic_close)
        chip.setChipBackgroundColorResource(R.color.transparent)
        chip.isClickable = true
        chip.isCheckable = false

        // When saveItemToLocations calls this with the silent switch off, the fence is created
        // here. With the switch on, hasGeoFence is true and saveItemToLocations creates the fence
        // after this call. At startup, this runs for every stored place not flagged as fenced.
        if (!item.hasGeoFence) {
            GeoFenceHelper.createGeoFence(this, item)
        }

        // Adding the chip changes the count that the cap check and the empty-location message
        // read.
        mChipGroup.addView(chip)

        chip.setOnCloseIconClickListener { removeChip(chip) }

        chip.setOnClickListener { onChipClick(chip) }

        // Chip has been added — maybe we reached the 5-location cap.
        enableDisableSearchView()
        showHideEmptyLocationMessage()
    }

    @RequiresPermission
    private fun assignPlacesMarkers(places: List<Candidate>) {
        // Each candidate replaces the marker and is saved. With three results, only the last keeps
        // a marker, but all three become chips if they are new.
        for (candidate in places) {
            val location = candidate.geometry.location
            removeMarker(mainMarker)
            mainMarker = createMarker(LatLng(location.lat, location.lng))
            markerSelected(mainMarker!!)
            saveItemToLocations(candidate)
        }
    }

    private fun showHideEmptyLocationMessage() {
        if (mChipGroup.childCount > 0) {
            mEmptyLocation.visibility = View.GONE
        } else {
            mEmptyLocation.visibility = View.VISIBLE
        }
    }

    @RequiresPermission
    fun removeChip(chip: Chip) {
        // The chip is matched by name, and the first match is used; the list is saved even when no
        // match is found.
        val locations = GeoFenceHelper.loadPreSavedLocations(mSharedPreferences)
        ALog.d(TAG, "ChipText ${chip.text}")
        val index = locations.indexOfFirst { it.name == chip.text.toString() }
        if (index >= 0) {
            if (locations[index].hasGeoFence) {
                // A fenced place is expected to carry an id, which it was given when saved.
                GeoFenceHelper.removeGeoFence(this, locations[index].id!!)
            }
            locations.removeAt(index)
        }
        GeoFenceHelper.updatePreSavedLocations(mSharedPreferences, locations)

        mChipGroup.removeView(chip)

        // Removing the last place turns both modes off, in the switches and in all four keys.
        if (mChipGroup.childCount == 0) {
            mBlockedLocationSwitch.isChecked = false
            mSharedPreferences.edit().putBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false).apply()
            mSharedPreferences.edit().putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false).apply()
            mSilentLocationSwitch.isChecked = false
            mSharedPreferences.edit().putBoolean("MODE_SILENT_LOCATION_PREF_KEY", false).apply()
            mSharedPreferences.edit().putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false).apply()
        }

        // The remaining places are checked against the current location to refresh the GEO_FENCE_*
        // keys.
        LocationHelper.getCurrentLocation(this) { location ->
            if (location != null) {
                blockCurrentLocationIfAdded(location)
            }
        }
        showHideEmptyLocationMessage()
        enableDisableSearchView()
    }

    @RequiresPermission
    internal fun saveItemToLocations(item: Candidate) {
        val locations = GeoFenceHelper.loadPreSavedLocations(mSharedPreferences)
        // Duplicates are decided by Candidate's equality.
        if (locations.contains(item)) {
            return // Entry already saved
        }
        // Whether the place is fenced follows the silent switch at the moment of saving.
        item.hasGeoFence = mSilentLocationSwitch.isChecked
        // Places from the search or the map may arrive without an id; a random UUID gives geofence
        // removal an id to match.
        if (item.id == null) {
            item.id = UUID.randomUUID().toString()
        }
        locations.add(item)

        // The place is stored before its chip is built, so chip clicks and removal can find it.
        GeoFenceHelper.updatePreSavedLocations(mSharedPreferences, locations)
        assignLocationChips(item)
        if (item.hasGeoFence) {
            GeoFenceHelper.createGeoFence(this, item)
        }

        // Saving may put the device inside a place, so the flags are evaluated again.
        LocationHelper.getCurrentLocation(this) { location ->
            if (location != null) {
                blockCurrentLocationIfAdded(location)
            }
        }
    }

    /**
     * Turns the geofence flags on when the device is already inside one of the saved
     * locations, otherwise turns them off.
     */
    fun blockCurrentLocationIfAdded(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        // The first saved place for which isLocationInRange holds with 50 decides the result, and
        // its keys copy the current switches; for example, silent on and blocked off gives
        // announcement true and blocking false. With no place in range, or none saved, both keys
        // become false.
        for (candidate in GeoFenceHelper.loadPreSavedLocations(mSharedPreferences)) {
            if (LocationHelper.isLocationInRange(
                    latitude,
                    longitude,
                    candidate.geometry.location.lat,
                    candidate.geometry.location.lng,
                    50
                )
            ) {
                mSharedPreferences.edit()
                    .putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", mSilentLocationSwitch.isChecked).apply()
                mSharedPreferences.edit()
                    .putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", mBlockedLocationSwitch.isChecked).apply()
                return
            }
        }
        mSharedPreferences.edit().putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false).apply()
        mSharedPreferences.edit().putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false).apply()
    }

    @RequiresPermission
    override fun onMapClick(latLng: LatLng) {
        if (GpsHelper.isGpsEnabled(this)) {
            // Tapping the map needs GPS on. The marker moves to the tap, the camera pans to it,
            // and the place is saved.
            removeMarker(mainMarker)
            mainMarker = createMarker(latLng)
            markerSelected(mainMarker!!)
            addLocationAtPosition(latLng)
        } else {
            GpsHelper.showGpsDialog(this)
        }
    }

    @RequiresPermission
    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the tap, so the map's default marker behavior does not run.
        markerSelected(marker)
        addLocationAtPosition(marker.position)
        return true
    }

    private fun markerSelected(marker: Marker) {
        val pos = marker.position
        // Pans without changing the zoom.
        zoomToPosition(pos)
    }

    @RequiresPermission
    private fun tryEnableBlockedLocation() {
        // At least one saved place is required; with none, both modes are turned off.
        if (mChipGroup.childCount <= 0) {
            disableBlockedLocation()
            disableSilentLocation()
            Toast.makeText(this, getString(R.string.add_location_first), Toast.LENGTH_SHORT).show()
            return
        }
        if (!GpsHelper.isGpsEnabled(this)) {
            // Only blocked mode is reset here; the silent switch checked by onBlockedSwitchClick
            // stays as it is.
            GpsHelper.showGpsDialog(this)
            mBlockedLocationSwitch.isChecked = false
            mSharedPreferences.edit().putBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false).apply()
            mSharedPreferences.edit().putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false).apply()
            return
        }
        enableBlockedLocation()
    }

    @RequiresPermission
    private fun tryEnableSilentLocation() {
        // Without a saved place, only silent mode is reset, in both the switch and its two keys.
        if (mChipGroup.childCount <= 0) {
            mSilentLocationSwitch.isChecked = false
            mSharedPreferences.edit().putBoolean("MODE_SILENT_LOCATION_PREF_KEY", false).apply()
            mSharedPreferences.edit().putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false).apply()
            Toast.makeText(this, getString(R.string.add_location_first), Toast.LENGTH_SHORT).show()
            return
        }
        if (!GpsHelper.isGpsEnabled(this)) {
            GpsHelper.showGpsDialog(this)
            mSilentLocationSwitch.isChecked = false
            mSharedPreferences.edit().putBoolean("MODE_SILENT_LOCATION_PREF_KEY", false).apply()
            mSharedPreferences.edit().putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false).apply()
            return
        }
        enableSilentLocation()
    }

    @RequiresPermission
    private fun enableBlockedLocation() {
        // Writing the preference and checking the switch first makes enableSilentLocation take its
        // blocked branch.
        mSharedPreferences.edit().putBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", true).apply()
        mBlockedLocationSwitch.isChecked = true
        enableSilentLocation()
        // The location_feature_2_on event is sent after both modes are on.
        CalldoradoStats.dispatchCDOEvent(this, "location_feature_2_on")
    }

    @RequiresPermission
    private fun enableSilentLocation() {
        // In the blocked branch, silent mode is stored as on, but the geofence pass and the
        // location_feature_1_on event of the other branch are skipped.
        if (mBlockedLocationSwitch.isChecked) {
            mSilentLocationSwitch.isChecked = true
            mSharedPreferences.edit().putBoolean("MODE_SILENT_LOCATION_PREF_KEY", true).apply()
            LocationHelper.getCurrentLocation(this) { location ->
                if (location != null) {
                    blockCurrentLocationIfAdded(location)
                }
            }
        } else {
            // Only silent mode is active.
            mSilentLocationSwitch.isChecked = true
            mSharedPreferences.edit().putBoolean("MODE_SILENT_LOCATION_PREF_KEY", true).apply()
            CalldoradoStats.dispatchCDOEvent(this, "location_feature_1_on")

            // Creates any missing fences and marks every saved place as fenced.
            createGeoFencesIfNotAddedBefore()

            LocationHelper.getCurrentLocation(this) { location ->
                if (location != null) {
                    blockCurrentLocationIfAdded(location)
                }
            }
        }
    }

    private fun createGeoFencesIfNotAddedBefore() {
        // For example, with three stored places of which one is already fenced, two fences are
        // created, and then all three are saved as fenced.
        val locations = GeoFenceHelper.loadPreSavedLocations(mSharedPreferences).filter { !it.hasGeoFence }
        for (item in locations) {
            GeoFenceHelper.createGeoFence(this, item)
            ALog.d(TAG, "createGeoFencesIfNotAddedBefore ${item.name}")
        }
        // Reloaded so that every stored place, not only the filtered ones, is written back with
        // the flag set.
        val allLocations = GeoFenceHelper.loadPreSavedLocations(mSharedPreferences)
        allLocations.forEach { it.hasGeoFence = true }
        GeoFenceHelper.updatePreSavedLocations(mSharedPreferences, allLocations)
    }

    private fun disableBlockedLocation() {
        // The preferences are written before the switch; setting isChecked does not fire the click
        // listener, so no permission flow starts.
        mSharedPreferences.edit().putBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false).apply()
        mSharedPreferences.edit().putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false).apply()

        mBlockedLocationSwitch.isChecked = false
    }

    private fun disableSilentLocation() {
        // Mirrors disableBlockedLocation for the silent switch and its two keys.
        mSilentLocationSwitch.isChecked = false
        mSharedPreferences.edit().putBoolean("MODE_SILENT_LOCATION_PREF_KEY", false).apply()
        mSharedPreferences.edit().putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false).apply()
    }

    private fun createMarker(latLng: LatLng): Marker? {
        // The drawable is scaled to 100 × 100 px and anchored at its centre, so the middle of the
        // icon sits on the point.
        val markerDrawable = getDrawable(R.drawable.ic_current_location) as BitmapDrawable
        val smallMarker = Bitmap.createScaledBitmap(markerDrawable.bitmap, 100, 100, false)

        // Also stores the new marker in mainMarker directly; callers assign the same return value.
        mainMarker =  mGoogleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                .anchor(.5f, .5f)
        )

        return mainMarker
    }

    private fun zoomToPosition(position: LatLng) {
        // newLatLng keeps the current zoom; only the camera centre moves.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(position))
    }

    private fun removeMarker(mainMarker: Marker?) {
        // The parameter shadows the field, and a null marker is ignored.
        mainMarker?.remove()
    }

    private fun createCurrentLocationMarker(latLng: LatLng): Marker? {
        // Uses the same icon and anchor as createMarker, but leaves mainMarker to the caller.
        val markerDrawable = getDrawable(R.drawable.ic_current_location) as BitmapDrawable
        val smallMarker = Bitmap.createScaledBitmap(markerDrawable.bitmap, 100, 100, false)

        // The anchor is set to the center of the marker image.
        return mGoogleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                .anchor(.5f, .5f)
        )
    }

    private fun initViews() {
        // Every lookup uses !!, so a layout missing one of these ids fails here with a
        // NullPointerException.
        mChipGroup = findViewById<ChipGroup>(R.id.chip_container)!!
        disableView = findViewById<View>(R.id.disable_view)!!
        // The cap overlay starts hidden until enableDisableSearchView shows it.
        disableView.visibility = View.GONE
        mSettingsConstraintView = findViewById<ConstraintLayout>(R.id.setting_constraint_view)!!
        // Consume clicks so they do not reach the map below.
        mSettingsConstraintView.setOnClickListener { }
        mHeaderView = findViewById<LinearLayout>(R.id.setting_layout)!!
        mEmptyLocation = findViewById<TextView>(R.id.empty_location)!!
        searchView = findViewById<SearchView>(R.id.search_view)!!
        // The SearchView's own text field, found through the appcompat id and used for enabling
        // and hints.
        searchViewET = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        suggestionsLV = findViewById<ListView>(R.id.search_lv)!!
        mRootView = findViewById<CoordinatorLayout>(R.id.coordinator_layout)!!
        mToolbar = findViewById<Toolbar>(R.id.mToolbar)!!
        mSilentLocationSwitch = findViewById<SwitchCompat>(R.id.silent_location_btn)!!
        mBlockedLocationSwitch = findViewById<SwitchCompat>(R.id.blocked_location_btn)!!
        currentLocation = findViewById<ImageButton>(R.id.current_location)!!
    }

    private fun enableDisableSearchView() {
        // Checks the chip count against the cap. With 5 chips, the query is cleared, the field
        // disabled, the list hidden and the overlay shown; with 4, the list returns and the
        // overlay hides.
        searchViewET.isEnabled = mChipGroup.childCount < MAX_SILENT_TIMINGS
        if (mChipGroup.childCount >= MAX_SILENT_TIMINGS) {
            searchView.setQuery("", false)
            searchView.clearFocus()
            itemsAdapter.clear()
            suggestionsLV.visibility = View.GONE
            disableView.visibility = View.VISIBLE
        } else {
            suggestionsLV.visibility = View.VISIBLE
            disableView.visibility = View.GONE
        }

    }

    private fun backgroundPermissionWasDenied(permissions: Array<String>, grantResults: IntArray): Boolean {
        // permissions and grantResults are parallel arrays. Only a denied background location
        // entry returns true, so a result without that entry returns false.
        for (i in grantResults.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED &&
                permissions[i] == Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) {
                return true
            }
        }
        return false
    }

    @RequiresPermission
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 120 and 121 also arrive here. Missing phone or location permission turns both
        // modes off; otherwise the matching tryEnable runs.
        if (requestCode == 120 || requestCode == 121) {
            if (!PermissionHelper.hasPhonePermission(this)) {
                disableSilentLocation()
                disableBlockedLocation()
                return
            }
            if (!PermissionHelper.hasLocationPermissions(this)) {
                disableSilentLocation()
                disableBlockedLocation()
                return
            }
            val feature: LocationFeature? = when (requestCode) {
                120 -> LocationFeature.SilentLocation
                121 -> LocationFeature.BlockedLocation
                else -> null
            }
            if (feature != null) {
                when (feature) {
                    LocationFeature.SilentLocation -> tryEnableSilentLocation()
                    LocationFeature.BlockedLocation -> tryEnableBlockedLocation()
                }
            }
        }
    }

    @RequiresPermission
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 120 || requestCode == 121) {
            val feature: LocationFeature? = when (requestCode) {
                120 -> LocationFeature.SilentLocation
                121 -> LocationFeature.BlockedLocation
                else -> null
            }
            if (feature != null) {
                // A denied background location is handled first: a dialog is shown for it and both
                // modes go off.
                if (backgroundPermissionWasDenied(permissions, grantResults)) {
                    PermissionHelper.backgroundLocationDenied(this, supportFragmentManager, feature)
                    disableSilentLocation()
                    disableBlockedLocation()
                    return
                }
                if (PermissionHelper.hasPhonePermission(this)) {
                    if (PermissionHelper.hasLocationPermissions(this)) {
                        when (feature) {
                            LocationFeature.SilentLocation -> tryEnableSilentLocation()
                            LocationFeature.BlockedLocation -> tryEnableBlockedLocation()
                        }
                    } else {
                        disableSilentLocation()
                        disableBlockedLocation()
                    }
                } else {
                    // Without phone permission, the denial dialog receives the lambda that turns
                    // both modes off.
                    PermissionHelper.phonePermissionDenied(this, supportFragmentManager, requestCode) {
                        disableSilentLocation()
                        disableBlockedLocation()
                    }
                }
            }
        }
    }
}

/**
 * Suspends for the address lookup with the remote-config key. It then shows the address as the
 * search hint and saves a Candidate at the position, with that address as both of its text
 * arguments.
 */
private suspend fun SilentLocationsActivity.addLocationAtPosition(position: LatLng) {
    val mapsApiCna: String = FirebaseRemoteConfig.getInstance().getString("maps_api_key_cna")
    var locationGottenFromApi: String = GeoFenceHelper.getAddressFromGoogleApi(position, mapsApiCna)
    // Fall back to the local geocoder when the API gives no address
    if (locationGottenFromApi.isEmpty()) {
        locationGottenFromApi = GeoFenceHelper.getAddress(this, position)
    }
    searchViewET.setHint(locationGottenFromApi)
    saveItemToLocations(
        Candidate(
            locationGottenFromApi,
            Geometry(
                PlaceLocation(
                    position.latitude, position.longitude
                )
            ),
            locationGottenFromApi,
            true
        )
    )
}
