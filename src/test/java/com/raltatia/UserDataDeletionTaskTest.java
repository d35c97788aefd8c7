package com.raltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDataDeletionTaskTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Builds and runs the request the way the host's data-partner wrapper does. */
    private boolean delete(int status) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/device/delete", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            requests.add(exchange.getRequestHeaders().getFirst("X-CLIENT-ID") + " " + body.toString(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(ApiConfigProvider.BASE_URL_META_DATA, "http://127.0.0.1:" + server.getAddress().getPort());
        app.getApplicationInfo().metaData = metaData;

        SdkCore core = SdkHolder.core;
        SdkHolder.init(app, "client-9");
        if (core.getUserDataDeleter() == null) {
            core.setUserDataDeleter(new UserDataDeleter(core.executorService(), core.apiConfigProvider()));
        }
        UserDataDeleter deleter = core.getUserDataDeleter();
        ApiConfig config = deleter.apiConfigProvider.getApiConfig();
        CompletableFuture<Boolean> result = new CompletableFuture<>();
        deleter.executor.execute(new UserDataDeletionTask(deleter, core.deviceId(), config.clientId, config.clientSecret,
                app.getPackageName(), core.appVersion(), config.baseUrl, result::complete));
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void serverConfirmsTheDeletionOfThisDevicesData() throws Exception {
        assertTrue(delete(204));
        assertEquals(1, requests.size());
        String[] parts = requests.get(0).split(" ", 2);
        assertEquals("client-9", parts[0]);
        assertEquals(SdkHolder.core.deviceId(), new JSONObject(parts[1]).getString("device_id"));
    }

    @Test
    public void serverErrorReportsFailure() throws Exception {
        assertFalse(delete(500));
    }
}
