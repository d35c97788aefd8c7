/*
 * Runs the launch screen. It builds a consent manager and a view model from use cases held on the
 * application object, then reacts to the view model's UI state until it hands off to the main
 * activity. Network availability is computed once in onCreate and passed to the view model factory
 * as its cmpRequired flag. A ShowCMPConsentDialog state presents the consent form, and every
 * outcome of that form reports back through onConsentCompleted. An OpenApplication state passes
 * the personalised-ads choice to Calldorado and finishes. onDestroy cancels the consent manager's
 * scope and records a stat when the form was left unfinished.
 */
package callid.name.announcer.cmp.presentation.splash.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import callid.name.announcer.CNAApplication
import callid.name.announcer.MainActivity
import callid.name.announcer.cmp.data.base.extensions.observe
import callid.name.announcer.cmp.presentation.base.cmp.CMPManager
import callid.name.announcer.cmp.presentation.splash.viewmodel.SplashUIState
import callid.name.announcer.cmp.presentation.splash.viewmodel.SplashViewModel
import callid.name.announcer.cmp.presentation.splash.viewmodel.State
import callid.name.announcer.databinding.ActivitySplashBinding
import com.calldorado.Calldorado
import kotlinx.coroutines.cancel
import kotlin.LazyThreadSafetyMode

class SplashActivity : AppCompatActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }
    private lateinit var cmpManager: CMPManager

    companion object {
        const val initialState: Int = 0
    }

    lateinit var viewModel: SplashViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires, and its handle is kept for the version branch below.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val consentRequiredUseCase = CNAApplication.consentRequiredUseCase
        val prepareUseCase = CNAApplication.prepareSplashScreenStateUseCase
        val allowPersonalisedAdsUseCase = CNAApplication.shouldAllowPersonalisedAdsUseCase

        // These use cases are nullable statics on the application object. If any is null, the
        // activity opens the main screen and returns before cmpManager is assigned, which is why
        // onDestroy checks isInitialized.
        if (consentRequiredUseCase == null || prepareUseCase == null || allowPersonalisedAdsUseCase == null) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            finish()
            return
        }

        cmpManager = CMPManager(fragmentActivity = this, isConsentRequiredUseCase = consentRequiredUseCase)

        // Below API 31 the layout's own progress bar is shown. From 31 on, an exit animation
        // listener is set on the system splash screen instead.
        if (Build.VERSION.SDK_INT < 31) {
            binding.progressBar.isVisible = true
        } else if (Build.VERSION.SDK_INT >= 31) {
            splashScreen.setOnExitAnimationListener { }
        }

        // Treat the device as online only if the active network uses Wi-Fi, cellular or ethernet
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // A null active network or null capabilities counts as offline. So does a network with
        // none of the three listed transports, for example a Bluetooth-only link.
        val hasInternet = if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            (networkCapabilities != null) && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
        } else false

        // ViewModelProvider keeps the same SplashViewModel for this activity across configuration
        // changes, so the factory's arguments only take effect when the model is first created.
        viewModel = ViewModelProvider(
            this,
            SplashViewModel.Factory(
                cmpRequired = hasInternet,
                prepareSplashScreenState = prepareUseCase,
                shouldAllowPersonalisedAds = allowPersonalisedAdsUseCase,
            )
        )[SplashViewModel::class.java]

        // Each new UI state emitted by the view model is delivered to updateUI.
        observe(viewModel.uiState, ::updateUI)
    }

    private fun updateUI(state: SplashUIState?) {
        if (state == null) return

        // Initialising does nothing, so the splash stays up. The consent branch routes consent,
        // error and timeout to onConsentCompleted, so the view model moves on whatever the form's
        // result is.
        when (val s = state.state) {
            is State.Initialising -> {

            }

            is State.OpenApplication -> {
                // The ads choice is handed to Calldorado before the main activity starts, and
                // finish removes the splash from the back stack.
                Calldorado.setAllowPersonalisedAds(this, s.allowPersonalisedAds)
                startActivity(Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }

            is State.ShowCMPConsentDialog -> cmpManager.presentConsent(
                shouldPresentForce = false,
                onConsentCallback = { viewModel.onConsentCompleted() },
                onErrorCallback = { viewModel.onConsentCompleted() },
                onTimeoutCallback = { viewModel.onConsentCompleted() }
            )
        }
    }

    override fun onDestroy() {
        // cmpManager is left unassigned when onCreate took the early exit to the main activity.
        if (!::cmpManager.isInitialized) return super.onDestroy()
        // Cancelling the scope stops any consent work still running in cmpManager's coroutines
        // once the activity is gone.
        cmpManager.scope.cancel()
        // The consent form was shown but left without being completed
        if (cmpManager.formShown && !cmpManager.consentObtained) {
            Calldorado.sendStat(cmpManager.activity, "gam_cmp_away")
        }
        super.onDestroy()
    }
}
