/*
 * Collects the readings of one network test: device and server details, test type and times,
 * location, radio signal values, and download and upload throughput samples. Each sample list is
 * split into two parallel lists, one of timestamps and one of values. Numeric fields that no
 * reading has filled yet start at -32768 rather than 0.
 */
package com.raltatia;

import androidx.compose.runtime.k;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.UrlJoiner;

public final class NetworkMetrics {
    public String deviceManufacturer;
    public String deviceModel;
    public String osVersion;
    public String ipAddress;
    public String hostName;
    public int testType;
    public long startTimeMs;
    public long endTimeMs;
    public String testUrl;
    public ArrayList downloadValues;
    public ArrayList downloadTimestamps;
    public ArrayList uploadValues;
    public ArrayList uploadTimestamps;
    public double latitude;
    public double longitude;
    public int currentTestType;
    public int rsrpDbm;
    public int rsrqDb;
    public int rssiDbm;
    public int sinrDb;
    public int cqi;
    public double altitude;
    public double accuracy;
    public long lastUpdateMs;
    public String operatorName;
    public String serverName;
    public String publicIp;

    public NetworkMetrics(int testType) {
        this.testType = testType;
        this.currentTestType = testType;
        // Location, radio and lastUpdateMs fields all start at -32768 until set. testType and
        // currentTestType both start as the given type.
        this.latitude = -32768.0;
        this.longitude = -32768.0;
        this.rsrpDbm = -32768;
        this.rsrqDb = -32768;
        this.rssiDbm = -32768;
        this.sinrDb = -32768;
        this.cqi = -32768;
        this.altitude = -32768.0;
        this.accuracy = -32768.0;
        this.lastUpdateMs = -32768L;
    }

    public final void setDownloadSamples(ArrayList<Sample> samples) {
        if (samples != null) {
            // Fresh lists are built on each non-null call, replacing the earlier ones. Entry i of
            // downloadTimestamps pairs with entry i of downloadValues. A null argument leaves the
            // previous lists in place.
            this.downloadTimestamps = new ArrayList<Long>();
            this.downloadValues = new ArrayList<Long>();
            for (Sample sample : samples) {
                this.downloadTimestamps.add(sample.timestampMs);
                this.downloadValues.add(sample.value);
            }
        }
        // SampleRecorder.record receives the argument even when it is null.
        SampleRecorder.record(samples);
    }

    public final void setUploadSamples(ArrayList<Sample> samples) {
        if (samples != null) {
            // Same split as setDownloadSamples, writing into the upload lists instead.
            this.uploadTimestamps = new ArrayList<Long>();
            this.uploadValues = new ArrayList<Long>();
            for (Sample sample : samples) {
                this.uploadTimestamps.add(sample.timestampMs);
                this.uploadValues.add(sample.value);
            }
        }
        SampleRecorder.record(samples);
    }

    public static final class Sample {
        public final long timestampMs;
        public final long value;

        public Sample(long timestampMs, long value) {
            this.timestampMs = timestampMs;
            this.value = value;
        }

        @Override
        public final String toString() {
            Locale locale = Locale.ENGLISH;
            StringBuilder sb = k.p(this.timestampMs, "[", ",");
            return UrlJoiner.appendLongAndString(this.value, "]", sb);
        }
    }
}
