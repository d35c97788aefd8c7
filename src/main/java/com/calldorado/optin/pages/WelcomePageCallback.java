/*
 * Forwards welcome-page callbacks: a tap on the privacy link, matched by its text or its URL,
 * marks the page dismissed. An activity result is logged and then handed to the page's role-result
 * handling.
 */
package com.calldorado.optin.pages;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calldorado.optin.Utils;

public final class WelcomePageCallback implements ActivityResultCallback, Utils.LinkifyClickCallback {
    public final WelcomePage page;

    public WelcomePageCallback(WelcomePage welcomePage) {
        this.page = welcomePage;
    }

    @Override // com.calldorado.optin.Utils.LinkifyClickCallback
    public final void onLinkClicked(String str) {
        WelcomePage welcomePage = this.page;
        if (!str.equals(welcomePage.privacyLinkText) && !str.equals(welcomePage.privacyLinkUrl)) {
            return;
        }
        welcomePage.dismissed = true;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // Any exception from building the log text is swallowed, so handleRoleResult still runs.
        try {
            Log.d("WelcomePage", "result : " + activityResult.toString());
        } catch (Exception unused) {
        }
        this.page.handleRoleResult();
    }
}
