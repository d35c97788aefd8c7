package callid.name.announcer.cmp

import android.app.Application
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import callid.name.announcer.cmp.data.cmp.CMPResultTranslatorImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetAdditionalConsentsFromStringResultUseCaseImpl
import callid.name.announcer.cmp.data.cmp.usecases.GetCMPAdditionalConsentsUseCaseImpl
import callid.name.announcer.cmp.data.repositories.preferences.PreferencesRepositoryImpl
import callid.name.announcer.cmp.domain.repositories.remoteconfig.LegalUrls
import callid.name.announcer.cmp.domain.repositories.remoteconfig.RemoteConfigRepository
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsCmpEnabledUseCase
import callid.name.announcer.cmp.domain.repositories.remoteconfig.usecases.IsHideCMPForUpdatingUsersEnabledUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShouldAllowPersonalisedAdsUseCaseTest {

    private class Flags(val cmp: Boolean, val hide: Boolean) : RemoteConfigRepository {
        override suspend fun isCMPEnabled() = cmp
        override suspend fun shouldHideCMPForUpdatingUser() = hide
        override suspend fun shouldShowCMPAfterOptin() = false
        override fun getLegalUrls(): LegalUrls? = null
    }

    private fun allowed(addtlConsent: String?, flags: Flags, updatingUser: Boolean = false): Boolean {
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .apply { if (addtlConsent == null) remove("IABTCF_AddtlConsent") else putString("IABTCF_AddtlConsent", addtlConsent) }
            .commit()
        return runBlocking {
            ShouldAllowPersonalisedAdsUseCase(
                updatingUser,
                IsCmpEnabledUseCase(flags),
                GetCMPAdditionalConsentsUseCaseImpl(PreferencesRepositoryImpl(context)),
                GetAdditionalConsentsFromStringResultUseCaseImpl(CMPResultTranslatorImpl()),
                IsHideCMPForUpdatingUsersEnabledUseCase(flags),
            ).isAllowed()
        }
    }

    @Test
    fun personalisedAdsFollowTheStoredAdditionalConsents() {
        val cmpOn = Flags(cmp = true, hide = false)
        assertEquals(true, allowed("2~35.1301.4~dv.", cmpOn))
        assertEquals(false, allowed("2~35.4~dv.", cmpOn))
        assertEquals(false, allowed(null, cmpOn))
        // CMP off, or hidden for an updating user, allows them whatever is stored.
        assertEquals(true, allowed(null, Flags(cmp = false, hide = false)))
        assertEquals(true, allowed("2~35~dv.", Flags(cmp = true, hide = true), updatingUser = true))
        assertEquals(false, allowed("2~35~dv.", Flags(cmp = true, hide = true), updatingUser = false))
    }
}
