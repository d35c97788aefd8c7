package callid.name.announcer.presentation

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import callid.name.announcer.cmp.data.cmp.CMPResultTranslatorImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetAdditionalConsentsFromStringResultUseCaseImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetCMPAdditionalConsentsUseCaseImpl
import callid.name.announcer.cmp.data.repositories.preferences.PreferencesRepositoryImpl
import callid.name.announcer.cmp.domain.repositories.remoteconfig.LegalUrls
import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase
import callid.name.announcer.presentation.settings.viewmodel.SettingsState
import callid.name.announcer.presentation.settings.viewmodel.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {

    private object CmpOn : RemoteConfigRepository {
        override suspend fun isCMPEnabled() = true
        override suspend fun shouldHideCMPForUpdatingUser() = false
        override suspend fun shouldShowCMPAfterOptin() = false
        override fun getLegalUrls(): LegalUrls? = null
    }

    @Test
    fun settingsTabLoadsTheConsentFlags() {
        val context = RuntimeEnvironment.getApplication()
        // The stored additional consents lack AppLovin, so personalised ads stay off.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABTCF_AddtlConsent", "2~35.4~dv.").commit()
        val viewModel = SettingsViewModel(
            ShouldAllowPersonalisedAdsUseCase(
                false,
                IsCmpEnabledUseCase(CmpOn),
                GetCMPAdditionalConsentsUseCaseImpl(PreferencesRepositoryImpl(context)),
                GetAdditionalConsentsFromStringResultUseCaseImpl(CMPResultTranslatorImpl()),
                IsHideCMPForUpdatingUsersEnabledUseCase(CmpOn),
            ),
            ShouldShowCMPOptionInMenuUseCase(false, IsCmpEnabledUseCase(CmpOn), IsHideCMPForUpdatingUsersEnabledUseCase(CmpOn)),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SettingsState.Ready(allowPersonalisedAds = false, showCMPOptionInMenu = true), viewModel.uiState.value.settingsState)
    }
}
