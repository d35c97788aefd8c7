package com.calldorado.ui.settings;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;

import org.junit.Before;
import org.junit.Test;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfirmDialog;
import unnamed.LocaleStrings;
import unnamed.SettingsHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsRowsTest {
    private Application app;
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        SettingsHandler.instance = null;
        activity = Robolectric.setupActivity(SettingsActivity.class);
    }

    @Test
    public void supportRowMailsTheHostsSupportAddress() {
        activity.findViewById(R.id.settingsSupport).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String uri = mail.getData().toString();
        String address = CalldoradoApplication.getInstance(app).configs.getSettingsConfig().supportEmailAddress;
        assertTrue(uri, uri.startsWith("mailto:") && uri.contains("to=" + Uri.encode(address)));
        assertTrue(uri, uri.contains(Uri.encode("(" + app.getPackageName() + ")")));
    }

    /** The blocking row opens the screen the upgrade stored; the old SDK's class isn't here, so the SDK's own opens. */
    @Test
    public void blockingRowOpensTheStoredBlockingScreenOrTheSdksOwn() {
        app.getSharedPreferences("cdo_blocking_preferences", Context.MODE_PRIVATE).edit()
                .putString("pref_blocking_activity_class_name", "com.calldorado.blocking.activity.CDODefaultBlockingActivity").commit();
        activity.findViewById(R.id.settingsBlocking).performClick();
        assertEquals("com.pelririx.blocking.activity.CDODefaultBlockingActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The grant before leaving for the app's page is kept; coming back tells only what changed. */
    @Test
    public void returningFromTheAppPageTellsWhetherLocationChanged() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.settingsLocation).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), page.getData());

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null);
        assertEquals(LocaleStrings.getLocalizedStrings(app).locationPermissionMissingMessage, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        activity.findViewById(R.id.settingsLocation).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressOnVersionCopiesTheClientId() {
        activity.findViewById(R.id.settingsVersion).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(app.getSharedPreferences("cdo_config_client", 0).getString("cfgGuidInit", null),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void fiveTapsOnVersionOpenTheDebugPages() {
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.settingsVersion).performClick();
        }
        assertEquals(DebugActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
