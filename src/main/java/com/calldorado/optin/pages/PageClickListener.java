/*
 * Handles CTA clicks for several opt-in pages through one listener. listenerType picks the branch,
 * and target is cast to the type that branch expects: 0 full-screen intent, 1 overlay, 2
 * ChinesePage autostart, 3 contacts info, 4 phone info, 5 location, 6 notifications. Any other
 * value dismisses a Dialog. Each branch reads and writes the page's public fields directly,
 * launches the matching system screen or permission request, and sends stats. A target of the
 * wrong type for its listenerType throws ClassCastException at the cast. The overlay branch pairs
 * with OverlayPage.onActivityResult through request code 2803.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.k;
import androidx.core.content.ContextCompat;

import callid.name.announcer.MainActivity$startGenericOptin$1;

import com.calldorado.optin.AutoStartPermissionHelper;
import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinApi;
import com.calldorado.optin.OptinCallback;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.OverlayGuideActivity;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;


public final class PageClickListener implements View.OnClickListener {
    // Selects which page (or dialog) this listener acts for
    public final int listenerType;
    /**
     * Typed as OnCreateContextMenuListener, a type that both the pages and Dialog fit; each branch
     * casts it back to its concrete type.
     */
    public final View.OnCreateContextMenuListener target;

    public PageClickListener(View.OnCreateContextMenuListener target, int listenerType) {
        this.listenerType = listenerType;
        this.target = target;
    }

    /**
     * Defaults to type 0, the full-screen intent branch.
     */
    public PageClickListener(View.OnCreateContextMenuListener target) {
        this(target, 0);
    }

    @Override
    public final void onClick(View view) {
        // smscResult records whether branch 2 started any brand-specific autostart screen; when it
        // stays false, that branch opens the app details screen instead.
        boolean smscResult = false;
        int i = this.listenerType;
        View.OnCreateContextMenuListener t = this.target;
        switch (i) {
            case 0:
                FullScreenIntentPage fullScreenIntentPage = (FullScreenIntentPage) t;
                // waitingForResult is set on every tap, whether or not settings are opened.
                fullScreenIntentPage.waitingForResult = true;
                // On API 34 and newer without full-screen intent access, opens this package's
                // settings screen and stores the job from setFsipResultListener on the page; the
                // page does not advance in this case.
                if (Build.VERSION.SDK_INT >= 34 && !fullScreenIntentPage.canUseFullScreenIntent()) {
                    Context context = fullScreenIntentPage.getContext();
                    // pkg stays null without a context; the launch below is only attempted when
                    // getContext returns a non-null value.
                    String pkg = null;
                    if (context != null) {
                        pkg = context.getPackageName();
                    }
                    Uri uri = Uri.parse("package:" + pkg);
                    Intent i2 = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", uri).setData(uri);
                    Context context2 = fullScreenIntentPage.getContext();
                    if (context2 != null) {
                        context2.startActivity(i2);
                    }
                    fullScreenIntentPage.job = fullScreenIntentPage.setFsipResultListener();
                    return;
                }
                // On older APIs, or when access is already granted, the page advances straight
                // away, provided it has its activity.
                OptinActivity pageActivity = fullScreenIntentPage.activity;
                if (pageActivity != null) {
                    pageActivity.showNextPage();
                    return;
                }
                return;
            case 1:
                OverlayPage overlayPage = (OverlayPage) t;
                // Order matters here: the CTA is disabled before leaving (OverlayPage.onResume
                // enables it again), the settings screen is started, and only then are the guide
                // and the check thread scheduled.
                overlayPage.overlayRequested = true;
                MainActivity$startGenericOptin$1 overlayCallback = OptinApi.genericOptin;
                if (overlayCallback != null) {
                    overlayCallback.onScreenShown(OptinCallback.Screens.OVERLAY_SCREEN);
                }
                overlayPage.pageGenericBinding.optinThemeCtaBtn.setEnabled(false);
                Log.d(overlayPage.getPageName(), "checkOverlay: requestedOverlay");
                k.u(PreferencesManager.getInstance(overlayPage.activity).preferences, "optin_overlay_requested", true);
                OptinLogger.logStat(overlayPage.activity, "optin_permission_overlay_requested");
                Uri uri3 = Uri.parse("package:" + overlayPage.activity.getPackageName());
                // Request code 2803 is the one OverlayPage.onActivityResult checks for.
                overlayPage.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri3), 2803);
                Intent intent = new Intent(overlayPage.activity, OverlayGuideActivity.class);
                // The guide intent is wrapped in OverlayPage$1 and posted after
                // firebase_overlay_tutorial_delay_ms, or 700 ms when that key is absent. The
                // no-argument Handler uses the calling thread's Looper, which is the main thread
                // for a click.
                Handler handler = new Handler();
                handler.postDelayed(new OverlayPage$1(overlayPage, intent),
                        PreferencesManager.getInstance(overlayPage.activity).preferences.getLong("firebase_overlay_tutorial_delay_ms", 700L));
                try {
                    // awaitingResult is reset to true for each new check thread; a tap replaces
                    // any thread stored earlier.
                    overlayPage.awaitingResult = true;
                    overlayPage.overlayCheckThread = new OverlayPage$2(overlayPage);
                    overlayPage.overlayCheckThread.start();
                } catch (Exception e) {
                }
                // First-time CTA stats are sent when either Utils check passes, and
                // cta_overlay_first is then marked as viewed.
                if (Utils.isFirstOptin(overlayPage.activity)
                        || Utils.shouldShowCta(overlayPage.activity, "cta_overlay_first")) {
                    overlayPage.activity.sendFirstStat("optin_cta_overlay_first");
                    overlayPage.activity.sendFirebaseEvent("optin_cta_overlay_first");
                    overlayPage.preferences.markScreenViewed("cta_overlay_first");
                }
                overlayPage.logEvent3("optin_notification_overlay_requested");
                return;
            case 2:
                ChinesePage chinesePage = (ChinesePage) t;
                MainActivity$startGenericOptin$1 chineseCallback = OptinApi.genericOptin;
                if (chineseCallback != null) {
                    chineseCallback.onScreenShown(OptinCallback.Screens.CHINESE_SCREEN);
                }
                Context context7 = PreferencesManager.getInstance(chinesePage.activity).context;
                // Writes false under optin_cta_chinese_first in a SharedPreferences file of the
                // same name.
                SharedPreferences.Editor edit3 = context7.getSharedPreferences("optin_cta_chinese_first", 0).edit();
                edit3.putBoolean("optin_cta_chinese_first", false).apply();
                chinesePage.isStarted = true;
                chinesePage.firstOpen = true;
                OptinLogger.logStat(chinesePage.activity, "optin_permission_battery_optimized_requested");

               AutoStartPermissionHelper autoStartPermissionHelper = chinesePage.autoStartHelper;
               OptinActivity optinActivity = chinesePage.activity;

                // The brand is lowercased before matching, so any capitalisation of a listed brand
                // reaches its label. An unlisted brand keeps b at -1, matches no case below and
                // ends in the app details fallback.
                String deviceAutoStartId = Build.BRAND.toLowerCase();
                Log.d("AutoStartPermissionHelper", "requestPermission: android version = " + Build.VERSION.RELEASE + ", brand = " + deviceAutoStartId);
                byte b = -1;
                switch (deviceAutoStartId) {
                    case "asus":
                        b = 2;
                        break;
                    case "huawei":
                        b = 0;
                        break;
                    case "oppo":
                        b = 4;
                        break;
                    case "honor":
                        b = 6;
                        break;
                    case "vivo":
                        b = 5;
                        break;
                    case "redmi":
                        b = 8;
                        break;
                    case "xiaomi":
                        b = 1;
                        break;
                    case "nokia":
                        b = 7;
                        break;
                    case "letv":
                        b = 3;
                        break;
                }
                // Codes 0 and 6 share one helper call, and 1 and 8 share another. The remaining
                // codes first check that a vendor settings package is installed, then try explicit
                // components in order until one starts without throwing.
                switch (b) {
                    case 0:
                    case 6:
                        smscResult = autoStartPermissionHelper.autoStartHuawei(optinActivity);
                        break;
                    case 1:
                    case 8:
                        smscResult = autoStartPermissionHelper.autoStartXiaomi(optinActivity);
                        break;
                    case 2:
                        // If the package is not installed, or starting its screen throws,
                        // smscResult stays false.
                        if (AutoStartPermissionHelper.isPackageInstalled(optinActivity, "com.asus.mobilemanager")) {
                            try {
                                autoStartPermissionHelper.startSettingsActivity("com.asus.mobilemanager",
                                        "com.asus.mobilemanager.powersaver.PowerSaverSettings");
                                smscResult = true;
                            } catch (Exception e5) {
                                e5.printStackTrace();
                            }
                        }
                        break;
                    case 3:
                        if (AutoStartPermissionHelper.isPackageInstalled(optinActivity, "com.letv.android.letvsafe")) {
                            try {
                                autoStartPermissionHelper.startSettingsActivity("com.letv.android.letvsafe",
                                        "com.letv.android.letvsafe.AutobootManageActivity");
                                smscResult = true;
                            } catch (Exception e6) {
                                e6.printStackTrace();
                            }

                        }
                        break;
                    case 4:
                        // Any one of the three packages being installed lets all four component
                        // launches be tried in turn; each later attempt runs only after the
                        // previous one threw.
                        if (AutoStartPermissionHelper.isPackageInstalled(optinActivity,
                                "com.coloros.safecenter") || AutoStartPermissionHelper.isPackageInstalled(optinActivity,
                                "com.oppo.safe") || AutoStartPermissionHelper.isPackageInstalled(optinActivity,
                                "com.coloros.oppoguardelf")) {
                            try {
                                autoStartPermissionHelper.startSettingsActivity("com.coloros.safecenter",
                                        "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                                smscResult = true;
                            } catch (Exception e8) {
                                e8.printStackTrace();
                                try {
                                    autoStartPermissionHelper.startSettingsActivity("com.oppo.safe",
                                            "com.oppo.safe.permission.startup.StartupAppListActivity");
                                    smscResult = true;
                                } catch (Exception e9) {
                                    e9.printStackTrace();
                                    try {
                                        autoStartPermissionHelper.startSettingsActivity("com.coloros.safecenter",
                                                "com.coloros.safecenter.startupapp.StartupAppListActivity");
                                        smscResult = true;
                                    } catch (Exception e10) {
                                        // If this final attempt also throws, smscResult stays
                                        // false and the fallback below runs.
                                        try {
                                            autoStartPermissionHelper.startSettingsActivity("com.coloros.oppoguardelf",
                                                    "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                                            smscResult = true;
                                        } catch (Exception e11) {
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 5:
                        // Either package being installed allows up to three launches, tried in the
                        // order shown.
                        if (AutoStartPermissionHelper.isPackageInstalled(optinActivity,
                                "com.iqoo.secure") || AutoStartPermissionHelper.isPackageInstalled(optinActivity,
                                "com.vivo.permissionmanager")) {
                            try {
                                autoStartPermissionHelper.startSettingsActivity("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                                smscResult = true;
                            } catch (Exception e13) {
                                e13.printStackTrace();
                                try {
                                    autoStartPermissionHelper.startSettingsActivity("com.vivo.permissionmanager",
                                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                                    smscResult = true;
                                } catch (Exception e14) {
                                    e14.printStackTrace();
                                    try {
                                        autoStartPermissionHelper.startSettingsActivity("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                        smscResult = true;
                                    } catch (Exception e15) {
                                        e15.printStackTrace();
                                    }
                                }
                            }
                        }
                        break;
                    case 7:
                        if (AutoStartPermissionHelper.isPackageInstalled(optinActivity, "com.evenwell.powersaving.g3")) {
                            try {
                                autoStartPermissionHelper.startSettingsActivity("com.evenwell.powersaving.g3",
                                        "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity");
                                smscResult = true;
                            } catch (Exception e17) {
                                e17.printStackTrace();
                            }
                        }
                        break;
                }


                if (!smscResult) {
                    // If none of the brand screens above could be opened, jump to the app's details settings page
                    AutoStartPermissionHelper settingsHelper = chinesePage.autoStartHelper;
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Activity helperActivity = settingsHelper.activity;
                    settingsIntent.setData(Uri.fromParts("package", helperActivity.getPackageName(), null));
                    // Launched from the helper's own activity, not from chinesePage.activity.
                    helperActivity.startActivity(settingsIntent);
                }
                // The page advances right after starting the settings screen, without waiting for
                // the user to come back.
                OptinActivity optinActivity2 = chinesePage.activity;
                if (optinActivity2 != null) {
                    optinActivity2.showNextPage();
                }
                // Here the first-time stat depends only on isFirstOptin, unlike the overlay and
                // location branches, which also consult shouldShowCta.
                if (Utils.isFirstOptin(chinesePage.activity)) {
                    chinesePage.activity.sendFirstStat("optin_cta_chinese_first");
                }
                chinesePage.logEvent3("optin_notification_autostart_requested");
                return;
            case 3:
                InfoContactsPage infoContactsPage = (InfoContactsPage) t;
                // 4 is View.INVISIBLE, so the views are hidden but keep their space; the activity
                // is then asked to show this same page.
                infoContactsPage.setViewsVisibility(4);
                infoContactsPage.activity.showPage(infoContactsPage);
                return;
            case 4:
                InfoPhonePage infoPhonePage = (InfoPhonePage) t;
                // Hides only the image, which keeps its space, before the activity is asked to
                // show this page.
                infoPhonePage.binding.optinThemeImage.setVisibility(4);
                infoPhonePage.activity.showPage(infoPhonePage);
                return;

            case 5:
                LocationPage locationPage = (LocationPage) t;
                k.u(PreferencesManager.getInstance(locationPage.activity).preferences, "location_consent_given", true);
                MainActivity$startGenericOptin$1 locationCallback = OptinApi.genericOptin;
                if (locationCallback != null) {
                    locationCallback.onScreenShown(OptinCallback.Screens.LOCATION_SCREEN);
                }
                locationPage.isStarted = true;
                // Below API 30 (R), with background location requested, the background permission
                // is added; cpra_limit_use_enabled drops fine location. For example, API 29 with
                // background requested and the flag false gives coarse, fine and background. API
                // 33 with the flag true gives coarse only.
                String[] permissionsToRequest = Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                        Utils.hasRequestedPermission(locationPage.activity,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION) ?
                        !locationPage.preferences.preferences.getBoolean("cpra_limit_use_enabled", false) ? new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION} :
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION} :
                        !locationPage.preferences.preferences.getBoolean("cpra_limit_use_enabled", false) ?
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION} :
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

                k.u(PreferencesManager.getInstance(locationPage.activity).preferences, "optin_location_requested", false);
                // Request code 2802 keeps this request apart from the overlay's 2803.
                locationPage.requestPermissions(permissionsToRequest, 2802);
                if (Utils.isFirstOptin(locationPage.activity) || Utils.shouldShowCta(locationPage.activity, "cta_location_first")) {
                    locationPage.activity.sendFirstStat("optin_cta_location_first");
                    locationPage.preferences.markScreenViewed("cta_location_first");
                }
                locationPage.logEvent3("optin_notification_location_requested");
                // -1 is PERMISSION_DENIED. requestPermissions returns before the user answers, so
                // this reads the grant as it stood before the dialog.
                if (ContextCompat.checkSelfPermission(locationPage.activity, "android.permission.ACCESS_COARSE_LOCATION") == -1) {
                    OptinLogger.logStat(locationPage.activity, "optin_permission_location_requested");
                }
                k.u(locationPage.prefs, "accepted_key", true);

                // A break rather than a return, with the same effect, since nothing follows the
                // switch.
                break;
            case 6:
                NotificationPage notificationPage = (NotificationPage) t;
                MainActivity$startGenericOptin$1 notificationCallback = OptinApi.genericOptin;
                if (notificationCallback != null) {
                    notificationCallback.onScreenShown(OptinCallback.Screens.NOTIFICATION_SCREEN);
                }
                notificationPage.isStarted = true;
                // Asks for POST_NOTIFICATIONS through the page's launcher; the user's answer
                // arrives in that launcher's callback, not here.
                notificationPage.permissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                k.u(PreferencesManager.getInstance(notificationPage.getContext()).preferences, "optin_notification_requested", false);
                return;
            // Any other listenerType treats target as a Dialog and dismisses it.
            default:
                ((Dialog) t).dismiss();
                return;
        }
    }
}
