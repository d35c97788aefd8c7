package com.calldorado.ui.shared_wic_aftercall

import callid.name.announcer.TestCommunicationServer
import callid.name.announcer.TestSdk
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.CallerIdActivity
import com.pelririx.adssdk.ads.manager.AvAds
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.aftercall.fragments.AftercallViewModel
import com.calldorado.ui.news.db.NewsDatabase
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsHeadlineList
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.KeyValueEntity
import unnamed.NewsBottomSheetFragment
import unnamed.NewsItemFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AftercallNewsCardTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSdk.drop()
        NewsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The app's start hands the SDK its in-app ad manager; without ad units it has no ads.
        CalldoradoApplication.getInstance(app).avAds = AvAds(app, AdManagerConfig(), null)
        runBlocking { NewsDatabase.getDatabase(app).topicsDao().insertTopics(KeyValueEntity("world", "World")) }
    }

    /** Opens the after-call screen and taps its news card. */
    private fun tapNewsCard(): CallerIdActivity {
        val activity = Robolectric.buildActivity(CallerIdActivity::class.java, Intent(app, CallerIdActivity::class.java)).setup().get()
        val page = (activity.supportFragmentManager.findFragmentByTag("AftercallFragment") as AftercallFragment).cardsViewPage
        TestCommunicationServer.waitFor { page.cardNews != null }
        page.cardNews.newsCardLayout.performClick()
        return activity
    }

    @Test
    fun newsCardOpensTheNewsSheetOfItsTopic() {
        val activity = tapNewsCard()

        assertEquals("NewsBottomSheetFragment", activity.currentFragmentTag)
        assertEquals("world", ViewModelProvider(activity)[AftercallViewModel::class.java].selectedTopic)
    }

    @Test
    fun aHeadlineInTheSheetOpensItsArticleFromTheServerAndBackReturnsToTheSheetThenThePage() {
        val server = TestCommunicationServer.start(app)
        try {
            server.addHeadline("world", "Lakes reopen", "Swimming is back\nMore to come\nEnd")
            CalldoradoCommunicationCoroutineWorker.enqueue2(app, LiveNewsHeadlineList("livenews-headline-list", "test"))
            TestCommunicationServer.waitFor { runBlocking { NewsRepositoryKotlin(app).newsDao!!.countAllNews() } == 1L }
            val activity = tapNewsCard()
            val sheet = activity.supportFragmentManager.findFragmentByTag("NewsBottomSheetFragment") as NewsBottomSheetFragment
            TestCommunicationServer.waitFor { sheet.recyclerView.childCount == 1 }

            sheet.recyclerView.getChildAt(0).performClick()
            val article = activity.supportFragmentManager.findFragmentByTag("NewsItemFragment") as NewsItemFragment
            TestCommunicationServer.waitFor { article.binding.paragrahpHolder.childCount == 3 }
            assertEquals("Lakes reopen", article.binding.cdoLivenewsItemTitle.text.toString())
            assertEquals("Swimming is back", (article.binding.paragrahpHolder.getChildAt(0) as TextView).text.toString())

            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("NewsBottomSheetFragment", activity.currentFragmentTag)
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("AftercallFragment", activity.currentFragmentTag)
        } finally {
            TestCommunicationServer.stop(server)
        }
    }
}
