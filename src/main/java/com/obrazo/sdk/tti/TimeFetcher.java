package com.obrazo.sdk.tti;

/**
 * The clock of a latency round: when the round started.
 */
public final class TimeFetcher {
    public final long startedAt = System.currentTimeMillis();
}
