package com.raltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UdpLatencyTestTest {

    @Test
    public void burstSendsEveryPacketAndCountsTheEchoesThatCameBack() throws Exception {
        try (DatagramSocket echo = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                byte[] buffer = new byte[2048];
                try {
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        echo.receive(packet);
                        // Echoes the even sequence numbers only.
                        if (ByteBuffer.wrap(buffer, 0, 4).getInt() % 2 == 0) {
                            echo.send(new DatagramPacket(buffer, packet.getLength(), packet.getSocketAddress()));
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            server.setDaemon(true);
            server.start();
            List<UdpPacket> sent = new CopyOnWriteArrayList<>();
            List<Throwable> errors = new CopyOnWriteArrayList<>();
            UdpLatencyTest test = new UdpLatencyTest(new ChannelContext(6, 64, 5.0d, false, true, 300),
                    (error, context) -> errors.add(error), sent::add, Executors.defaultThreadFactory());

            UdpLatencyTest.Result result = test.run(new InetSocketAddress(echo.getLocalAddress(), echo.getLocalPort()));

            assertEquals(6, result.packetsSent);
            assertEquals(3, result.packetsReceived);
            assertEquals(0.5d, result.lossRatio(), 1e-9);
            assertEquals(6, sent.size());
            assertEquals(5, test.results.get(5).sequence);
            assertTrue(errors.isEmpty());
        }
    }
}
