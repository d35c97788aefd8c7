/*
 * Hosts a Compose-based ads debug screen inside a DebugFragment layout. onAttach builds the two
 * settings helpers and grabs the application instance, bindView then feeds those helpers into two
 * view model factories together with this fragment's debugger and share methods as callbacks. The
 * debugger callbacks need an ads instance from the application and fall back to a toast when it is
 * not there yet.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calldorado.R
import com.calldorado.CalldoradoApplication

class AdsSdkFragment : DebugFragment() {
    /**
     * All three lateinit fields are assigned only in onAttach, so bindView and the callbacks rely
     * on the fragment being attached first; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sdkHelper: AdDebugSettingsImpl
    lateinit var consentHelper: DebugAdSettings
    lateinit var application: CalldoradoApplication

    fun openMediationDebugger() {
        val app =
            application
        // A null ads instance means the ads SDK has not started, so the user gets a toast and the
        // debugger call is skipped.
        if (app.getAvAds() == null) {
            Toast.makeText(
                context,
                "Please make a call first in order " +
                        "to start the ads sdk",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        app.getAvAds().showApplovinMediationDebugger()
    }

    fun openCreativeDebugger() {
        if (application.getAvAds() == null) {
            Toast.makeText(
                context,
                "Please make a call first in order " +
                        "to start the ads sdk",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        application.getAvAds().showApplovinCreativeDebugger()
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser so the user picks the target app.
     */
    fun shareText(text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ads_sdk
    }

    override fun getTitle(): String {
        return "AdsSdk"
    }

    override fun setupViews(view: View) {
    }

    override fun bindView(view: View): View {
        // requireViewById throws instead of returning null if the layout lacks compose_view.
        val composeView: ComposeView = view.requireViewById(R.id.compose_view)

        // Ties disposal of the composition to the lifecycle of the view tree, not to the fragment
        // itself.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            MaterialTheme {
                // viewModel returns an existing instance from the owner's store when there is one,
                // so each factory and its callbacks are used only on first creation.
                DebugScreen(
                    viewModel(factory = CallInfoViewModelFactory(sdkHelper, ::openMediationDebugger, ::openCreativeDebugger, ::shareText)),
                    viewModel(factory = ScopedViewModelFactory(consentHelper, ::openMediationDebugger, ::openCreativeDebugger, ::shareText))
                )
            }
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sdkHelper = AdDebugSettingsImpl(context)
        consentHelper = DebugAdSettings(context)
        application = CalldoradoApplication.getInstance(context)
    }
}
