/*
 * Runnable that starts a global countdown from the test's remainingTimeMs and stores it in
 * globalTimer. Since onTick keeps that value current, a later run starts from the time left.
 */
package com.raltatia;

public final class GlobalTimeoutStarter implements Runnable {
    public final TimeoutTest test;

    public GlobalTimeoutStarter(TimeoutTest test) {
        this.test = test;
    }

    @Override
    public final void run() {
        GlobalTimeoutStarter$Countdown countdown = new GlobalTimeoutStarter$Countdown(this, test.remainingTimeMs);
        test.globalTimer = countdown;
        countdown.start();
    }
}
