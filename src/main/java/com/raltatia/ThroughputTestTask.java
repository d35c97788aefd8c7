/*
 * Measures server response over UDP for one task run. execute picks the configured server nearest
 * the device's last known location, sends packets through a ServerResponseSession while polling
 * under the session's lock, and turns the measurement into a ThroughputServerResponseTestResult.
 * The task registers itself as the runner's result and error listener, so the stored result, the
 * STOP event and the latch release all land on this same object. Afterwards execute reports
 * progress, finishes the task and delivers a completion, each built by createJobResult.
 * createJobResult also checks the hashes carried in echoed packets against the sent ones.
 */
package com.raltatia;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONException;

public final class ThroughputTestTask extends BaseTestTask {
    /**
     * Server-response settings for the current run: servers, default host, packet parameters, echo
     * mode and hash algorithm id.
     */
    public NetworkTestConfig testConfig;
    /**
     * Reset to an all-zero result at the start of each run, then replaced by the measured result
     * before the latch is released.
     */
    public ThroughputServerResponseTestResult result;
    /**
     * Single-count latch created once per task, so after the first count-down every later await
     * returns at once.
     */
    public final CountDownLatch resultLatch;
    public final ThroughputTestRepository throughputTestRepository;
    public final EncryptionHelper encryptionHelper;
    public final LocationProvider locationTracker;
    public final Context context;
    public final String responseKey;
    public final DateFormatter clock;

    public ThroughputTestTask(Context context, ThroughputTestRepository throughputTestRepository, DateFormatter clock, EncryptionHelper encryptionHelper, RRTestResults rrTestResults, ResultSink endTestResults, TaskRepository requestedTestParams, TaskEventsHelper taskEventsHelper, LocationTracker locationTracker, DateTimeRepository dateTimeRepository, String str) {
        super(rrTestResults, endTestResults, clock, requestedTestParams, taskEventsHelper, dateTimeRepository, TimeUnit.MILLISECONDS, str);
        this.context = context;
        this.throughputTestRepository = throughputTestRepository;
        this.clock = clock;
        this.encryptionHelper = encryptionHelper;
        this.locationTracker = locationTracker;
        // Key under which the finished job result is delivered through onComplete.
        this.responseKey = "THROUGHPUT_SERVER_RESPONSE";
        this.resultLatch = new CountDownLatch(1);
    }

    @Override
    public final void execute(long properTaskSchedule, boolean ignoreCounter, String testTaskName) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, JSONException {
        super.execute(properTaskSchedule, ignoreCounter, testTaskName);
        NetworkTestConfig config = this.taskItem.testConfig.serverResponseConfig;
        this.testConfig = config;
        // Zero-filled placeholder, so the previous run's result is not kept while this one is
        // measuring.
        this.result = new ThroughputServerResponseTestResult(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, 0.0d, 0, 0.0d, null, 0, 0, 0, 0, 0, null, null, null, null, null);
        ThroughputTestRepository repository = this.throughputTestRepository;
        LocationProvider locationProvider = this.locationTracker;
        // The runner shares the repository's thread registry and packet provider. The same
        // registry tracks the calling thread while packets are sent.
        ServerResponseTestRunner runner = new ServerResponseTestRunner(config, locationProvider, repository.threadRegistry, repository.packetProvider);
        runner.resultListener = this;
        runner.errorListener = this;
        // Stores the context in a static holder, so it applies process-wide rather than to this
        // task only.
        AppContextHolder.appContext = this.context;
        BaseTestTask.sendEvent(this, "START");
        LocationResult lastLocation = locationProvider.getLastLocation();
        ArrayList<TestServer> targetServers = config.servers;

        // Pick the server closest to the last known device location
        TestServer closestServer = null;
        try {
            // The nearest-server search needs at least one server and a valid last location.
            // Otherwise closestServer stays null and the default host is used.
            if (!targetServers.isEmpty() && lastLocation.isValid()) {
                Location location = new Location("LastDevLoc");
                location.setLatitude(lastLocation.latitude);
                location.setLongitude(lastLocation.longitude);
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                if (-90.0d <= latitude && latitude <= 90.0d && -180.0d <= longitude && longitude <= 180.0d) {
                    double closestDistance = Double.MAX_VALUE;
                    for (TestServer curTargetServer : targetServers) {
                        // A server whose latitude or longitude is exactly zero is treated as
                        // having no position and is skipped, even when the other coordinate is
                        // set.
                        if (curTargetServer.latitude != 0.0d && curTargetServer.longitude != 0.0d) {
                            Location serverLocation = new Location("Server Loc");
                            serverLocation.setLatitude(curTargetServer.latitude);
                            serverLocation.setLongitude(curTargetServer.longitude);
                            double serverLatitude = serverLocation.getLatitude();
                            double serverLongitude = serverLocation.getLongitude();
                            if (-90.0d <= serverLatitude && serverLatitude <= 90.0d && -180.0d <= serverLongitude && serverLongitude <= 180.0d) {
                                // distanceTo gives metres as a float. Only a strictly smaller
                                // distance replaces the current pick, so among equally distant
                                // servers the first one in the list wins.
                                double distance = serverLocation.distanceTo(location);
                                if (distance < closestDistance) {
                                    closestServer = curTargetServer;
                                    closestDistance = distance;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // keep the closest server found so far
        }
        // Example: server A at 400 km and server B at 50 km give B's host. With no usable
        // coordinates at all, the config's default host is used.
        String throughputTestServerHost = closestServer != null ? closestServer.host : config.defaultServerHost;

        ServerResponseSession session = new ServerResponseSession();
        session.socket = null;
        session.finished = false;
        NetworkTestConfig runnerConfig = runner.config;
        ThreadRegistry threadRegistry = runner.threadRegistry;
        PacketProvider packetProvider = runner.packetProvider;
        ThroughputTestTask errorListener = runner.errorListener;
        ServerResponseMeasurement measurement;
        // The whole send runs while holding the session's monitor, which session.wait below
        // requires. wait releases the monitor during each 20 ms pause.
        synchronized (session) {
            // The measurement starts with ERROR status, which stands unless a later step sets
            // another.
            measurement = new ServerResponseMeasurement(runnerConfig.packetCount, runnerConfig.packetSize, runnerConfig.packetDelayMs, ServerResponseTestStatus.ERROR.getCode(), throughputTestServerHost);
            session.finished = false;
            ServerResponseSession.ResultCallback callback = session.new ResultCallback();
            session.sendState = new long[1];
            Thread thread = Thread.currentThread();
            ServerResponseSession.PacketSender sender = null;
            Future future = null;
            try {
                threadRegistry.register(thread);
                session.socket = new DatagramSocket();
                // Socket reads time out after 2000 ms.
                session.socket.setSoTimeout(2000);
                long dnsStart = SystemClock.elapsedRealtime();
                InetAddress serverAddress = InetAddress.getByName(throughputTestServerHost);
                long dnsEnd = SystemClock.elapsedRealtime();
                // DNS time is the elapsed-realtime difference around the lookup, cast to int
                // milliseconds.
                measurement.dnsLookupTime = (int) (dnsEnd - dnsStart);
                measurement.hostAddress = serverAddress.getHostAddress();
                session.prepare(runnerConfig.packetCount, runnerConfig.testDurationMs, runnerConfig.packetSize, packetProvider);
                // The deadline is on the elapsed-realtime clock. For example, a 10000 ms duration
                // starting at 50000 ends at 60000.
                long deadline = runnerConfig.testDurationMs + SystemClock.elapsedRealtime();
                sender = new ServerResponseSession.PacketSender(session.socket, serverAddress, runnerConfig.packetCount, runnerConfig.packetSize, runnerConfig.packetDelayMs, runnerConfig.port, runnerConfig.receiveTimeoutMs, runnerConfig.echoMode, runnerConfig.payloadType, runnerConfig.protocolVersion, callback, packetProvider);
                future = sender.start();
                // Wait until the session finishes, sending fails or the test duration runs out
                while (true) {
                    if (session.finished) {
                        ServerResponseTestStatus error = ServerResponseTestStatus.ERROR;
                        int reportedStatus = session.results.getInt("srtest_5", error.getCode());
                        long[] receiveTimes = session.results.getLongArray("srtest_2");
                        // Packet data is used only when receive times exist and the first one is
                        // non-zero. Otherwise the status stored in the session results, defaulting
                        // to ERROR, is reported unchanged.
                        if (receiveTimes != null && receiveTimes[0] != 0L) {
                            int[] receiveSizes = session.results.getIntArray("srtest_3");
                            measurement.processPackets(session.sendState, receiveTimes, receiveSizes);
                            measurement.sentPackets = session.sentPackets;
                            List receivedPackets = (List) session.results.getSerializable("srtest_6");
                            if (receivedPackets != null) {
                                measurement.receivedPackets = receivedPackets;
                            }
                            ServerResponseSession.computeStatistics(runnerConfig, receiveTimes, session.sendState, receiveSizes, measurement);
                            // The statistics step sets success, which becomes COMPLETED, while a
                            // failure becomes ERROR.
                            if (measurement.success) {
                                measurement.status = ServerResponseTestStatus.COMPLETED.getCode();
                            } else {
                                measurement.status = error.getCode();
                            }
                        } else {
                            measurement.status = reportedStatus;
                        }
                        break;
                    }
                    // sendState[0] is zero before sending starts and negative after a send
                    // failure. -1 maps to ERROR, and any other negative value maps to
                    // SEND_PACKET_ERROR.
                    boolean started = session.sendState[0] != 0L;
                    boolean failed = session.sendState[0] < 0L;
                    // Polling repeats every 20 ms until the deadline passes or a failure shows up.
                    // Past the deadline, a send that never started gives ERROR, and one that
                    // started but did not finish gives TIMEOUT.
                    if (SystemClock.elapsedRealtime() < deadline && !failed) {
                        session.wait(20L);
                        continue;
                    }
                    if (failed) {
                        measurement.status = session.sendState[0] == -1L ? ServerResponseTestStatus.ERROR.getCode() : ServerResponseTestStatus.SEND_PACKET_ERROR.getCode();
                    } else if (!started) {
                        measurement.status = ServerResponseTestStatus.ERROR.getCode();
                    } else {
                        measurement.status = ServerResponseTestStatus.TIMEOUT.getCode();
                    }
                    break;
                }
            } catch (Exception e) {
                // Restores the interrupt flag, which is cleared when InterruptedException is
                // thrown.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                // Only unknown-host and socket errors overwrite the measurement status; other
                // exceptions leave it as it was. The error report always carries the mapped code,
                // which is ERROR by default.
                int status = ServerResponseTestStatus.ERROR.getCode();
                if (e instanceof UnknownHostException) {
                    status = ServerResponseTestStatus.DNS_ERROR.getCode();
                    measurement.status = status;
                } else if (e instanceof SocketException) {
                    status = ServerResponseTestStatus.SOCKET_OPEN_FAILURE.getCode();
                    measurement.status = status;
                }
                if (errorListener != null) {
                    errorListener.reportError(e, new EventData.Entry[]{new EventData.Entry("THROUGHPUT_SERVER_RESPONSE_TEST_STATUS", status)});
                }
            } finally {
                // Cleanup runs on every path. The session stops, the socket is closed if still
                // open, the sender future is cancelled without interrupting, its executor is shut
                // down and the thread is unregistered.
                session.stop();
                DatagramSocket socket = session.socket;
                if (socket != null && !socket.isClosed()) {
                    session.socket.close();
                }
                if (future != null) {
                    future.cancel(false);
                }
                if (sender != null) {
                    sender.executor.shutdown();
                }
                threadRegistry.unregister(thread);
            }
        }
        // Host name and host address are joined into the single test-server string.
        ThroughputServerResponseTestResult testResult = new ThroughputServerResponseTestResult(measurement.minLatency, measurement.maxLatency, measurement.avgLatency, measurement.minJitter, measurement.maxJitter, measurement.avgJitter, measurement.packetsSent, measurement.packetsDiscarded, measurement.packetsDiscardPercent, measurement.packetsLost, measurement.packetsLostPercent,
                StringArrayJoiner.join(new String[]{measurement.hostName, measurement.hostAddress}), measurement.packetCount, measurement.packetSize, measurement.packetDelayMs, measurement.status, measurement.dnsLookupTime, measurement.sendTimes, measurement.receiveTimes, measurement.receiveSizes, measurement.sentPackets,
                measurement.receivedPackets);
        // The result listener is this task, as set on the runner above. Storing the result and
        // counting down the latch here lets the await below pass straight through.
        ThroughputTestTask event = runner.resultListener;
        if (event != null) {
            event.result = testResult;
            BaseTestTask.sendEvent(event, "STOP");
            event.resultLatch.countDown();
        }
        // Blocks until the latch's single count has been counted down.
        this.resultLatch.await();
        AudioRequest audioRequest = this.listener;
        if (audioRequest != null) {
            // Progress is reported before finish and the completion after it, and both are built
            // from the same stored result.
            audioRequest.onProgress(createJobResult(this.result, TestResultExtras.defaultExtras()));
        }
        finish(properTaskSchedule);
        Objects.toString(this.result);
        ThroughputServerResponseJobResult jobResult = createJobResult(this.result, TestResultExtras.defaultExtras());
        AudioRequest finishedRequest = this.listener;
        if (finishedRequest != null) {
            finishedRequest.onComplete(this.responseKey, jobResult);
        }
    }

    @Override
    public final String getResponseKey() {
        return this.responseKey;
    }

    /**
     * Reads the current testConfig, so execute must have set it before this is called.
     */
    public final ThroughputServerResponseJobResult createJobResult(ThroughputServerResponseTestResult testResult, String extras) {
        Objects.toString(testResult);
        Integer hashAlgorithmId = this.testConfig.hashAlgorithmId;
        HashAlgorithm hashAlgorithm = null;
        // Picks the algorithm whose id equals the configured one. With no configured id or no
        // match, SHA256 is used.
        for (Object entry : HashAlgorithm.all()) {
            HashAlgorithm candidate = (HashAlgorithm) entry;
            if (hashAlgorithmId != null && candidate.getId() == hashAlgorithmId.intValue()) {
                hashAlgorithm = candidate;
                break;
            }
        }
        if (hashAlgorithm == null) {
            hashAlgorithm = HashAlgorithm.SHA256;
        }
        Iterable sentPackets = testResult.getSentPacketBytesList();
        Iterable receivedPackets = testResult.getReceivedPacketBytesList();
        // Per sent packet: 1 hash verified, 0 hash mismatch, -1 no echo received, -2 echo of an unexpected type
        ArrayList<Integer> verificationResults = new ArrayList<>();
        if (sentPackets != null && receivedPackets != null) {
            // Each sent packet is paired with the first received packet that has the same first
            // byte. A repeated first byte therefore always pairs with the earliest such echo, and
            // an empty sent packet never finds one.
            for (byte[] sentPacket : (Iterable<byte[]>) sentPackets) {
                byte[] echoedPacket = null;
                for (Object candidate : receivedPackets) {
                    if (((byte[]) candidate).length > 0 && sentPacket.length > 0 && ((byte[]) candidate)[0] == sentPacket[0]) {
                        echoedPacket = (byte[]) candidate;
                        break;
                    }
                }
                int verification = 0;
                if (echoedPacket != null) {
                    // Byte 25 must be 2, and bytes 26 to 31 (six bytes, end exclusive) hold the
                    // hash; a shorter echo counts as an unexpected type and a shorter sent packet
                    // as a mismatch.
                    if (echoedPacket.length < 32 || echoedPacket[25] != 2) {
                        verification = -2;
                    } else if (sentPacket.length >= 32) {
                        byte[] echoedHash = ArraysKt.copyOfRange(echoedPacket, 26, 32);
                        if (echoedHash == null) {
                            echoedHash = new byte[0];
                        }
                        byte[] sentHash = sentPacket == null ? null : ArraysKt.copyOfRange(sentPacket, 26, 32);
                        if (sentHash == null) {
                            sentHash = new byte[0];
                        }
                        // The sent and echoed hash bytes go to the encryption helper with the
                        // chosen algorithm, and a false result leaves the verification at 0.
                        if (this.encryptionHelper.verify(sentHash, echoedHash, hashAlgorithm)) {
                            verification = 1;
                        }
                    }
                } else {
                    verification = -1;
                }
                verificationResults.add(Integer.valueOf(verification));
            }
        }
        // Example: three sent packets that are verified, unmatched and mismatched give [1, -1, 0].
        // No packets, or a missing sent or received list, give null.
        String hashResults = !verificationResults.isEmpty() ? Arrays.toString(CollectionsKt.toIntArray(verificationResults)) : null;
        long jobId = getJobId();
        long taskId = this.taskId;
        long currentTimeMillis = System.currentTimeMillis();
        String dataEndpoint = this.dataEndpoint;
        // A connection change during the run overrides the measured status.
        int status = this.connectionChanged ? ServerResponseTestStatus.CONNECTION_CHANGED.getCode() : testResult.getTestStatus();
        Integer echoMode = this.testConfig.echoMode;
        Integer reportedEchoMode;
        // Echo mode and hash results are reported only when the echo mode is 2. For any other or
        // missing mode, both fields are null.
        if (echoMode != null && echoMode.intValue() == 2) {
            reportedEchoMode = this.testConfig.echoMode;
        } else {
            reportedEchoMode = null;
        }
        Integer currentEchoMode = this.testConfig.echoMode;
        String reportedHashResults = currentEchoMode == null || currentEchoMode.intValue() != 2 ? null : hashResults;
        return new ThroughputServerResponseJobResult(jobId, taskId, this.taskName, currentTimeMillis, dataEndpoint, this.responseKey, testResult.getMinLatency(), testResult.getMaxLatency(), testResult.getAvgLatency(), testResult.getMinJitter(), testResult.getMaxJitter(), testResult.getAvgJitter(), testResult.getPacketsSent(), testResult.getPacketsDiscarded(), testResult.getPacketsDiscardPercent(), testResult.getPacketsLost(),
                testResult.getPacketsLostPercent(), testResult.getTestServer(), testResult.getNumberOfPackets(), testResult.getPacketSize(), testResult.getPacketDelay(), status, testResult.getDnsLookupTime(), testResult.getSentTimes(), testResult.getReceivedTimes(), testResult.getReceivedPacketsNumbers(), extras, reportedEchoMode, reportedHashResults);
    }
}
