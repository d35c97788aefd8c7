package com.raltatia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What one server response test measured. Times are in microseconds, latencies in milliseconds.
 */
public final class ServerResponseMeasurement {
    public final int packetCount;
    public final int packetSize;
    public final int packetDelayMs;
    public int status;
    public final String hostName;
    public String hostAddress;
    public int dnsLookupTime;
    public double minLatency;
    public double maxLatency;
    public double avgLatency;
    public double minJitter;
    public double maxJitter;
    public double avgJitter;
    public int packetsSent;
    public int packetsDiscarded;
    public double packetsDiscardPercent;
    public int packetsLost;
    public double packetsLostPercent;
    public String sendTimes;
    public String receiveTimes;
    public String receiveSizes;
    public List sentPackets;
    public List receivedPackets;
    public boolean success;
    /** Round-trip time of each echo, in the order they came. */
    public final List<Double> roundTrips = new ArrayList<>();

    public ServerResponseMeasurement(int packetCount, int packetSize, int packetDelayMs, int status, String hostName) {
        this.packetCount = packetCount;
        this.packetSize = packetSize;
        this.packetDelayMs = packetDelayMs;
        this.status = status;
        this.hostName = hostName;
    }

    /**
     * sendTimes[i] is when packet i went out (0: never); receiveTimes[k] and sequences[k] are when
     * and which echo came k-th (0 ends the list).
     */
    public void processPackets(long[] sendTimes, long[] receiveTimes, int[] sequences) {
        long start = sendTimes[0];
        long[] sent = new long[sendTimes.length];
        int count = 0;
        while (count < receiveTimes.length && receiveTimes[count] != 0L) {
            count++;
        }
        long[] received = new long[count];
        for (int i = 0; i < sendTimes.length; i++) {
            if (sendTimes[i] > 0L) {
                packetsSent++;
                sent[i] = sendTimes[i] - start;
            }
        }
        roundTrips.clear();
        for (int k = 0; k < count; k++) {
            received[k] = receiveTimes[k] - start;
            roundTrips.add((receiveTimes[k] - sendTimes[sequences[k]]) / 1000.0d);
        }
        this.sendTimes = Arrays.toString(sent);
        this.receiveTimes = Arrays.toString(received);
        this.receiveSizes = Arrays.toString(Arrays.copyOf(sequences, count));
    }
}
