package unnamed

import callid.name.announcer.TestSdk
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import callid.name.announcer.TestWorkManager
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.R
import com.calldorado.ui.news.db.NewsDatabase
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.google.android.material.chip.Chip
import com.pelririx.adssdk.ads.manager.AvAds
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsSheetTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        NewsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        TestSdk.drop()
        // Work is only recorded, never run: no server answers here.
        TestWorkManager.start(app, { })
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }


    private suspend fun storeNews() {
        NewsRepositoryKotlin(app).topicsDao!!.insertTopics(KeyValueEntity("7", "Sport"), KeyValueEntity("8", "Tech"))
        listOf("7" to listOf("2026:1:2:3:4:5", "2026:1:3:3:4:5"), "8" to listOf("2026:1:4:3:4:5")).forEach { (topic, published) ->
            NewsInsertHelper.insert(JSONObject().put("livenews-headline", JSONArray().put(JSONObject().put("topic-id", topic)
                .put("headline", JSONArray().apply {
                    published.forEachIndexed { i, p ->
                        put(JSONObject().put("headline-id", "$topic-$i").put("title", "T$topic-$i").put("description", "D$i")
                            .put("provider-headline-url", "https://news.example/$topic-$i").put("image-url", "")
                            .put("published-timestamp", p).put("country-id", "dk").put("create-timestamp", p)
                            .put("locale", "da").put("source-name", "Source").put("source-headline-url", "https://source.example"))
                    }
                }))), app)
        }
    }

    private fun openSheet(): Pair<FragmentManager, NewsBottomSheetFragment> {
        CalldoradoApplication.getInstance(app).startInAppAdsSdk(null, object : Calldorado.OnInAppAdsSdkReady {
            override fun b(avAds: AvAds) {}
            override fun a() {}
        })
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val sheet = NewsBottomSheetFragment()
        fm.beginTransaction().add(android.R.id.content, sheet).setMaxLifecycle(sheet, Lifecycle.State.CREATED).commitNow()
        waitFor { sheet.topics != null }
        fm.beginTransaction().setMaxLifecycle(sheet, Lifecycle.State.RESUMED).commitNow()
        return fm to sheet
    }

    private fun title(sheet: NewsBottomSheetFragment, row: Int) =
        sheet.recyclerView.getChildAt(row).findViewById<TextView>(R.id.cdo_livenews_row_title)!!.text.toString()

    @Test
    fun aTopicWithoutHeadlinesShowsBlankRows() = runBlocking {
        NewsRepositoryKotlin(app).topicsDao!!.insertTopics(KeyValueEntity("9", "Empty"))
        val (_, sheet) = openSheet()
        waitFor { sheet.recyclerView.childCount == 5 }
        assertEquals(listOf(5, ""), listOf(sheet.recyclerView.childCount, title(sheet, 0)))
    }

    @Test
    fun aChipShowsItsTopicAndOutsideTheAftercallARowOpensThePage() = runBlocking {
        storeNews()
        val (_, sheet) = openSheet()
        waitFor { sheet.recyclerView.childCount == 2 }
        sheet.chipGroup.getChildAt(1).performClick()
        waitFor { sheet.recyclerView.childCount == 1 }

        assertEquals(listOf("T8-0", "8"), listOf(title(sheet, 0), sheet.viewModel.selectedTopic))
        sheet.recyclerView.getChildAt(0).performClick()
        assertEquals("https://news.example/8-0", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun sheetShowsTopicsAndHeadlinesAndAnItemOpensItsArticle() = runBlocking {
        storeNews()
        CalldoradoApplication.getInstance(app).configs.sessionConfig.inAftercallFlow = true
        val (fm, sheet) = openSheet()
        // The after-call screen's part: a click on a headline shows it in the article screen.
        val detail = NewsItemFragment()
        sheet.viewModel.onItemClick = androidx.compose.animation.core.d { item, position ->
            fm.beginTransaction().add(android.R.id.content, detail).commitNow()
            fm.setFragmentResult("newsItemKey", bundleOf("newsItemKey" to item, "newsPositionKey" to position))
        }
        waitFor { sheet.recyclerView.childCount == 2 }

        val chips = (0 until sheet.chipGroup.childCount).map { sheet.chipGroup.getChildAt(it) as Chip }
        assertEquals(listOf("Sport", "Tech"), chips.map { it.text.toString() })
        assertEquals(listOf(true, false), chips.map { it.isChecked })
        assertEquals("T7-1", title(sheet, 0))
        // No ad network answers: the slot stays empty.
        assertEquals(listOf(0, null), listOf(sheet.adContainer.childCount, sheet.nativeAd))

        sheet.recyclerView.getChildAt(0).performClick()
        waitFor { detail.newsItem != null }
        assertEquals("T7-1", detail.binding.cdoLivenewsItemTitle.text.toString())
        // The headline came without its body: the article waits for the server's reply.
        assertSame(detail, CalldoradoApplication.H)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get(10, TimeUnit.SECONDS)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })

        NewsSaver.storeArticles(JSONObject().put("article", JSONArray()
            .put(JSONObject().put("headline-id", "7-1").put("content", "First part\nSecond part\nEnd"))), app)
        waitFor { detail.binding.paragrahpHolder.childCount == 4 && detail.binding.cdoLivenewsItemMoreContainer.childCount == 2 }
        val holder = detail.binding.paragrahpHolder
        assertEquals(listOf("First part", "Second part", "End"),
            listOf(holder.getChildAt(0), holder.getChildAt(2), holder.getChildAt(3)).map { (it as TextView).text.toString() })
        // Below the article, cards of its topic's other headlines.
        assertEquals(2, detail.binding.cdoLivenewsItemMoreContainer.childCount)
    }
}
