package com.calldorado.optin.pages;

import android.content.Intent;

/**
 * Opens the overlay guide over the system overlay settings, unless the page is gone or the
 * permission was handled already.
 */
class OverlayPage$1 implements Runnable {
    public final OverlayPage page;
    public final Intent intent;

    public OverlayPage$1(OverlayPage page, Intent intent) {
        this.page = page;
        this.intent = intent;
    }

    @Override
    public final void run() {
        if (page.activity != null && page.awaitingResult) {
            page.activity.startActivity(intent);
        }
    }
}
