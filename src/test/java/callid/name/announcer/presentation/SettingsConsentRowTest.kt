package callid.name.announcer.presentation

import android.content.Context
import android.os.Looper
import android.view.View
import callid.name.announcer.HostedApplication
import callid.name.announcer.MainActivity
import callid.name.announcer.MainActivityCallback
import callid.name.announcer.R
import callid.name.announcer.presentation.settings.ui.SettingsFragment
import callid.name.announcer.presentation.settings.viewmodel.SettingsState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SettingsConsentRowTest {

    /** The settings tab applies its loaded state: the consent row and the SDK's personalised-ads flag. */
    @Test
    fun settingsTabShowsTheConsentRowAndHandsTheAdsChoiceToTheSdkAsItsStateSays() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivityCallback(activity, 1).invoke()
        var state: SettingsState? = null
        var fragment: SettingsFragment? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsFragment?
            if (fragment?.view != null) state = fragment.viewModel.uiState.value.settingsState
            if (state is SettingsState.Ready) break
            Thread.sleep(20)
        }
        val ready = state as SettingsState.Ready
        shadowOf(Looper.getMainLooper()).idle()

        val row = fragment!!.binding!!.includedLayout.optionThree
        assertEquals(if (ready.showCMPOptionInMenu) View.VISIBLE else View.GONE, row.visibility)
        val sdkPrefs = activity.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE)
        assertEquals(ready.allowPersonalisedAds, sdkPrefs.getBoolean("allowPersonalisedAds", !ready.allowPersonalisedAds))
    }
}
