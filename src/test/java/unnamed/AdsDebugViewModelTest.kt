package unnamed

import android.app.Application
import android.os.Looper
import callid.name.announcer.TestSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AdsDebugViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSdk.drop()
    }

    @Test
    fun cdoTabShowsTheConfiguredAdUnitsAndSavesChanges() {
        app.getSharedPreferences("calldorado.banners", 0).edit().putString("placements",
            """[{"placement":"completed_in_phonebook_business_bottom","adUnits":[
               {"provider":"applovin","type":"NATIVE","adUnitId":"al-1"},{"provider":"dfp","type":"MEDIUM_RECTANGLE","adUnitId":"gam-2"}]}]""").commit()
        app.getSharedPreferences("cdo_config_debug", 0).edit().putString("adSdkDebugLog", "loaded").commit()
        val model = HomeViewModel(AdDebugSettingsImpl(app), {}, {}, {})
        shadowOf(Looper.getMainLooper()).idle()

        val shown = model.state.value
        assertEquals("al-1", shown.applovinNativeKey)
        assertEquals("gam-2", shown.gamMrecKey)
        assertEquals(AdProviderType2.APPLOVIN_NATIVE, shown.primaryAdProviderType)
        assertEquals(AdProviderType2.GAM_MREC, shown.secondaryAdProviderType)
        assertEquals("1", shown.preloadAmount)
        assertEquals("loaded", shown.logText)

        model.onAction(CdoAdsSdkDebugActions.PreloadChanged("4"))
        model.onAction(CdoAdsSdkDebugActions.PreloadEnabledClicked)
        model.onAction(CdoAdsSdkDebugActions.SecondaryAdProviderSelected(AdProviderType2.ADMOB_NATIVE))
        ValueDispatcher(12, model::onEvent).invoke("mrec-debug")
        ValueDispatcher(17, model::onEvent).invoke(false)
        shadowOf(Looper.getMainLooper()).idle()

        val changed = model.state.value
        assertEquals("4", changed.preloadAmount)
        assertFalse(changed.isPreloadEnabled)
        assertEquals("mrec-debug", changed.applovinMrecKey)
        assertFalse(changed.shouldGamNativeFill)
        assertEquals(AdProviderType2.ADMOB_NATIVE, changed.secondaryAdProviderType)
        val debug = app.getSharedPreferences("cdo_config_debug", 0)
        assertEquals("4", debug.getString("debugPreloadAmount", null))
        assertEquals("admob_native", debug.getString("secondaryAdProviderType", null))
        assertTrue(debug.getBoolean("isAdsDebugModeEnabled", false))
    }

    @Test
    fun inAppTabShowsTheHostsAdZonesAndSavesChangesUntilReset() {
        app.getSharedPreferences("cdo_config_in_app", 0).edit().putString("inAppAdsSdkAdZone",
            """[{"name":"in_app_one","adProfileList":[{"provider":"dfp","adSize":"NATIVE","adUnitId":"gam-n"},
               {"provider":"admob_bidding","adSize":"ADAPTIVE","adUnitId":"am-a"}]}]""").commit()
        val model = PreferencesViewModel(DebugAdSettings(app), {}, {}, {})
        shadowOf(Looper.getMainLooper()).idle()

        val shown = model.uiState.value
        assertEquals("gam-n", shown.gamNativeKey)
        assertEquals("am-a", shown.adMobAdaptiveKey)
        assertEquals(AdProviderType.GAM_NATIVE, shown.primaryAdProviderType)
        assertEquals(AdProviderType.ADMOB_ADAPTIVE, shown.secondaryAdProviderType)

        model.onAction(InAppAdsSdkDebugActions.OnGamNativeKeyChange("gam-debug"))
        model.onAction(InAppAdsSdkDebugActions.OnFilledGamNativeKeyChange(false))
        model.onAction(InAppAdsSdkDebugActions.OnPrimaryAdProviderTypeClick(AdProviderType.APPLOVIN_NATIVE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("gam-debug", model.uiState.value.gamNativeKey)
        assertFalse(model.uiState.value.shouldGamNativeFill)
        assertEquals(AdProviderType.APPLOVIN_NATIVE, model.uiState.value.primaryAdProviderType)
        val debug = app.getSharedPreferences("cdo_config_debug", 0)
        assertFalse(debug.getBoolean("shouldInAppGamNativeFill", true))
        assertTrue(debug.getBoolean("isInAppAdsDebugModeEnabled", false))

        model.onAction(InAppAdsSdkDebugActions.OnClearBnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("gam-n", model.uiState.value.gamNativeKey)
        assertTrue(model.uiState.value.shouldGamNativeFill)
        assertEquals(AdProviderType.GAM_NATIVE, model.uiState.value.primaryAdProviderType)
        assertFalse(debug.getBoolean("isInAppAdsDebugModeEnabled", true))
    }
}
