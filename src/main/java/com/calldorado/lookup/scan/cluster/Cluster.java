/*
 * Immutable snapshot of a location cluster as produced by ClusterMerger: weighted centre, spread
 * as a variance in square meters with radius as its square root, decayed weight, first and last
 * sample times, average SNR and sample count.
 */
package com.calldorado.lookup.scan.cluster;

public final class Cluster {
    public final long count;
    public final double latitude;
    public final long firstSeen;
    public final double longitude;
    public final double spread;
    public final double radius;
    public final double weight;
    public final long lastSeen;
    public final float averageValue;

    public Cluster(double latitude, double longitude, double spread,
                   double radius, double weight, long firstSeen, long lastSeen,
                   float averageValue, long count) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.spread = spread;
        this.radius = radius;
        this.weight = weight;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.averageValue = averageValue;
        this.count = count;
    }
}
