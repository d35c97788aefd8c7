package com.calldorado.util.workmanagers;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestQueueFactoryTest {
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weather", exchange -> {
            byte[] body = "{\"temp\":21}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String fetch(RequestQueue queue) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/weather?city=aarhus";
        AtomicReference<String> reply = new AtomicReference<>();
        queue.add(new StringRequest(url, reply::set, error -> reply.set("error " + error)));
        long end = System.currentTimeMillis() + 10_000;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        queue.stop();
        return reply.get();
    }

    @Test
    public void queueFetchesAndLogsTrafficWhenTheDebugFlagIsOn() throws Exception {
        app.getSharedPreferences("cdo_prefs_unsec", 0).edit().putBoolean("cfgQWCB", true).commit();

        assertEquals("{\"temp\":21}", fetch(RequestQueueFactory.INSTANCE.create(app)));

        File[] logs = new File(app.getFilesDir(), "netlogs").listFiles();
        assertNotNull(logs);
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("/weather?city=aarhus"));
        assertTrue(log, log.contains("\"temp\""));
    }

    @Test
    public void nothingIsLoggedWithTheDebugFlagOff() throws Exception {
        assertEquals("{\"temp\":21}", fetch(RequestQueueFactory.INSTANCE.create(app)));

        File[] logs = new File(app.getFilesDir(), "netlogs").listFiles();
        assertTrue(logs == null || logs.length == 0);
    }
}
