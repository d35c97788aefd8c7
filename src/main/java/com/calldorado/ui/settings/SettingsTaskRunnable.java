/*
 * Runs one of several settings tasks, picked by step. Step 0 is the delete-data timeout check, and
 * steps 2 and 1 together reset the tap counter on the UI thread. Any other step performs the
 * timeout handling for third-party data clearing.
 */
package com.calldorado.ui.settings;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.third_party.CalldoradoThirdPartyRunner;

import unnamed.LogHelper2;

public final class SettingsTaskRunnable implements Runnable {
    public final int step;
    public final SettingsActivity activity;

    public SettingsTaskRunnable(SettingsActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            // This step is posted 15 s after a delete request. If in-app clearing has already
            // finished, it does nothing.
            case 0:
                if (!activity.inApp3rdPartyDataCleared) {
                    activity.runOnUiThread(new SettingsTaskRunnable(activity, 3));
                }
                return;
            case 1:
                activity.tapCount = 0;
                activity.tapCountActive = false;
                return;
            // Step 2 only hops to the UI thread and runs step 1 there.
            case 2:
                activity.runOnUiThread(new SettingsTaskRunnable(activity, 1));
                return;
            default:
                ALog log = ALog.INSTANCE;
                log.d("SettingsActivity", "Inapp timeout! Moving on.");
                activity.inAppTimeoutReached = true;
                // When cdo3rdPartyDataCleared is already true, onThirdPartyDataCleared runs at
                // most once, guarded by inApp3rdPartyDataCleared. Otherwise clearing starts
                // through CalldoradoThirdPartyRunner, and ThirdPartyDataClearListener reports the
                // result.
                if (activity.cdo3rdPartyDataCleared) {
                    LogHelper2.appendBoolAndLog(new StringBuilder("setTimeOutTask inApp3rdPartyDataCleared = "),
                            activity.inApp3rdPartyDataCleared, log, "SettingsActivity");
                    if (!activity.inApp3rdPartyDataCleared) {
                        activity.inApp3rdPartyDataCleared = true;
                        activity.onThirdPartyDataCleared();
                    }
                } else {
                    log.d("SettingsActivity", "cdo3rdPartyDataCleared not cleared" +
                            "..clearing them now");
                    activity.inApp3rdPartyDataCleared = true;
                    CalldoradoThirdPartyRunner.run(activity, new ThirdPartyDataClearListener(activity));
                }
        }
    }
}
