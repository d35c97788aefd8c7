/*
 * Handles two page callbacks in one object: a link tap on a LocationPage and the
 * permission-request result on a NotificationPage. The page passed in must match whichever
 * callback is used, or the cast throws ClassCastException. The result handler checks each
 * requested permission against its current grant state, logs stats and reports a status code for
 * each permission. The code is 0 when granted, 1 when denied while a rationale is still allowed,
 * and 2 when denied without one. Once every entry is handled, it advances the opt-in flow to the
 * next page.
 */
package com.calldorado.optin.pages;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;

import java.util.Iterator;
import java.util.Map;

public final class NotificationPageCallback implements Utils.LinkifyClickCallback, ActivityResultCallback {
    public final BasePage page;

    public NotificationPageCallback(BasePage basePage) {
        this.page = basePage;
    }

    @Override // com.calldorado.optin.Utils.LinkifyClickCallback
    public final void onLinkClicked(String str) {
        LocationPage locationPage = (LocationPage) this.page;
        // Only a tap on the partner-name link sets the flag; any other link text leaves it
        // unchanged.
        if (str.equals(locationPage.partnerName)) {
            locationPage.flagSet = true;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        NotificationPage notificationPage = (NotificationPage) this.page;
        Map map = (Map) obj;
        // The started flag is cleared before the null check, so it is reset even when no activity
        // remains and the flow does not advance.
        notificationPage.isStarted = false;
        if (notificationPage.activity == null) {
            return;
        }
        // The map's keys are permission names, and its values are not read; the live grant state
        // is checked instead. An empty map skips the loop and still moves to the next page.
        Iterator it = map.entrySet().iterator();
        while (true) {
            boolean granted = false;
            if (!it.hasNext()) {
                break;
            }
            // Zero is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(notificationPage.activity, (String) ((Map.Entry) it.next()).getKey()) == 0) {
                granted = true;
            }
            if (granted) {
                OptinLogger.logStat(notificationPage.activity, "optin_permission_notification_accepted");
                notificationPage.activity.sendFirebaseEvent("optin_permission_notification_accepted");
                // The first-acceptance stat is logged only when the first-notification CTA is no
                // longer due to be shown.
                if (!Utils.shouldShowCta(notificationPage.activity, "optin_cta_notification_first")) {
                    OptinLogger.logStat(notificationPage.activity, "optin_permission_notification_accepted_first");
                }
                BasePage.reportStatus(0, "android.permission.POST_NOTIFICATIONS");
            } else {
                notificationPage.preferences.markScreenViewed("optin_cta_notification_first");
                // A true rationale answer means the user can still be asked again, so this denial
                // is recorded as a dismissal and sets backPressed on the activity.
                if (notificationPage.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    OptinLogger.logStat(notificationPage.activity, "optin_permission_notification_denied");
                    notificationPage.logEvent3("optin_notification_denied");
                    PreferencesManager.getInstance(notificationPage.activity).setUserDismissed("NotificationPage_android.permission.POST_NOTIFICATIONS");
                    notificationPage.activity.backPressed = true;
                    BasePage.reportStatus(1, "android.permission.POST_NOTIFICATIONS");
                } else {
                    // Denied without rationale: the user chose "don't ask again"
                    OptinLogger.logStat(notificationPage.activity, "optin_permission_notification_neverask");
                    notificationPage.logEvent3("optin_notification_phone_neverask");
                    BasePage.reportStatus(2, "android.permission.POST_NOTIFICATIONS");
                }
            }
        }
        Log.d("NotificationPage", "moveNext() animate = true");
        notificationPage.activity.showNextPage();
    }
}
