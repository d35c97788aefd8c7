/*
 * Routes a click on the licenses screen to one of two LicensesActivity handlers, chosen by the
 * action code given at construction.
 */
package com.calldorado.ui.settings;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final LicensesActivity activity;

    public final int action;

    public ActionClickListener(LicensesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onNavigateBackClick(view);
                return;
            // Any action other than 0, including negative values, opens the license.
            default:
                activity.onOpenLicenseClick(view);
        }
    }
}
