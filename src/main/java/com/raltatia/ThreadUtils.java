/*
 * Sleeps without throwing; an interrupt ends the sleep early and re-sets the thread's interrupt
 * flag.
 */
package com.raltatia;

public final class ThreadUtils {
    public static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().getName();
            Thread.currentThread().interrupt();
        }
    }
}
