package com.obrazo.sdk.utils;

/**
 * The device's byte counters when a test started, so the test's traffic is the difference.
 */
public class TrafficObserver {
    public long txBytesAtStart;
    public long rxBytesAtStart;
}
