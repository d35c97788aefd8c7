package unnamed

import android.app.Application
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsDatabase
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import androidx.work.WorkManager
import callid.name.announcer.TestWorkManager
import androidx.work.WorkInfo
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveNewsStoreTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        NewsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun headlines(topic: String, vararg published: String) = JSONObject().put("livenews-headline",
        JSONArray().put(JSONObject().put("topic-id", topic).put("headline", JSONArray().apply {
            published.forEachIndexed { i, p ->
                put(JSONObject().put("headline-id", "$topic-$i").put("title", "T$i").put("description", "D$i")
                    .put("provider-headline-url", "https://news.example/$i").put("image-url", "")
                    .put("published-timestamp", p).put("country-id", "dk").put("create-timestamp", p)
                    .put("locale", "da").put("source-name", "Source").put("source-headline-url", "https://source.example"))
            }
        })))

    private fun topicWithNews(repo: NewsRepositoryKotlin, topic: String): ItemHolder? {
        val result = CompletableFuture<List<ItemHolder>?>()
        repo.h(topic, object : NewsRepositoryKotlin.OnGetTopicWithNewsComplete {
            override fun onTopicWithNewsComplete(list: List<ItemHolder>?) { result.complete(list) }
        })
        return result.get(10, TimeUnit.SECONDS)?.firstOrNull()
    }

    @Test
    fun headlinesAndArticleBodiesAreStoredUnderTheirTopic() = runBlocking {
        val repo = NewsRepositoryKotlin(app)
        repo.topicsDao!!.insertTopics(KeyValueEntity("7", "Sport"))
        NewsInsertHelper.insert(headlines("7", "2026:1:2:3:4:5", "2026:1:3:3:4:5"), app)
        val delivered = CompletableFuture<String>()
        CalldoradoApplication.H = object : ResultCallback {
            override fun onDone() {}
            override fun onFailure(reason: String) { delivered.complete(reason) }
        }
        NewsSaver.storeArticles(JSONObject().put("article", JSONArray()
            .put(JSONObject().put("headline-id", "7-1").put("content", "a\nAD\nb\nc"))), app)

        assertEquals("ab \n \nc", delivered.get(1, TimeUnit.SECONDS))
        val topic = topicWithNews(repo, "7")!!
        assertEquals("Sport", topic.config!!.value)
        val items = topic.items!!.map { it as NewsItemKotlin }.sortedBy { it.a }
        assertEquals(listOf("7-0" to "", "7-1" to "ab \n \nc"), items.map { it.a to it.d })
        assertEquals("Source", items[0].k!!.sourceName)
    }

    @Test
    fun cleanupDeletesTheOldestNewsOfATopicOnlyWhenTheTotalIsOverTheLimit() = runBlocking {
        val repo = NewsRepositoryKotlin(app)
        repo.topicsDao!!.insertTopics(KeyValueEntity("1", "A"), KeyValueEntity("2", "B"))
        NewsInsertHelper.insert(headlines("1", "2026:1:1:1:1:1", "2026:1:3:1:1:1", "2026:1:2:1:1:1"), app)
        NewsInsertHelper.insert(headlines("2", "2026:1:1:1:1:1"), app)
        val prefs = app.getSharedPreferences("news_removal_preferences", 0)

        // Four stored, limit four: nothing is removed.
        prefs.edit().putLong("total-num-news", 4L).putLong("num-topic-news", 1L).commit()
        NewsCleanup.CountNewsLambda(app).invoke()
        Thread.sleep(500)
        assertEquals(4L, repo.newsDao!!.countAllNews())

        prefs.edit().putLong("total-num-news", 3L).commit()
        NewsCleanup.CountNewsLambda(app).invoke()
        val end = System.currentTimeMillis() + 10_000
        while (repo.newsDao.countAllNews() > 2L && System.currentTimeMillis() < end) Thread.sleep(20)
        // Topic 1 keeps only its newest headline; topic 2 was at its limit.
        assertEquals(listOf("1-1"), topicWithNews(repo, "1")!!.items!!.map { (it as NewsItemKotlin).a })
        assertEquals(1L, repo.newsDao.countNewsInTopic("2"))
    }

    @Test
    fun serverRepliesStoreTopicsHeadlinesBodiesAndLimitsAndAskForHeadlines() = runBlocking {
        TestWorkManager.start(app, { })
        val repo = NewsRepositoryKotlin(app)
        suspend fun reply(reply: JSONObject) =
            NetworkWorkManagerUtils.processServerReplies(app, NetworkWorkManagerUtils.parseServerReply(app, reply), false)
        fun bodies() = topicWithNews(repo, "7")?.items?.map { (it as NewsItemKotlin).d }
        reply(JSONObject()
            .put("config", JSONObject().put("livenews-topic", JSONArray().put(JSONObject().put("topic-id", "7").put("topic-name", "Sport")))
                .put("article-settings", JSONArray().put(JSONObject().put("total-num-news", 50).put("num-topic-news", 5))))
            .put("livenews-headline-list", headlines("7", "2026:1:2:3:4:5")))
        val end = System.currentTimeMillis() + 10_000
        while (bodies() != listOf("") && System.currentTimeMillis() < end) Thread.sleep(20)
        reply(JSONObject().put("livenews-article-list", JSONObject().put("article", JSONArray().put(JSONObject().put("headline-id", "7-0").put("content", "body")))))
        while (bodies() != listOf("body") && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("Sport", topicWithNews(repo, "7")!!.config!!.value)
        assertEquals(listOf("body"), bodies())
        val limits = app.getSharedPreferences("news_removal_preferences", 0)
        while (limits.getLong("total-num-news", 0) != 50L && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(50L, limits.getLong("total-num-news", 0))
        while (WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get().map { it.state })
    }
}
