package com.applovin.impl;

/**
 * The measurement SDK's clock for its latency rounds (an own class the build placed in this
 * package): the time a round started.
 */
public final class u8 {
    public final long startedAt = System.currentTimeMillis();
}
