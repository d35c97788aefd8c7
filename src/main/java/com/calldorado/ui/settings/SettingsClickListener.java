/*
 * Routes clicks on the settings screen to the matching SettingsActivity handler, chosen by the
 * index fixed at construction. Indexes 0 to 4 name the same caller ID and call-type rows as in
 * SettingsCheckedChangeListener. Each index reaches exactly one handler.
 */
package com.calldorado.ui.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case calls one handler and then breaks, so a single click never reaches two
        // handlers.
        switch (this.index) {
            case 0:
                this.activity.onCallerIdClick(view);
                break;
            case 1:
                this.activity.onMissedCallsClick(view);
                break;
            case 2:
                this.activity.onCompletedCallsClick(view);
                break;
            case 3:
                this.activity.onDismissedCallsClick(view);
                break;
            case 4:
                this.activity.onUnknownCallsClick(view);
                break;
            // Index 5 goes to the dark mode row's click handler; actual dark mode changes arrive
            // through SettingsCheckedChangeListener's default branch.
            case 5:
                this.activity.onDarkModeClick(view);
                break;
            case 6:
                this.activity.onLocationClick(view);
                break;
            case 7:
                this.activity.onAdPersonalizationClick(view);
                break;
            case 8:
                this.activity.onDeleteDataClick(view);
                break;
            case 9:
                this.activity.onSupportClick(view);
                break;
            case 10:
                this.activity.onLicensesClick(view);
                break;
            case 11:
                this.activity.onPrivacyPolicyClick(view);
                break;
            case 12:
                this.activity.onAboutClick(view);
                break;
            case 13:
                this.activity.onUsaLegislationClick(view);
                break;
            case 14:
                this.activity.onBlockingClick(view);
                break;
            case 15:
                this.activity.onFeedbackClick(view);
                break;
            case 16:
                this.activity.onReportClick(view);
                break;
            case 17:
                this.activity.onNotificationsClick(view);
                break;
            case 18:
                this.activity.onBackClick(view);
                break;
            case 19:
                this.activity.onVersionClick(view);
                break;
            case 20:
                this.activity.onReoptinClick(view);
                break;
            // Every index not listed, whether 21 or higher or negative, opens the permissions
            // handler, so an index outside 0 to 20 never throws.
            default:
                this.activity.onPermissionsClick(view);
                break;
        }
    }
}
