/*
 * Timer task that ends a click-counting window on the caller ID activity. It zeroes the click
 * count, then cancels and clears the activity's click timer if one is still set.
 */
package com.calldorado.ui.aftercall;

import java.util.Timer;
import java.util.TimerTask;

public final class AftercallTimeoutTask extends TimerTask {
    public final CallerIdActivity activity;

    public AftercallTimeoutTask(CallerIdActivity callerIdActivity) {
        this.activity = callerIdActivity;
    }

    @Override
    public final void run() {
        this.activity.clickCount = 0;
        Timer timer = this.activity.clickTimer;
        if (timer != null) {
            timer.cancel();
            this.activity.clickTimer = null;
        }
    }
}
