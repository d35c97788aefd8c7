/*
 * Scrolls the settings scroll view down to the view stored as the activity's scrollTargetView.
 */
package com.calldorado.ui.settings;

public final class ScrollToViewRunnable implements Runnable {
    public final LayoutScrollListener owner;

    public ScrollToViewRunnable(LayoutScrollListener pMutex) {
        owner = pMutex;
    }

    @Override
    public final void run() {
        SettingsActivity activity = owner.activity;
        float y = activity.scrollTargetView.getY();
        // smoothScrollBy is relative, so the target's Y is used as a distance; for example, a Y of
        // 420.7 px is truncated to a 420 px scroll.
        activity.binding.scrollview
                .smoothScrollBy(0,
                        (int) y);
    }
}
