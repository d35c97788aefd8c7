package com.calldorado.optin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.TextView;

import com.calldorado.optin.pages.ChinesePage;
import com.calldorado.optin.pages.FullScreenIntentPage;
import com.calldorado.optin.pages.InfoContactsPage;
import com.calldorado.optin.pages.InfoPhonePage;
import com.calldorado.optin.pages.LocationPage;
import com.calldorado.optin.pages.NotificationPage;
import com.calldorado.optin.pages.OverlayPage;
import com.calldorado.optin.pages.WelcomePage;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** The opt-in's pages after the welcome page, in the order the app's permission list shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptinPagesTest {
    private Application app;
    private ActivityController<OptinActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
    }

    /** Opens the opt-in as the main screen does, the terms accepted unless asked otherwise. */
    private OptinActivity launch(boolean accepted, String... granted) {
        PreferencesManager.getInstance(app).preferences.edit()
                .putBoolean("optin_eula_accepted", accepted).putBoolean("optin_pp_accepted", accepted).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        shadowOf(app).grantPermissions(granted);
        ArrayList<Parcelable> permissions = new ArrayList<>(callid.name.announcer.MainActivity.getOptinPermissions());
        Intent intent = new Intent(app, OptinActivity.class).putParcelableArrayListExtra(OptinActivity.BUNDLE_EXTRA_PERMISSIONS, permissions);
        controller = Robolectric.buildActivity(OptinActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The overlay page, declined, moves on to the page after it. */
    private OptinActivity pastDeclinedOverlay(String... granted) {
        OptinActivity activity = launch(true, granted);
        activity.getTopPage().onActivityResult(2803, Activity.RESULT_CANCELED, null);
        idle();
        return activity;
    }

    @Test
    public void moreInfoLinksOpenThePhoneAndContactsPagesOverTheWelcomePage() {
        OptinActivity activity = launch(false);
        WelcomePage welcome = (WelcomePage) activity.getTopPage();
        welcome.binding.contentMore1Tv.performClick();
        idle();
        assertTrue(activity.getTopPage() instanceof InfoPhonePage);
        activity.getSupportFragmentManager().popBackStackImmediate();
        welcome.binding.contentMore2Tv.performClick();
        idle();
        assertTrue(activity.getTopPage() instanceof InfoContactsPage);
    }

    @Test
    public void overlayPageOpensTheSettingsWithTheGuideAndGoesOnOnceGranted() {
        OptinActivity activity = launch(true);
        OverlayPage page = (OverlayPage) activity.getTopPage();
        page.pageGenericBinding.optinThemeCtaBtn.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent guideIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OverlayGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        OverlayGuideActivity guide = Robolectric.buildActivity(OverlayGuideActivity.class, guideIntent).setup().get();
        assertEquals(Utils.getAppName(app), ((TextView) guide.findViewById(R.id.app_name_overlay_guide)).getText().toString());
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(guide.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        page.onActivityResult(2803, Activity.RESULT_OK, null);
        idle();
        assertTrue(activity.getTopPage() instanceof LocationPage);
    }

    @Test
    public void notificationPageAsksForNotificationsAndGoesOnToTheFullScreenIntentPage() {
        OptinActivity activity = pastDeclinedOverlay();
        NotificationPage page = (NotificationPage) activity.getTopPage();
        page.binding.optinThemeCtaBtn.performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(activity.getTopPage() instanceof FullScreenIntentPage);
    }

    @Test
    public void fullScreenIntentPageOpensItsSettingsAndGoesOnOnReturn() {
        OptinActivity activity = pastDeclinedOverlay(Manifest.permission.POST_NOTIFICATIONS);
        FullScreenIntentPage page = (FullScreenIntentPage) activity.getTopPage();
        page.getBinding2().ctaButton.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        controller.pause().resume();
        idle();
        assertTrue(activity.getTopPage() instanceof LocationPage);
    }

    @Test
    public void locationPageAsksForLocationAndEndsTheOptinWhenGranted() {
        ShadowSettings.setCanDrawOverlays(true);
        OptinActivity activity = launch(true, Manifest.permission.POST_NOTIFICATIONS);
        LocationPage page = (LocationPage) activity.getTopPage();
        page.binding.optinThemeCtaBtn.performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(PreferencesManager.getInstance(app).preferences.getBoolean("location_permission_given", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autostartPageOpensTheMakersAutostartScreen() {
        ShadowBuild.setBrand("Xiaomi");
        PackageInfo securityCenter = new PackageInfo();
        securityCenter.packageName = "com.miui.securitycenter";
        shadowOf(app.getPackageManager()).installPackage(securityCenter);
        ShadowSettings.setCanDrawOverlays(true);
        OptinActivity activity = launch(true, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChinesePage page = (ChinesePage) activity.getTopPage();
        page.genericBinding.optinThemeCtaBtn.performClick();
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
