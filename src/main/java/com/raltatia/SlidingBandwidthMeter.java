/*
 * Estimates network bitrate for ExoPlayer from completed network transfers whose DataSpec returns
 * false for b(8). For each transfer, d, g and h run in order. d counts the transfer and records a
 * start time when the first of several overlapping transfers begins. g adds transferred bytes. h
 * turns the bytes and elapsed time since the last sample into a bits-per-second sample in a
 * weighted sliding window. After enough total time or data, e returns the weighted median of that
 * window; before that it returns the initial estimate for the network type. All counters are
 * shared across overlapping transfers and are guarded by this object's lock.
 */
package com.raltatia;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.SystemClock;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;

public final class SlidingBandwidthMeter
        implements BandwidthMeter, TransferListener, Serializable {
    /**
     * Keyed by network type; key 0 serves as the fallback in getInitialBitrateEstimate.
     */
    public final HashMap<Integer, Long> initialBitrateEstimates;
    public final BandwidthMeter.EventListener.EventDispatcher eventDispatcher;
    public final boolean enabled;
    public final SystemClock clock;
    public final WeightedSlidingPercentile slidingPercentile;
    /**
     * Counts transfers started in d and not yet ended in h. The start time is set only when this
     * count goes from 0 to 1.
     */
    public int activeTransfers;
    @Override
    public final TransferListener b() {
        return this;
    }
    @Override
    public final void c(BandwidthMeter.EventListener eventListener) {
        this.eventDispatcher.c(eventListener);
    }
    public SlidingBandwidthMeter(Context context, HashMap<Integer, Long> initialBitrateEstimates, int sampleWeight, boolean enabled, NetworkTypeMonitor networkTypeManager) {
        this.enabled = enabled;
        this.clock = Clock.a;
        // The map is copied, so later changes to the caller's map do not affect the estimates.
        this.initialBitrateEstimates = new HashMap<>(initialBitrateEstimates);
        this.eventDispatcher = new BandwidthMeter.EventListener.EventDispatcher();
        this.slidingPercentile = new WeightedSlidingPercentile(sampleWeight);
        // With a context, the network type is read under the monitor's lock and a callback is
        // registered with the monitor, so networkTypeManager must be non-null. Without a context,
        // type 0 is used and nothing is registered.
        if (context != null) {
            synchronized (networkTypeManager.lock) {
                this.networkType = networkTypeManager.networkType;
            }
            this.bitrateEstimate = this.getInitialBitrateEstimate(this.networkType);
            networkTypeManager.register(new ConsentErrorCallback(1, this));
        } else {
            this.networkType = 0;
            this.bitrateEstimate = this.getInitialBitrateEstimate(0);
        }
    }

    public int networkType;
    public long bitrateEstimate;
    /**
     * Start of the current sample period. It is set when the first overlapping transfer starts and
     * reset to the current time after each sample.
     */
    public long transferStartTimeMs;
    /**
     * Bytes since the last sample, summed across all overlapping transfers.
     */
    public long bytesTransferred;
    /**
     * Running totals since construction; they decide when the median may replace the initial
     * estimate.
     */
    public long totalTransferTimeMs;
    public long totalBytesTransferred;
    public long lastReportedBitrate;

    @Override
    public final synchronized long e() {
        return this.bitrateEstimate;
    }

    @Override
    public final void f(Handler handler, EventListener eventListener) {
        eventListener.getClass();
        this.eventDispatcher.a(handler, eventListener);
    }

    @Override
    public final synchronized void d(DataSpec dataSpec, boolean isThisNetwork) {
        if (isThisNetwork && !dataSpec.b(8)) {
            // Only the first of several overlapping transfers sets the start time, so one sample
            // period covers all transfers running together.
            if (this.activeTransfers == 0) {
                SystemClock systemClock = this.clock;
                systemClock.getClass();
                this.transferStartTimeMs = android.os.SystemClock.elapsedRealtime();
            }
            ++this.activeTransfers;
        }
    }

    @Override
    public final synchronized void g(DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (isNetwork && !dataSpec.b(8)) {
            this.bytesTransferred += (long)bytesTransferred;
        }
    }

    @Override
    public final void i(DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public final void h(DataSpec dataSpec, boolean isNetwork) {
        synchronized (this) {
            if (isNetwork && !dataSpec.b(8)) {
                Assertions.e(this.activeTransfers > 0);
                SystemClock systemClock = this.clock;
                systemClock.getClass();
                long nowMs = android.os.SystemClock.elapsedRealtime();
                // Elapsed time since the period start, truncated to an int.
                int sampleElapsedTimeMs = (int)(nowMs - this.transferStartTimeMs);
                this.totalTransferTimeMs += (long)sampleElapsedTimeMs;
                this.totalBytesTransferred += this.bytesTransferred;
                // A zero-length period adds no sample and resets neither the byte count nor the
                // start time, so those bytes carry into the next sample.
                if (sampleElapsedTimeMs > 0) {
                    // Example: 250,000 bytes in 500 ms gives 250000 × 8000 / 500 = 4,000,000 bits
                    // per second, with weight √250000 = 500.
                    float bitsPerSecond = this.bytesTransferred * 8000.0F / sampleElapsedTimeMs;
                    WeightedSlidingPercentile percentile = this.slidingPercentile;
                    int weight = (int)Math.sqrt(this.bytesTransferred);
                    // Samples must be in insertion order (sort order 1) before appending, so that
                    // index 0 is the oldest sample when the window is trimmed.
                    if (percentile.currentSortOrder != 1) {
                        Collections.sort(percentile.samples, WeightedSlidingPercentile.INDEX_COMPARATOR);
                        percentile.currentSortOrder = 1;
                    }
                    // A recycled Sample is reused when one is available. At most 5 removed samples
                    // are kept for reuse.
                    WeightedSlidingPercentile.Sample sample = percentile.recycledSampleCount > 0
                            ? percentile.recycledSamples[--percentile.recycledSampleCount]
                            : new WeightedSlidingPercentile.Sample();
                    sample.index = percentile.nextSampleIndex++;
                    sample.weight = weight;
                    sample.value = bitsPerSecond;
                    percentile.samples.add(sample);
                    percentile.totalWeight += weight;
                    // Drop or shrink the oldest samples until the total weight fits the window.
                    while (percentile.totalWeight > percentile.maxWeight) {
                        // Example: maxWeight 2000, total 2300 and oldest weight 200. Since 200 ≤
                        // 300 it is removed, leaving a total of 2100. The next oldest has weight
                        // 400 > 100, so it is cut to 300 and the total becomes 2000.
                        int excessWeight = percentile.totalWeight - percentile.maxWeight;
                        WeightedSlidingPercentile.Sample oldest = (WeightedSlidingPercentile.Sample) percentile.samples.get(0);
                        if (oldest.weight <= excessWeight) {
                            percentile.totalWeight -= oldest.weight;
                            percentile.samples.remove(0);
                            if (percentile.recycledSampleCount >= 5) continue;
                            percentile.recycledSamples[percentile.recycledSampleCount++] = oldest;
                            continue;
                        }
                        oldest.weight -= excessWeight;
                        percentile.totalWeight -= excessWeight;
                    }
                    // The median replaces bitrateEstimate only after 2000 ms of transfer time or
                    // 524,288 bytes in total. Until then, the initial estimate stays in place.
                    if (this.totalTransferTimeMs >= 2000L || this.totalBytesTransferred >= 524288L) {
                        // The weighted median needs value order (sort order 0). The next h call
                        // sorts back by index before adding a sample.
                        if (percentile.currentSortOrder != 0) {
                            Collections.sort(percentile.samples, WeightedSlidingPercentile.VALUE_COMPARATOR);
                            percentile.currentSortOrder = 0;
                        }
                        // Median of the weighted samples.
                        float desiredWeight = 0.5f * (float)percentile.totalWeight;
                        // Example: values of 1, 3 and 8 Mbit/s with weights 100, 300 and 200 give
                        // a target of 300. The running sums are 100 and then 400, so 3 Mbit/s is
                        // chosen.
                        int accumulatedWeight = 0;
                        boolean found = false;
                        float estimate = Float.NaN;
                        int n = 0;
                        while (n < percentile.samples.size()) {
                            WeightedSlidingPercentile.Sample current = (WeightedSlidingPercentile.Sample) percentile.samples.get(n);
                            accumulatedWeight += current.weight;
                            if (accumulatedWeight >= desiredWeight) {
                                found = true;
                                estimate = current.value;
                                break;
                            }
                            ++n;
                        }
                        if (!found && !percentile.samples.isEmpty()) {
                            estimate = ((WeightedSlidingPercentile.Sample) percentile.samples.get(percentile.samples.size() - 1)).value;
                        }
                        // The float value is truncated toward zero when cast to long.
                        this.bitrateEstimate = (long)estimate;
                    }
                    // eventDispatcher.b receives this period's elapsed milliseconds, its byte
                    // count and the current estimate.
                    if (sampleElapsedTimeMs != 0 || this.bytesTransferred != 0L || this.bitrateEstimate != this.lastReportedBitrate) {
                        this.lastReportedBitrate = this.bitrateEstimate;
                        this.eventDispatcher.b(sampleElapsedTimeMs, this.bytesTransferred, this.lastReportedBitrate);
                    }
                    // The next sample period starts now with zero bytes; transfers still active
                    // continue into it.
                    this.transferStartTimeMs = nowMs;
                    this.bytesTransferred = 0L;
                }
                --this.activeTransfers;
            }
        }
    }

    /**
     * Looks up the given network type first, then key 0, then falls back to 10,000,000. Example:
     * with type 5 absent and key 0 mapped to 1,000,000, the result is 1,000,000.
     */
    public final long getInitialBitrateEstimate(int networkType) {
        Integer networkTypeKey = networkType;
        Long bitrateEstimate = this.initialBitrateEstimates.get(networkTypeKey);
        if (bitrateEstimate == null) {
            bitrateEstimate = this.initialBitrateEstimates.get(0);
        }
        Long fallbackBitrateEstimate = bitrateEstimate;
        return fallbackBitrateEstimate == null ? 10000000L : (long)fallbackBitrateEstimate;
    }
}
