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

    private USLegislationSheet openStateList() {
        Application app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        PreferencesManager.getInstance(app).preferences.edit().putString("test_legislation", "US").commit();
        WelcomePage page = (WelcomePage) launch(app).getTopPage();
        page.binding.legislation1Tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (USLegislationSheet) page.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof USLegislationSheet).findFirst().get();
    }

    private static RadioButtonViewHolder stateRow(USLegislationSheet sheet, int position) {
        androidx.recyclerview.widget.RecyclerView list = sheet.getView().findViewById(R.id.uslegislation_sheet_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (RadioButtonViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void usUsersOpenTheStateListFromTheWelcomePage() {
        USLegislationSheet sheet = openStateList();
        // Picking a state and confirming opens its do-not-sell screen.
        stateRow(sheet, 0).getContainer().performClick();
        sheet.getView().findViewById(R.id.uslegislation_sheet_btn).performClick();
        Intent started = shadowOf(sheet.requireActivity()).getNextStartedActivity();
        assertEquals(DoNotSellMyDataActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(sheet.getLegislations().get(0).getStateName(),
                ((com.calldorado.optin.model.USLegislation) started.getSerializableExtra("legislation")).getStateName());
    }

    @Test
    public void onlyTheLastTappedStateIsChecked() {
        USLegislationSheet sheet = openStateList();
        stateRow(sheet, 0).getContainer().performClick();
        stateRow(sheet, 1).getContainer().performClick();
        assertFalse(stateRow(sheet, 0).getRadioButton().isChecked());
        assertTrue(stateRow(sheet, 1).getRadioButton().isChecked());
    }

    @Test
    public void notificationRequestIsRememberedSoTheNextAskExplainsTheWayToSettings() {
        Application app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        androidx.appcompat.app.AppCompatActivity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        callid.name.announcer.geofence.utils.PermissionHelper.INSTANCE.requestNotification(activity, activity.getSupportFragmentManager(), 121, () -> kotlin.Unit.INSTANCE);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(OptinApi.Permission.hasNotificationPermission(activity));
        callid.name.announcer.geofence.utils.PermissionHelper.INSTANCE.requestNotification(activity, activity.getSupportFragmentManager(), 121, () -> kotlin.Unit.INSTANCE);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LocationDialog"));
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
    public void laterPagesCountStepsAndBackLeavesWithAReminder() throws Exception {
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
        android.app.Notification reminder = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(114234);
        // Its tap opens the app again.
        reminder.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started = next;
        assertEquals("callid.name.announcer.cmp.presentation.splash.ui.SplashActivity", started.getComponent().getClassName());
    }
}
