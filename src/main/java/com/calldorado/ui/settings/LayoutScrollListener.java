/*
 * Waits for the settings layout to finish, then schedules a one-time scroll through
 * ScrollToViewRunnable.
 */
package com.calldorado.ui.settings;

import android.view.ViewTreeObserver;

public final class LayoutScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SettingsActivity activity;

    public LayoutScrollListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onGlobalLayout() {
        SettingsActivity settingsActivity = this.activity;
        // The listener removes itself on its first call, so later layout passes queue no further
        // scrolls; the runnable runs 300 ms later.
        settingsActivity.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        settingsActivity.binding.scrollview.postDelayed(new ScrollToViewRunnable(this), 300);
    }
}
