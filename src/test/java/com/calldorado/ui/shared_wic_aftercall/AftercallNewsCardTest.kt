package com.calldorado.ui.shared_wic_aftercall

import callid.name.announcer.TestSdk
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.CallerIdActivity
import com.pelririx.adssdk.ads.manager.AvAds
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.aftercall.fragments.AftercallViewModel
import com.calldorado.ui.news.db.NewsDatabase
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.KeyValueEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AftercallNewsCardTest {

    @Test
    fun newsCardOpensTheNewsSheetOfItsTopic() {
        val app = RuntimeEnvironment.getApplication()
        TestSdk.drop()
        NewsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The app's start hands the SDK its in-app ad manager; without ad units it has no ads.
        CalldoradoApplication.getInstance(app).avAds = AvAds(app, AdManagerConfig(), null)
        runBlocking { NewsDatabase.getDatabase(app).topicsDao().insertTopics(KeyValueEntity("world", "World")) }
        val activity = Robolectric.buildActivity(CallerIdActivity::class.java, Intent(app, CallerIdActivity::class.java)).setup().get()
        val page = (activity.supportFragmentManager.findFragmentByTag("AftercallFragment") as AftercallFragment).cardsViewPage
        val deadline = System.currentTimeMillis() + 5000
        while (page.cardNews == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        page.cardNews.newsCardLayout.performClick()

        assertEquals("NewsBottomSheetFragment", activity.currentFragmentTag)
        assertEquals("world", ViewModelProvider(activity)[AftercallViewModel::class.java].selectedTopic)
    }
}
