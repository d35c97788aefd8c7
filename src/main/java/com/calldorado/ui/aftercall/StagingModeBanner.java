/*
 * Shows a staging-mode snackbar on the aftercall screen and keeps re-posting a fresh copy of
 * itself while staging stays on.
 */
package com.calldorado.ui.aftercall;

import android.os.Handler;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.SnackbarUtil;

public final class StagingModeBanner implements Runnable {
    public final CallerIdActivity activity;

    public StagingModeBanner(CallerIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Once the root view is null or staging is off, nothing is posted again, and that ends the
        // repeating chain.
        if (activity.rootView != null
                && CalldoradoApplication.getInstance(activity).configs.getCommunicationConfig().staging) {
            SnackbarUtil.showSnackbar(activity, activity.rootView, "STAGING MODE ENABLED!");
            // Repeat the reminder every 10 seconds while staging mode stays on
            new Handler().postDelayed(new StagingModeBanner(activity), 10000);
        }
    }
}
