package com.calldorado.optin.pages;

import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.calldorado.optin.OptinActivity;

/**
 * Watches for the overlay permission while the system settings screen is open. Once it is
 * granted, the optin screen is brought back on top, which closes the settings screen and
 * delivers the 2803 result to the page.
 */
class OverlayPage$2 extends Thread {
    public final OverlayPage page;

    public OverlayPage$2(OverlayPage page) {
        this.page = page;
    }

    @Override
    public final void run() {
        OptinActivity activity = page.activity;
        while (page.awaitingResult && activity != null) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            if (page.awaitingResult && Settings.canDrawOverlays(activity)) {
                Log.d(page.getPageName(), "overlay permission granted, returning to the optin");
                page.awaitingResult = false;
                Intent intent = new Intent(activity, OptinActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
