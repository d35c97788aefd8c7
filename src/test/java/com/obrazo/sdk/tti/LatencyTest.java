package com.obrazo.sdk.tti;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.utils.ThreadPoolProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.tti.models.Server;
import com.obrazo.sdk.utils.FirstLaunch;
import com.obrazo.sdk.workers.TrackingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LatencyTest {

    private final List<ServerSocket> sockets = new ArrayList<>();

    @After
    public void tearDown() throws IOException {
        for (ServerSocket socket : sockets) {
            socket.close();
        }
    }

    @Test
    public void measurementRoundPicksTheServerWithTheLowestRoundTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrackingManager.context = app;
        DatabaseClient.database = null;
        DatabaseClient.init(app);
        FirstLaunch.getInstance().isMeasurementsAllowed(true);
        Server slow = server(startEchoServer(150, "2.1 slow-build"));
        Server fast = server(startEchoServer(0, "2.0 fast-build 10.0.0.7"));
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Server dead = server(closed.getLocalPort());
        closed.close();
        Settings settings = new Settings();
        settings.latencyServers = Arrays.asList(slow, dead, fast);

        ThreadPoolProvider.instance.submit(() -> TrackingManager.worker.runMeasurements(app, settings, true, true, true, false, true)).get();

        ClosestPingDetails closest = TrackingManager.worker.closestPingDetails;
        assertEquals(Integer.valueOf(2), closest.server);
        assertEquals("2.0", closest.serverVersion.version);
        assertEquals("fast-build", closest.serverVersion.build);
        assertEquals(LatencyMeasurer.PING_COUNT, closest.pings.size());
        assertTrue(closest.latency < 150);
        assertEquals("slow-build", slow.build);
        assertEquals("fast-build", ThreadPoolProvider.instance.submit(
                () -> DatabaseClient.database.pingDetailsDAO().getAll().get(0).serverVersion.build).get());
    }

    private static Server server(int port) {
        Server server = new Server();
        server.latencyUrl = "ws://127.0.0.1:" + port + "/latency";
        return server;
    }

    /**
     * A small WebSocket server: greets with HELLO, answers each PING with PONG after delayMs.
     */
    private int startEchoServer(long delayMs, String hello) throws IOException {
        ServerSocket serverSocket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        sockets.add(serverSocket);
        Thread thread = new Thread(() -> {
            try (Socket socket = serverSocket.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                String key = null;
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                        key = line.substring(18).trim();
                    }
                }
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(
                        (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                send(out, "HELLO " + hello);
                while (true) {
                    int opcode = in.readUnsignedByte() & 0x0f;
                    int length = in.readUnsignedByte() & 0x7f;
                    if (length == 126) {
                        length = in.readUnsignedShort();
                    }
                    byte[] mask = new byte[4];
                    in.readFully(mask);
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    for (int i = 0; i < length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                    if (opcode == 8) {
                        return;
                    }
                    Thread.sleep(delayMs);
                    send(out, new String(payload, StandardCharsets.UTF_8).replace("PING", "PONG"));
                }
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        return serverSocket.getLocalPort();
    }

    private static void send(OutputStream out, String text) throws IOException {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        out.write(0x81);
        out.write(payload.length);
        out.write(payload);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n' && c != -1; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
