/*
 * Countdown over a TimeoutTest's whole run. Every second it stores the time left in
 * remainingTimeMs. When it expires, it logs TIMEOUT_GLOBAL_TEST, sets endState to 4, cancels the
 * test's timers and calls finish(4).
 */
package com.raltatia;

import android.os.CountDownTimer;

public final class GlobalTimeoutStarter$Countdown extends CountDownTimer {

    public final GlobalTimeoutStarter starter;

    public GlobalTimeoutStarter$Countdown(GlobalTimeoutStarter globalTimeoutStarter, long timeout) {
        super(timeout, 1000L);
        this.starter = globalTimeoutStarter;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.starter.test.remainingTimeMs = millisUntilFinished;
    }

    @Override
    public final void onFinish() {
        this.starter.test.logEvent("TIMEOUT_GLOBAL_TEST", null);
        this.starter.test.endState = 4;
        // Null entries are skipped, so timers that were never created cause no error. globalTimer
        // is this countdown itself, and cancelling it here stops any further ticks.
        CountDownTimer[] countDownTimerArray = new CountDownTimer[]{this.starter.test.globalTimer, this.starter.test.phaseTimer, null, this.starter.test.stallTimer};
        int n = countDownTimerArray.length;
        for (int i = 0; i < n; ++i) {
            CountDownTimer countDownTimer = countDownTimerArray[i];
            if (countDownTimer == null) continue;
            countDownTimer.cancel();
        }
        this.starter.test.finish(4);
    }
}
