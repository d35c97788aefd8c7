/*
 * Merges one location sample into a weighted cluster and returns a new Cluster. A sample without
 * accuracy yields null, and with no current cluster the sample seeds a new one. Otherwise the old
 * weight decays with the time since lastSeen, and the centre, spread, SNR average and count are
 * recomputed as weighted averages. The returned cluster is meant to be passed back as current for
 * the next sample.
 */
package com.calldorado.lookup.scan;

import com.calldorado.lookup.core4.LocationSample;
import com.calldorado.lookup.scan.cluster.Cluster;

import java.util.concurrent.TimeUnit;

public final class ClusterMerger {
    /**
     * Half-life in days applied to the historical weight.
     */
    public final int windowDays;

    public ClusterMerger(int windowDays) {
        this.windowDays = windowDays;
    }

    public final Cluster merge(Cluster current, LocationSample sample) {
        Float accuracy = sample.accuracy;
        if (accuracy == null) {
            return null;
        }
        float accuracyValue = accuracy.floatValue();
        double sampleLatitude = sample.latitude;
        double sampleLongitude = sample.longitude;
        long sampleRecordedAt = sample.recordedAt;
        double accuracyMeters = accuracyValue;
        Float snr = sample.snr;
        int windowDays = this.windowDays;
        if (current == null) {
            // A 10 m fix seeds spread 100, radius 10 and weight 0.1, with first and last seen both
            // set to the sample time; a missing SNR counts as 0.
            return new Cluster(sampleLatitude, sampleLongitude, accuracyMeters * accuracyMeters, accuracyMeters, 1.0 / accuracyMeters, sampleRecordedAt, sampleRecordedAt, snr != null ? snr.floatValue() : 0.0f, 1L);
        }
        double currentWeight = 1.0 / accuracyMeters;
        long windowMillis = TimeUnit.DAYS.toMillis(windowDays);
        // The historical weight halves for every window that has passed since the cluster was last seen
        double decay = Math.pow(0.5d, (double) Math.abs(sampleRecordedAt - current.lastSeen) / windowMillis);
        double updatedHistoricalWeight = current.weight * decay;
        // Example: a weight of 0.2 decayed over one full window becomes 0.1, so against a 10 m
        // sample (weight 0.1) the centre lands at their midpoint.
        double combinedCenterLatitude = ((updatedHistoricalWeight * current.latitude) + (currentWeight * sampleLatitude)) / (updatedHistoricalWeight + currentWeight);
        double combinedCenterLongitude = ((updatedHistoricalWeight * current.longitude) + (currentWeight * sampleLongitude)) / (updatedHistoricalWeight + currentWeight);
        // Haversine distances in meters (earth radius 6371 km) to the combined center
        double sampleLatHalfSin = Math.pow(Math.sin(Math.toRadians(sampleLatitude - combinedCenterLatitude) / 2), 2.0);
        double sampleCosProduct = Math.cos(Math.toRadians(sampleLatitude)) * Math.cos(Math.toRadians(combinedCenterLatitude));
        double dist1 = Math.asin(Math.sqrt(Math.pow(Math.sin(Math.toRadians(sampleLongitude - combinedCenterLongitude) / 2), 2.0) * sampleCosProduct + sampleLatHalfSin)) * 2 * 6.371E06;
        double currentLatHalfSin = Math.pow(Math.sin(Math.toRadians(current.latitude - combinedCenterLatitude) / 2), 2.0);
        double currentCosProduct = Math.cos(Math.toRadians(current.latitude)) * Math.cos(Math.toRadians(combinedCenterLatitude));
        double dist2 = Math.asin(Math.sqrt(Math.pow(Math.sin(Math.toRadians(current.longitude - combinedCenterLongitude) / 2), 2.0) * currentCosProduct + currentLatHalfSin)) * 2 * 6.371E06;
        // Each side adds its squared distance to the new centre to its own variance, weighted as
        // for the centre, so spread stays in square meters and radius is its square root.
        double mergedSpreadVariance = (((Math.pow(dist1, 2.0) + (accuracyMeters * accuracyMeters)) * currentWeight) + (updatedHistoricalWeight * (Math.pow(dist2, 2.0) + current.spread))) / (updatedHistoricalWeight + currentWeight);
        long combinedCount = current.count;
        // With 3 samples averaging 5 and a new SNR of 9 the result is (9 + 15) / 4 = 6; a missing
        // SNR enters as 0 but still counts.
        float runningAverageSnr = ((snr != null ? snr.floatValue() : 0.0f) + (current.averageValue * combinedCount)) / ((float) (combinedCount + 1));
        double effectiveWeight = updatedHistoricalWeight + currentWeight;
        // lastSeen moves to the sample time, which the next merge decays from.
        return new Cluster(combinedCenterLatitude, combinedCenterLongitude, mergedSpreadVariance, Math.sqrt(mergedSpreadVariance), effectiveWeight, current.firstSeen, sampleRecordedAt, runningAverageSnr, current.count + 1);
    }
}
