/*
 * Decides what the system back action does in the caller ID activity, based on the tag of the
 * fragment now shown. Inner screens go back to the aftercall fragment or through the activity's
 * own back navigation. Anywhere else, back emits an Exit event, settles a pending EULA prompt and
 * finishes the activity.
 */
package com.calldorado.ui.aftercall;

import androidx.activity.OnBackPressedCallback;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.ClientConfig;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.fragments.events.AftercallEvent;

import unnamed.AftercallPreferences;

public final class AftercallBackCallback extends OnBackPressedCallback {
    public final CallerIdActivity activity;

    public AftercallBackCallback(CallerIdActivity callerIdActivity) {
        // Enabled from construction, so it handles every back press while it is registered.
        super(true);
        this.activity = callerIdActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        ALog.INSTANCE.d("AftercallActivity", "t3");

        // From the weather fragment or the news sheet, back returns to the aftercall fragment
        // instead of leaving; from an article, to the news sheet.
        if (activity.currentFragmentTag.equals("WeatherFragment") || activity.currentFragmentTag.equals("NewsBottomSheetFragment")) {
            activity.showFragment(AftercallFragment.class);
            return;
        } else if (!activity.currentFragmentTag.equals("NewsItemFragment")) {
            try {
                ALog.INSTANCE.d("AftercallActivity", "exit inter 1");
                activity.aftercallEvents.emit(AftercallEvent.Exit.INSTANCE);

                // When the EULA is not accepted and the alternative message flag is 1, the prompt
                // is recorded as ignored now and the flag is reset to 0, so the next exit does not
                // record it again. The same step runs in AftercallRunnable's destroy path.
                if (!activity.calldoradoApplication.configs.getAftercallPreferences().isEulaAccepted && activity.calldoradoApplication.configs.getAftercallPreferences().messageAlternativeAC == 1) {
                    ClientConfig d = activity.calldoradoApplication.configs.getClientConfig();
                    d.eulaPromptIgnoredTime = System.currentTimeMillis();
                    d.saveValue("eulaPromptIgnoredTime", d.eulaPromptIgnoredTime, true, false);

                    AftercallPreferences e = activity.calldoradoApplication.configs.getAftercallPreferences();
                    e.messageAlternativeAC = 0;
                    e.saveSetting("messageAlternativeAC", 0, true, false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.finish();
            return;
        }
        // Reached only when the tag is NewsItemFragment.
        activity.handleBackNavigation("");
    }
}
