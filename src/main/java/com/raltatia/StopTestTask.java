/*
 * TimerTask that stops a TimedTest when it fires. It marks the test stopped, calls finishTest and
 * logs STOP. It then calls onStop on the listener if one is set, and that listener must be a
 * BaseTest.StopCallback.
 */
package com.raltatia;

import java.util.TimerTask;

public final class StopTestTask extends TimerTask {
    
    public final TimedTest test;

    public StopTestTask(TimedTest test) {
        this.test = test;
    }

    @Override
    public final void run() {
        BaseTest test = this.test;
        test.stopped = true;
        test.finishTest();
        test.logEvent("STOP", null);
        TestListener listener = test.listener;
        if (listener != null) {
            ((BaseTest.StopCallback) listener).onStop();
        }
    }
}
