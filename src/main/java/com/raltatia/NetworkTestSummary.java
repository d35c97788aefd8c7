/*
 * Collects the measured metrics of one network test as mutable fields, with fixed index, count,
 * kind and label given at construction. setSeries stores three numeric series as compact strings.
 */
package com.raltatia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NetworkTestSummary {
    public double latency;
    public double jitter;
    public double loss;
    public double ratio;
    public double peakRate;
    public double minRate;
    public int status;
    public int attempts;
    public double meanRate;
    public int errorCount;
    public double duration;
    public int sampleCount;
    public String details;
    public String times;
    public String longs;
    public String ints;
    public ArrayList samples;
    public List events;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean complete = false;
    public final int index;
    public final int count;
    public final int kind;
    public final String label;
    public int code;

    public NetworkTestSummary(int index, int count, int kind, int code, String label) {
        this.index = index;
        this.count = count;
        this.kind = kind;
        this.label = label;
        this.code = code;
    }

    public final void setSeries(long[] times, long[] longs, int[] ints) {
        // Arrays.toString output with all whitespace removed, so {1, 2, 3} becomes "[1,2,3]"; null
        // times or ints become "[]", while a null longs array gives "null".
        this.times = Arrays.toString(times == null ? new long[0] : times).replaceAll("\\s+", "");
        this.longs = Arrays.toString(longs).replaceAll("\\s+", "");
        this.ints = Arrays.toString(ints == null ? new int[0] : ints).replaceAll("\\s+", "");
    }
}
