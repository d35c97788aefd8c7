package com.calldorado.ui.settings;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SettingsHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        SettingsHandler.instance = null;
    }

    private static void click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void turningMissedCallsOffAsksTwiceAndIsSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertTrue(activity.missedCallsSwitch.isChecked());

        activity.missedCallsSwitch.setPressed(true);
        activity.missedCallsSwitch.setChecked(false);
        click(DialogInterface.BUTTON_NEGATIVE);
        click(DialogInterface.BUTTON_POSITIVE);

        assertFalse(SettingsHandler.getInstance(app).isMissedCallsEnabled());
        assertTrue(app.getSharedPreferences("cdo_user_settings_pref", 0).getString("user_settings_key", "").contains("\"state\":false"));
        assertTrue(activity.callerIdSwitch.isChecked());
    }

    @Test
    public void withoutPhoneStatePermissionCallTypesStayBlockedUntilItIsGranted() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertFalse(activity.missedCallsSwitch.isChecked());
        assertFalse(activity.callerIdSwitch.isChecked());

        activity.missedCallsSwitch.setPressed(true);
        activity.missedCallsSwitch.setChecked(true);

        assertFalse(activity.missedCallsSwitch.isChecked());
        click(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(activity.missedCallsSwitch.isChecked());
        assertTrue(activity.callerIdSwitch.isChecked());
    }
}
