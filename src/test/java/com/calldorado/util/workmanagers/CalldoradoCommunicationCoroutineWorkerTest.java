package com.calldorado.util.workmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.calldorado.CalldoradoApplication;
import com.google.common.util.concurrent.ListenableFuture;
import com.calldorado.configs.Configs;
import com.calldorado.data.ServerAddress;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsDatabase;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.util.EncryptionUtil;
import com.calldorado.util.xml.XMLAttributes;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.CommunicationServer;
import unnamed.ItemHolder;
import unnamed.KeyValueEntity;
import unnamed.ManualSearchStarter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalldoradoCommunicationCoroutineWorkerTest {
    private CommunicationServer server;
    private Application app;
    private Configs configs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (Class<?> type : new Class<?>[]{CalldoradoApplication.class, XMLAttributes.class, ManualSearchStarter.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        System.setProperty(EncryptionUtil.KEY_PROPERTY, Base64.encodeToString(new byte[16], Base64.NO_WRAP));
        server = new CommunicationServer();
        server.start();
        configs = CalldoradoApplication.getInstance(app).configs;
        ArrayList<String> addresses = new ArrayList<>();
        addresses.add(server.url());
        configs.getCommunicationConfig().setServerAddress(new ServerAddress(addresses));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(EncryptionUtil.KEY_PROPERTY);
    }

    private ListenableWorker.Result runConfigRequest() throws Exception {
        return run(new Data.Builder().putString("command", "config").putString("from", "test").build());
    }

    private ListenableWorker.Result run(Data input) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), Dispatchers.getDefault(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), null, null, null);
        ListenableFuture<ListenableWorker.Result> result = new CalldoradoCommunicationCoroutineWorker(app, params).startWork();
        // The error toast is shown on the main thread, so the main looper runs while the worker works.
        for (int i = 0; i < 3000 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void configRequestIsSentAndItsReplyApplied() throws Exception {
        server.addAccount("acc-1");
        configs.getClientConfig().accountId = "acc-1";
        server.setXlid("7");
        server.setLiveNews(true);

        assertEquals(ListenableWorker.Result.success(), runConfigRequest());

        JSONObject config = server.requests().get(0).getJSONObject("command").getJSONObject("config");
        assertEquals("config", config.getString("command"));
        assertEquals(app.getPackageName(), config.getString("package"));
        assertEquals(server.guidOf(config.getString("adid")), configs.getClientConfig().getGuid());
        assertEquals("7", XMLAttributes.getInstance(app).xlid);
        assertTrue(unnamed.NewsLockerUtil.isEnabled(app));
        assertEquals(0, configs.getCommunicationConfig().pendingCommFailed);
        assertTrue(app.getSharedPreferences("investigation_prefs", 0).contains("INVESTIGATION_KEY_NETWORK_COMM_END"));
    }

    @Test
    public void serverErrorsRetryOrFail() throws Exception {
        server.setDown(true);
        assertEquals(ListenableWorker.Result.retry(), runConfigRequest());
        assertEquals("Unsuccessful network response, code = 500", configs.getClientConfig().lastNetworkError);

        server.setDown(false);
        assertEquals(ListenableWorker.Result.failure(), runConfigRequest());
        assertEquals("0", configs.getClientConfig().guid);
        assertEquals("Invalid account id", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manualSearchReachesTheListener() throws Exception {
        server.addEntry("+4512345678", "Jane Roe");
        StringBuilder events = new StringBuilder();
        configs.getCommunicationConfig().manualSearch = true;
        ManualSearchStarter.getInstance(app).searchListener = new CDOSearchProcessListener() {
            public void onSearchSent() { events.append("sent "); }
            public void onSearchFailed(String error) { events.append(error); }
            public void onSearchSuccess(boolean z) { events.append("done"); }
        };

        assertEquals(ListenableWorker.Result.success(), run(new Data.Builder().putString("command", "search")
                .putString("phone", "+4512345678").putBoolean("manualSearch", true).build()));

        JSONObject search = server.requests().get(0).getJSONObject("command").getJSONObject("search");
        assertEquals("+4512345678", search.getString("phone"));
        assertEquals("true", search.getString("manual"));
        assertEquals("sent done", events.toString());
        assertEquals("Jane Roe", configs.getCommunicationConfig().search.getName());
    }

    /** The stored bodies of topic 7's headlines, by headline id. */
    private Map<String, String> storedNews(NewsRepositoryKotlin repo) throws Exception {
        CompletableFuture<List<ItemHolder>> topic = new CompletableFuture<>();
        repo.h("7", topic::complete);
        Map<String, String> bodies = new HashMap<>();
        for (ItemHolder holder : topic.get(10, TimeUnit.SECONDS)) {
            for (Object item : holder.items) {
                bodies.put(((NewsItemKotlin) item).a, ((NewsItemKotlin) item).d);
            }
        }
        return bodies;
    }

    @Test
    public void liveNewsOfTheStoredTopicsAndTheirArticlesComeFromTheServer() throws Exception {
        Field database = NewsDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
        NewsRepositoryKotlin repo = new NewsRepositoryKotlin(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repo.getTopicsDao().insertTopics(new KeyValueEntity[]{new KeyValueEntity("7", "Sport")}, c));
        String id = server.addHeadline("7", "Match", "Full story");
        server.addHeadline("8", "Weather", "Not asked for");

        assertEquals(ListenableWorker.Result.success(), run(new Data.Builder().putString("command", "livenews-headline-list").build()));
        long end = System.currentTimeMillis() + 10_000;
        while (storedNews(repo).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(Collections.singletonMap(id, ""), storedNews(repo));

        assertEquals(ListenableWorker.Result.success(), run(new Data.Builder().putString("command", "livenews-article-list")
                .putString("headlines-id", id).build()));
        while (storedNews(repo).get(id).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals("Full story", storedNews(repo).get(id));
    }
}
