package com.calldorado.optin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.calldorado.optin.pages.BasePage;
import com.calldorado.optin.pages.WelcomePage;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptinFlowTest {
    private OptinActivity launch(Application app) {
        ArrayList<Parcelable> permissions = new ArrayList<>(callid.name.announcer.MainActivity.getOptinPermissions());
        Intent intent = new Intent(app, OptinActivity.class).putParcelableArrayListExtra(OptinActivity.BUNDLE_EXTRA_PERMISSIONS, permissions);
        OptinActivity activity = Robolectric.buildActivity(OptinActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void usUsersOpenTheStateListFromTheWelcomePage() {
        Application app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        PreferencesManager.getInstance(app).preferences.edit().putString("test_legislation", "US").commit();
        WelcomePage page = (WelcomePage) launch(app).getTopPage();
        page.binding.legislation1Tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof USLegislationSheet));
    }

    @Test
    public void welcomePageAcceptRecordsEulaAndPrivacyPolicy() {
        Application app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        assertTrue(OptinApi.shouldShowOptin(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                new ArrayList<>(callid.name.announcer.MainActivity.getOptinPermissions())));
        BasePage page = launch(app).getTopPage();
        assertTrue(page instanceof WelcomePage);
        assertFalse(Utils.isEulaAndPpAccepted(app));
        ((WelcomePage) page).binding.contentAcceptBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Utils.isEulaAndPpAccepted(app));
    }

    @Test
    public void laterPagesCountStepsAndBackLeavesWithAReminder() {
        Application app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE");
        OptinActivity activity = launch(app);
        ((WelcomePage) activity.getTopPage()).binding.contentAcceptBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BasePage page = activity.getTopPage();
        assertFalse(page instanceof WelcomePage);
        assertEquals(1, page.currentStep);
        assertTrue(page.totalSteps > 1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNotNull(shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(114234));
    }
}
