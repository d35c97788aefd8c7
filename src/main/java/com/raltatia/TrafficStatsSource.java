package com.raltatia;

/**
 * The device's traffic counters since boot, in total, per app uid and per network interface.
 */
public interface TrafficStatsSource {
    long getTotalTxBytes();

    long getTotalRxBytes();

    long getUidRxBytes(int uid);

    long getUidTxBytes(int uid);

    long getUidTotalBytes(int uid);

    Long getMobileOrWifiCounter(NetworkInterfaceType networkInterface, TrafficDirection direction, TrafficCounterType unit);
}
