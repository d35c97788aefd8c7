package com.raltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetchTaskTest {

    private HttpServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> clientIds = new CopyOnWriteArrayList<>();
    private volatile String reply = "{\"hash\":\"h1\",\"settings\":{\"extras_enabled\":true}}";
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config/back", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            bodies.add(body.toString(StandardCharsets.UTF_8));
            clientIds.add(exchange.getRequestHeaders().getFirst("X-CLIENT-ID"));
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(ApiConfigProvider.BASE_URL_META_DATA, "http://127.0.0.1:" + server.getAddress().getPort());
        app.getApplicationInfo().metaData = metaData;
        Robolectric.setupContentProvider(TaskStoreProvider.class, TaskUriBuilder.authority(app));
        SdkHolder.core.init(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void handleConsentGrant() throws Exception {
        Bundle bundle = new Bundle();
        BundleUtil.put(bundle, SdkAction.SET_CONSENT);
        bundle.putBoolean("CONSENT_GIVEN", true);
        SdkActionHandler.handle(app, bundle);
    }

    @Test
    public void grantedConsentFetchesAndStoresTheConfigOncePerDay() throws Exception {
        SdkHolder.init(app, "client-1");
        handleConsentGrant();

        assertEquals(1, bodies.size());
        assertEquals("client-1", clientIds.get(0));
        JSONObject request = new JSONObject(bodies.get(0));
        assertEquals("android", request.getString("platform"));
        assertEquals(app.getPackageName(), request.getString("package_name"));
        assertFalse(request.has("config_hash"));
        ConfigSourceHolder store = SdkHolder.core.configRequestBuilder().configStore;
        assertTrue(store.isConfigValid());
        assertEquals("h1", store.getConfig().hash);
        assertEquals(1, SdkHolder.core.taskStore().queryTasks(new TaskResultRecord(),
                java.util.Collections.singletonList("task_name"), java.util.Collections.singletonList("UPDATE_CONFIG")).size());

        // A valid config younger than a day is kept.
        handleConsentGrant();
        assertEquals(1, bodies.size());

        // A day later the stored hash and the extras the config asked for go with the request.
        store.store.putLong(ConfigSourceHolder.FETCH_TIME_KEY, System.currentTimeMillis() - 86_400_000L);
        handleConsentGrant();
        assertEquals(2, bodies.size());
        JSONObject second = new JSONObject(bodies.get(1));
        assertEquals("h1", second.getString("config_hash"));
        assertTrue(second.has("manufacturer"));
    }

    @Test
    public void noFetchWithoutConsentOrWithABrokenReply() throws Exception {
        SdkHolder.init(app, "client-2");
        Bundle reschedule = new Bundle();
        BundleUtil.put(reschedule, SdkAction.RESCHEDULE_TASKS);
        SdkActionHandler.handle(app, reschedule);
        assertTrue(bodies.isEmpty());

        reply = "not json";
        handleConsentGrant();
        assertEquals(1, bodies.size());
        assertFalse(SdkHolder.core.configRequestBuilder().configStore.isConfigValid());
    }
}
