/*
 * When a task reports completion, shows the localized message-sent snackbar on the caller ID
 * activity's root view.
 */
package com.calldorado.ui.aftercall;

import com.calldorado.util.GenericCompletedListener;
import com.calldorado.util.SnackbarUtil;

import unnamed.LocaleStrings;

public final class AftercallSnackbarListener implements GenericCompletedListener {
    public final CallerIdActivity activity;

    public AftercallSnackbarListener(CallerIdActivity callerIdActivity) {
        this.activity = callerIdActivity;
    }

    @Override
    public final void onComplete() {
        // The static activity instance supplies the context and strings, while the view comes from
        // the activity given at construction.
        CallerIdActivity activity = CallerIdActivity.instance;
        SnackbarUtil.showSnackbar(activity, this.activity.rootView, LocaleStrings.getLocalizedStrings(activity).messageSent);
    }
}
