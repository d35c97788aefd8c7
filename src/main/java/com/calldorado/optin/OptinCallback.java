package com.calldorado.optin;

/**
 * What the host app is told while the optin flow runs.
 */
public interface OptinCallback {

    /**
     * Outcome of a permission request: granted, denied, denied for good.
     */
    enum Status {
        ACCEPTED, DENIED, NEVER_ASK_AGAIN
    }

    enum Screens {
        WELCOME_SCREEN, OVERLAY_SCREEN, CHINESE_SCREEN, LOCATION_SCREEN, NOTIFICATION_SCREEN
    }

    void onScreenShown(Screens screen);
}
