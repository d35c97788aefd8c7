package com.raltatia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveVideoCheckerTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void dashManifestIsLiveUnlessItRedirectsHasAnotherTypeOrSaysItWasLive() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/live", 200, "application/dash+xml", "<MPD type=\"dynamic\"/>");
        serve("/ended", 200, "application/dash+xml", "<MPD FBWasLive=\"true\"/>");
        serve("/moved", 302, "application/dash+xml", "");
        serve("/page", 200, "text/html", "<html/>");
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ConnectionFactory factory = new ConnectionFactory(new ThreadMonitor());
        LiveVideoChecker checker = new LiveVideoChecker(new HttpRequester(factory), factory);

        assertTrue(checker.isLive(base + "/live"));
        assertFalse(checker.isLive(base + "/ended"));
        assertFalse(checker.isLive(base + "/moved"));
        assertFalse(checker.isLive(base + "/page"));
        // The request thread unregisters after its listener has heard the reply.
        long deadline = System.currentTimeMillis() + 2000;
        while (!factory.getThreadMonitor().getThreads().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(factory.getThreadMonitor().getThreads().isEmpty());
    }

    private void serve(String path, int status, String type, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
