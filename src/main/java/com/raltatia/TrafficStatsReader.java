/*
 * Reads device traffic counters directly from Android's TrafficStats: device-wide, per app uid,
 * and split between mobile and Wi-Fi. Nothing is cached, so every call queries the counters again,
 * and TrafficStats counts them from device boot.
 */
package com.raltatia;

import android.net.TrafficStats;

import unnamed.ErrorThrower;

public final class TrafficStatsReader implements TrafficStatsSource {
    @Override
    public final long getTotalTxBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    @Override
    public final long getTotalRxBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    @Override
    public final long getUidRxBytes(int uid) {
        return TrafficStats.getUidRxBytes(uid);
    }

    @Override
    public final long getUidTxBytes(int uid) {
        return TrafficStats.getUidTxBytes(uid);
    }

    /**
     * Sum of the uid's received and sent bytes. For example, 1500 received and 500 sent give 2000.
     */
    @Override
    public final long getUidTotalBytes(int uid) {
        return TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid);
    }

    /**
     * Chooses a counter by interface, direction and unit. DROPPED is never read from the system
     * and is always reported as 0.
     */
    @Override
    public final Long getMobileOrWifiCounter(NetworkInterfaceType networkInterface, TrafficDirection direction, TrafficCounterType unit) {
        switch (networkInterface) {
            case CELL:
                switch (direction) {
                    case TX:
                        switch (unit) {
                            case BYTES:
                                return Long.valueOf(TrafficStats.getMobileTxBytes());
                            case PACKETS:
                                return Long.valueOf(TrafficStats.getMobileTxPackets());
                            case DROPPED:
                                return 0L;
                            default:
                                // An enum value the switch does not cover goes to
                                // ErrorThrower.throwNoWhenBranch, and null is returned only if
                                // that call returns.
                                ErrorThrower.throwNoWhenBranch();
                                return null;
                        }
                    case RX:
                        switch (unit) {
                            case BYTES:
                                return Long.valueOf(TrafficStats.getMobileRxBytes());
                            case PACKETS:
                                return Long.valueOf(TrafficStats.getMobileRxPackets());
                            case DROPPED:
                                return 0L;
                            default:
                                ErrorThrower.throwNoWhenBranch();
                                return null;
                        }
                    default:
                        ErrorThrower.throwNoWhenBranch();
                        return null;
                }
            // Wi-Fi has no direct reading here. It is the total counter minus the mobile one, so
            // it covers all non-mobile traffic.
            case WIFI:
                switch (direction) {
                    case TX:
                        switch (unit) {
                            case BYTES:
                                // Example: 10000 bytes sent in total with 3000 on mobile gives
                                // 7000 for Wi-Fi. The two counters come from separate calls.
                                return Long.valueOf(TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes());
                            case PACKETS:
                                return Long.valueOf(TrafficStats.getTotalTxPackets() - TrafficStats.getMobileTxPackets());
                            case DROPPED:
                                return 0L;
                            default:
                                ErrorThrower.throwNoWhenBranch();
                                return null;
                        }
                    case RX:
                        switch (unit) {
                            case BYTES:
                                return Long.valueOf(TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes());
                            case PACKETS:
                                return Long.valueOf(TrafficStats.getTotalRxPackets() - TrafficStats.getMobileRxPackets());
                            case DROPPED:
                                return 0L;
                            default:
                                ErrorThrower.throwNoWhenBranch();
                                return null;
                        }
                    default:
                        ErrorThrower.throwNoWhenBranch();
                        return null;
                }
            default:
                ErrorThrower.throwNoWhenBranch();
                return null;
        }
    }
}
