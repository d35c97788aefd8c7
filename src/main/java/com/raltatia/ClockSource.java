/*
 * Supplies elapsed, uptime and wall-clock times in milliseconds, plus a TimeSnapshot.
 */
package com.raltatia;

public interface ClockSource {
    long getElapsedMillis();

    long getUptimeMillis();

    TimeSnapshot getTimeSnapshot();

    long getWallClockMillis();
}
