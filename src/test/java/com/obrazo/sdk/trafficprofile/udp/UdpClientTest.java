package com.obrazo.sdk.trafficprofile.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.trafficprofile.udp.messages.UdpMessage;
import com.obrazo.sdk.utils.FirstLaunch;
import com.obrazo.sdk.workers.MeasurementWorker;
import com.obrazo.sdk.workers.TrackingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UdpClientTest {

    private DatagramSocket control;
    private DatagramSocket data;

    @After
    public void tearDown() {
        if (control != null) {
            control.close();
            data.close();
        }
    }

    /**
     * The test server: answers a handshake on the control socket with the data socket's port and
     * the client's address, and echoes every package sent to the data socket but the third.
     */
    private void startServer() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        control = new DatagramSocket(0, loopback);
        data = new DatagramSocket(0, loopback);
        new Thread(() -> {
            try {
                byte[] buffer = new byte[2048];
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                control.receive(packet);
                byte[] address = packet.getAddress().getAddress();
                ByteBuffer reply = ByteBuffer.allocate(24 + address.length);
                reply.putInt(1).putLong(System.currentTimeMillis()).putInt(0).putInt(data.getLocalPort()).putInt(address.length).put(address);
                control.send(new DatagramPacket(reply.array(), reply.capacity(), packet.getSocketAddress()));
            } catch (Exception ignored) {
            }
        }).start();
        new Thread(() -> {
            try {
                while (true) {
                    byte[] buffer = new byte[2048];
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    data.receive(packet);
                    ByteBuffer message = ByteBuffer.wrap(buffer);
                    int type = message.getInt();
                    message.getLong();
                    if (type == 4 && message.getInt() != 3) {
                        data.send(new DatagramPacket(Arrays.copyOf(buffer, packet.getLength()), packet.getLength(), packet.getSocketAddress()));
                    }
                }
            } catch (Exception ignored) {
            }
        }).start();
    }

    @Test
    public void measurementRoundRunsTheUdpTestAgainstTheServerItIsGiven() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        TrackingManager.context = app;
        FirstLaunch.getInstance().isMeasurementsAllowed(true);
        Settings settings = new Settings();
        settings.udpServerHost = "127.0.0.1";
        settings.udpServerPort = control.getLocalPort();

        TrackingManager.worker.runMeasurements(app, settings, true, true, true, true, false);

        UdpClient.Result result = TrackingManager.worker.udpResult;
        assertEquals(MeasurementWorker.UDP_PACKAGE_COUNT, result.sent);
        assertEquals(MeasurementWorker.UDP_PACKAGE_COUNT - 1, result.received);
        assertEquals("127.0.0.1", result.clientAddress);
        assertTrue(result.meanRoundTripMs >= 0);
    }

    @Test
    public void silentServerGivesNoResult() throws Exception {
        startServer();
        DatagramSocket silent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        try {
            assertNull(new UdpClient().run("127.0.0.1", silent.getLocalPort(), 3, 64, 300));
        } finally {
            silent.close();
        }
    }

    @Test
    public void aShortDatagramDoesNotStopTheDispatcher() throws Exception {
        ArrayBlockingQueue<UdpMessageReceiver.ReceivedMessage> queue = new ArrayBlockingQueue<>(4);
        CountDownLatch delivered = new CountDownLatch(1);
        UdpClient.UdpClientListener listener = new UdpClient.UdpClientListener() {
            @Override
            public void onMessage(UdpMessage message, long timestamp) {
                delivered.countDown();
            }

            @Override
            public void onUnknownMessage() {
            }
        };
        queue.put(new UdpMessageReceiver.ReceivedMessage(new byte[]{0, 2}, 1L));
        queue.put(new UdpMessageReceiver.ReceivedMessage(ByteBuffer.allocate(16).putInt(2).array(), 2L));
        Thread dispatcher = new Thread(new UdpMessageDispatcher(new UdpMessageReceiver(null), queue, listener));
        dispatcher.start();
        try {
            assertTrue(delivered.await(5, TimeUnit.SECONDS));
        } finally {
            dispatcher.interrupt();
        }
    }
}
