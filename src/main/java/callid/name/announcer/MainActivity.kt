package callid.name.announcer

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import callid.name.announcer.cmp.data.base.extensions.observe
import callid.name.announcer.cmp.domain.repositories.cmp.usecases.IsConsentRequiredUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.GetLegalUrlsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.CMPManager
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldCMPPreloadUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPAfterOptinUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase
import callid.name.announcer.cmp.presentation.main.viewmodel.MainViewModel
import callid.name.announcer.cmp.presentation.main.viewmodel.State
import callid.name.announcer.databinding.ActivityMain2Binding
import callid.name.announcer.db.BlockingRoomDatabase
import callid.name.announcer.fragments.BlockFragment
import callid.name.announcer.presentation.announcement.view.AnnouncementFragment
import callid.name.announcer.presentation.settings.ui.SettingsFragment
import callid.name.announcer.rating.RatingDialog
import callid.name.announcer.utils.AdjustLogger
import com.calldorado.inappupdate.InAppUpdateActivity
import com.calldorado.optin.OptinApi
import com.calldorado.optin.OptinPermission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main screen: follows MainViewModel's states (opt-in, consent dialog, ready) through
 * MainStateHandler and opens the silent locations from its location button.
 */
@AndroidEntryPoint(InAppUpdateActivity::class)
class MainActivity : Hilt_MainActivity(), AnnouncementFragment.OnClickDelegate {

    @Inject
    lateinit var shouldCMPPreloadUseCase: ShouldCMPPreloadUseCase

    @Inject
    lateinit var shouldShowCMPAfterOptinUseCase: ShouldShowCMPAfterOptinUseCase

    @Inject
    lateinit var shouldAllowPersonalisedAdsUseCase: ShouldAllowPersonalisedAdsUseCase

    @Inject
    lateinit var shouldShowCMPOptionInMenuUseCase: ShouldShowCMPOptionInMenuUseCase

    @Inject
    lateinit var isConsentRequiredUseCase: IsConsentRequiredUseCase

    @Inject
    lateinit var getLegalUrlsUseCase: GetLegalUrlsUseCase

    lateinit var mainViewModel: MainViewModel

    lateinit var sharedPreferences: SharedPreferences

    lateinit var cmpManager: CMPManager

    private lateinit var binding: ActivityMain2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = MainActivityCallback(this, 0).invoke() as SharedPreferences
        cmpManager = CMPManager(this, isConsentRequiredUseCase)
        binding.locationButton.setOnClickListener(SilentLocationsClickListener(this))

        // The opt-in comes first only while it still has pages to show; otherwise the view model
        // goes straight to the consent check.
        mainViewModel = ViewModelProvider(
            this,
            MainViewModel.Factory(
                OptinApi.shouldShowOptin(this, getOptinPermissions()),
                shouldCMPPreloadUseCase,
                shouldShowCMPAfterOptinUseCase,
                shouldAllowPersonalisedAdsUseCase,
                shouldShowCMPOptionInMenuUseCase,
            ),
        )[MainViewModel::class.java]
        val stateHandler = MainStateHandler(this, 1)
        observe(mainViewModel.uiState) {
            stateHandler.invoke(it)
            if (it?.state is State.Ready) showMainScreen()
        }

        AdjustLogger.handleDeeplink(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AdjustLogger.handleDeeplink(intent, this)
    }

    /**
     * Called by OptinActivity when the opt-in ends, after the view model was told; the
     * interstitial that follows is loaded by OptinActivity itself. Permissions granted in the
     * opt-in take effect on the next call, so the screen has nothing to refresh.
     */
    fun onOptinClosed() {
    }

    /**
     * Once the opt-in and consent are done: the announcer card above the settings and the call log
     * block list, then the rating prompt.
     */
    private fun showMainScreen() {
        if (supportFragmentManager.findFragmentById(R.id.announcement_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.announcement_container, AnnouncementFragment())
                .commitNow()
        }
        if (supportFragmentManager.findFragmentById(R.id.settings_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment())
                .commitNow()
        }
        if (supportFragmentManager.findFragmentById(R.id.block_container) == null) {
            if (CNAApplication.database == null) CNAApplication.database = BlockingRoomDatabase.getDatabase(applicationContext)
            supportFragmentManager.beginTransaction()
                .replace(R.id.block_container, BlockFragment())
                .commitNow()
        }
        maybeShowRatingDialog()
    }

    /**
     * At most once a day, until the user has rated or written feedback.
     */
    private fun maybeShowRatingDialog() {
        if (sharedPreferences.getBoolean("alreadyContributed", false)) return
        if (Utils.isSameDay(sharedPreferences.getLong(RATING_SHOWN_KEY, -1L))) return
        sharedPreferences.edit().putLong(RATING_SHOWN_KEY, System.currentTimeMillis()).apply()
        val dialog = RatingDialog()
        dialog.ratingCallback = `MainActivity$maybeShowRatingDialog$1`(this)
        dialog.show(supportFragmentManager, "RatingDialog")
    }

    /** The announcer switch went on: the setting the call listener reads, and the call detection. */
    override fun onPermissionsGranted() {
        sharedPreferences.edit().putBoolean("called_name_status", true).apply()
        startService(Intent(this, CallDetectService::class.java))
    }

    override fun onPermissionsMissing() {
        sharedPreferences.edit().putBoolean("called_name_status", false).apply()
    }

    override fun onDismissed() {
    }

    companion object {
        private const val RATING_SHOWN_KEY = "rating_dialog_last_shown"


        /**
         * The permissions the opt-in asks for: phone state and contacts to announce a caller,
         * the overlay for the in-call window, notifications, and location for the silent places.
         */
        @JvmStatic
        fun getOptinPermissions(): ArrayList<Parcelable> = arrayListOf(
            OptinPermission.PHONE_STATE,
            OptinPermission.CONTACTS,
            OptinPermission.OVERLAY,
            OptinPermission.NOTIFICATION,
            OptinPermission.LOCATION,
        )
    }
}
