/*
 * Runs the opt-in step that asks for permission to draw over other apps. setupLayout fills a
 * generic page layout from resource texts and preference overrides and logs that the screen was
 * shown. A PageClickListener of type 1 on the CTA button opens the system overlay settings with
 * request code 2803. onActivityResult handles that code by logging acceptance or denial and
 * deciding whether to advance. The isOverlayForced preference decides whether a denial may still
 * move on, and whether onNext closes the task. setBinding must receive a PageGenericBinding before
 * setupLayout or onResume run.
 */
package com.calldorado.optin.pages;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageGenericBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Page state is held in public fields so PageClickListener can read and write it directly when the
 * CTA is tapped.
 */
public class OverlayPage extends BasePage {

    /**
     * Assigned in setupLayout and used by onPause and onActivityResult, so those rely on
     * setupLayout having run first.
     */
    public PreferencesManager preferences;
    /**
     * The CTA listener sets this back to true just before it starts overlayCheckThread;
     * onActivityResult clears it only while that thread is still alive.
     */
    public boolean awaitingResult = true;
    /**
     * Once true, later 2803 results skip the accept/deny logging but still reach the navigation
     * check at the end of onActivityResult; nothing in this class resets it.
     */
    public boolean resultHandled = false;
    /**
     * Created anew and started by the CTA listener on every tap, replacing any earlier thread in
     * this field.
     */
    public Thread overlayCheckThread;
    /**
     * Set to true by the CTA listener when the overlay settings screen is launched.
     */
    public boolean overlayRequested;
    /**
     * Only assigned through setBinding; onResume and setupLayout use it without a null check.
     */
    public PageGenericBinding pageGenericBinding;

    @Override
    public final boolean onNext() {
        // When the overlay is forced, moving forward from this page closes every activity in the
        // task's affinity; false is returned either way.
        if (PreferencesManager.getInstance(activity).isOverlayForced()) {
            activity.finishAffinity();
            return false;
        }
        return false;
    }

    @Override
    public final String getPageName() {
        return "OverlayPage";
    }

    @Override
    public final void setBinding(ViewDataBinding binding) {
        // Other binding types are ignored, leaving any earlier binding in place.
        if (binding instanceof PageGenericBinding) {
            this.pageGenericBinding = (PageGenericBinding) binding;
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558737;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-enables the CTA that the listener disabled before opening system settings, so the
        // button can be tapped again after returning from settings.
        pageGenericBinding.optinThemeCtaBtn.setEnabled(true);
        Log.d("OverlayPage", "onResume: ");

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("OverlayPage", "onRequestPermissionsResult requestCode = " + requestCode + ",\n" +
                "permissions = " + Arrays.toString(permissions) + ",\n" +
                "grantResults = " + Arrays.toString(grantResults));
    }

    @Override
    public final void setupLayout() {
        // Kept in the field for onPause and onActivityResult, which use it to mark screens as
        // viewed.
        preferences = PreferencesManager.getInstance(requireActivity());
        Log.d("OverlayPage", "layoutReady: ");

        {
            // The stat is only sent when the page has its activity.
            if (activity != null) {
                OptinLogger.logStat(activity, "optin_screen_overlay_shown");
            }

            // Listener type 1 selects the overlay branch of PageClickListener, which opens the
            // overlay settings screen and starts overlayCheckThread.
            pageGenericBinding.optinThemeCtaBtn.setOnClickListener(new PageClickListener(this, 1));

            pageGenericBinding.optinThemeImage.setVisibility(View.VISIBLE);
            // These resource texts are only defaults; the title, CTA text and body are set again
            // below from preference overrides or from the strategy check.
            pageGenericBinding.optinThemeBodyTitle.setText(getString(2132017803));
            Utils.setHtmlText(pageGenericBinding.optinThemeBodyContent, getString(2132017781));
            pageGenericBinding.optinThemeCtaBtn.setText(getString(2132017788));
            pageGenericBinding.incHeaderTv.setText(PreferencesManager.getInstance(getContext()).getHeaderTextOverlay());
            pageGenericBinding.optinThemeImage.setImageResource(2131231585);

            // Takes the first entry of the header color list as an Integer, so that list must be
            // non-empty and its first item must be an Integer.
            pageGenericBinding.incHeaderTv.setTextColor((Integer) PreferencesManager.getInstance(getContext()).getHeaderColors().get(0));
            int bodyTextColor = PreferencesManager.getInstance(getContext()).getBodyTextColor();
            pageGenericBinding.optinThemeBodyTitle.setTextColor(bodyTextColor);
            pageGenericBinding.optinThemeBodyContent.setTextColor(bodyTextColor);
            pageGenericBinding.optinThemeCtaBtn.setTextColor(PreferencesManager.getInstance(getContext()).getCtaTextColor());

            PreferencesManager titleManager = PreferencesManager.getInstance(getContext());
            // A stored overlayPermissionTitleText replaces the title; without one, the same
            // resource text is kept.
            pageGenericBinding.optinThemeBodyTitle.setText(titleManager.preferences.getString("overlayPermissionTitleText",
                    titleManager.context.getString(2132017803)));
            PreferencesManager ctaManager = PreferencesManager.getInstance(getContext());
            // A stored ctaButtonOverlayText replaces the button label; without one, the same
            // resource text is kept.
            pageGenericBinding.optinThemeCtaBtn.setText(ctaManager.preferences.getString("ctaButtonOverlayText",
                    ctaManager.context.getString(2132017788)));
            pageGenericBinding.incHeaderTv.setText(PreferencesManager.getInstance(getContext()).getHeaderTextOverlay());

            // The body uses the alternate resource string only when the long
            // firebase_optin_overlay_a11_strategy equals 3. An absent key reads as 0 and keeps the
            // default body, and a stored 2 does too. Any exception here leaves the body that was
            // set earlier.
            try {
                String txt = getString(2132017781);
                String bodyText = PreferencesManager.getInstance(this.activity)
                        .preferences.getLong("firebase_optin_overlay_a11_strategy", 0L) == 3L ?
                        getString(2132017782) :
                        txt;

                Utils.setHtmlText(pageGenericBinding.optinThemeBodyContent, bodyText);
            } catch (Exception e) {
            }

        }

        // The shown event is sent through both page logging helpers each time setupLayout runs.
        logEvent3("optin_notification_overlay_shown");
        trackEvent("optin_notification_overlay_shown_first");

        // SDK_INT above 29 means API 30 or newer; only there is optin_a11_asked sent to Firebase
        // Analytics, with the overlay strategy name as its strategy parameter.
        if (Build.VERSION.SDK_INT > 29) {
            Bundle bundle = new Bundle();
            bundle.putString("strategy",
                    PreferencesManager.getInstance(getContext()).getOverlayStrategyName());
            Log.d("FirebaseEventB", "sendFirebaseEvent = optin_a11_asked");
            FirebaseAnalytics.getInstance(getContext()).logEvent("optin_a11_asked", bundle);
            if (activity != null) {
                OptinLogger.logStat(activity, "optin_a11_asked");
            }
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Every pause marks cta_overlay_first as viewed, including the pause caused by leaving for
        // the settings screen.
        preferences.markScreenViewed("cta_overlay_first");
    }

    @Override
    public final boolean shouldShow(OptinActivity activity, ArrayList permissionsToCheck) {
        // Delegates to OverlayPageHelper, which also requires a target SDK of 23 or higher.
        return OverlayPageHelper.needsOverlayPermission(activity, permissionsToCheck);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(getPageName(), "onActivityResult: ");
        // 2803 is the request code the CTA listener passes to startActivityForResult for the
        // overlay settings screen; other codes fall through untouched.
        if (requestCode == 2803) {
            // awaitingResult is only cleared while the check thread is running; if the thread has
            // already ended, the flag keeps its value.
            if (overlayCheckThread != null && overlayCheckThread.isAlive()) {
                Log.d(getPageName(), "onActivityResult: ALIVE");
                awaitingResult = false;
            }
            // Only the first 2803 result per page instance logs accept or deny, because
            // resultHandled is never reset here.
            if (!resultHandled) {
                resultHandled = true;
                // The outcome is read from Settings.canDrawOverlays, not from resultCode.
                if (Settings.canDrawOverlays(activity)) {
                    Log.d(getPageName(), "onActivityResult: StatConstants.OVERLAY_PERMISSION_ACCEPT");
                    OptinLogger.logStat(activity, "optin_permission_overlay_accepted");

                    logEvent3("optin_notification_overlay_accepted");
                    trackEvent("optin_notification_overlay_accepted_first");

                    activity.sendFirebaseEvent("optin_permission_overlay_accepted");
                    // First-time accept stats are sent when either Utils check passes, and
                    // overlay_screen_viewed is then marked as viewed.
                    if (Utils.isFirstOptin(activity) || Utils.shouldShowCta(activity,
                            "overlay_screen_viewed")) {
                        Log.d(getPageName(), "onActivityResult: StatConstants.FIRST_OVERLAY_PERMISSION_ACCEPT");
                        activity.sendFirstStat("optin_permission_overlay_accepted_first");
                        activity.sendFirebaseEvent("optin_permission_overlay_accepted_first");
                        preferences.markScreenViewed("overlay_screen_viewed");
                    }
                    Utils.sendFirebaseEvent(activity, "cdo_overlay_accepted", "overlay permission accepted in optin");
                    // The accept path reports status 0 with the overlay settings action; the deny
                    // path reports 1.
                    reportStatus(0, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    if (Build.VERSION.SDK_INT > 29) {
                        Bundle bundle = new Bundle();
                        bundle.putString("strategy", PreferencesManager.getInstance(getContext()).getOverlayStrategyName());
                        Log.d("FirebaseEventB", "sendFirebaseEvent = optin_a11_accepted");
                        FirebaseAnalytics.getInstance(getContext()).logEvent("optin_a11_accepted", bundle);
                        OptinLogger.logStat(activity, "optin_a11_accepted");
                    }
                } else {
                    Log.d(getPageName(), "onActivityResult: StatConstants.OVERLAY_PERMISSION_DENY");
                    logEvent3("optin_notification_overlay_denied");
                    if (Utils.isFirstOptin(activity)
                            || Utils.shouldShowCta(activity, "overlay_screen_viewed")) {
                        activity.sendFirebaseEvent("optin_permission_overlay_denied_first");
                    }
                    OptinLogger.logStat(activity, "optin_permission_overlay_denied");
                    // A denial sets backPressed on the activity and marks overlay_screen_viewed
                    // even when no first-time event was sent.
                    activity.backPressed = true;
                    reportStatus(1, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    preferences.markScreenViewed("overlay_screen_viewed");
                }
            }
            // Navigation runs on every 2803 result. An unforced overlay advances whatever the
            // outcome, while a forced one advances only once overlays can be drawn; otherwise the
            // page stays.
            if (!PreferencesManager.getInstance(activity).isOverlayForced()) {
                activity.showNextPage();
            } else if (Settings.canDrawOverlays(activity)) {
                activity.showNextPage();
            }
        }


    }


}
