/*
 * Wraps one of several small actions on the caller ID activity as a Kotlin Function0, so it can be
 * passed where a no-argument callback is expected. The int type given at construction picks the
 * action, and invoke runs it and returns null.
 */
package com.calldorado.ui.aftercall;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

public final class AftercallAction implements Function0 {
    public final int type;
    public final CallerIdActivity activity;

    public AftercallAction(CallerIdActivity callerIdActivity, int i) {
        this.type = i;
        this.activity = callerIdActivity;
    }

    @Override
    public final Object invoke() {
        // 0 stamps the application's last action time, 1 marks the activity interactable, and 2
        // and 3 switch fragments. Any other value dispatches the one-second ad-shown stat.
        switch (type) {
            case 0:
                this.activity.calldoradoApplication.lastActionTime = System.currentTimeMillis();
                break;
            case 1:
                ALog.INSTANCE.d("AftercallActivity", "Device is now interactable!");
                this.activity.setInteractable(true);
                break;
            case 2:
                this.activity.showFragment(WeatherFragment.class);
                break;
            case 3:
                this.activity.showFragment(AftercallFragment.class);
                break;
            default:
                CalldoradoStats.dispatchCDOEvent(activity, "adshown_1sec_ac", Boolean.TRUE);
                break;
        }
        return null;
    }
}
