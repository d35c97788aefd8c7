package com.calldorado.permissions;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.calldorado.R;
import com.calldorado.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.LocaleStrings;
import unnamed.SettingsHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCheckActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private AlertDialog prompt() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsPermissionsRowLeadsToTheAutostartPromptAndTheVendorScreen() throws Exception {
        TestSdk.drop();
        SettingsHandler.instance = null;
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settingsPermissions).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PermissionCheckActivity.class.getName(), started.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowBuild.setBrand("Xiaomi");
        install("com.miui.securitycenter");
        PermissionCheckActivity activity = Robolectric.buildActivity(PermissionCheckActivity.class, started).setup().get();

        AlertDialog dialog = prompt();
        assertEquals(LocaleStrings.getLocalizedStrings(app).autostartHint,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent vendor = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", vendor.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedOneAtATimeAndAPlainBrandGetsNoPrompt() {
        ShadowSettings.setCanDrawOverlays(false);
        PermissionCheckActivity activity = Robolectric.setupActivity(PermissionCheckActivity.class);

        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(PermissionCheckActivity.REQUEST_PERMISSION,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{0});

        Intent overlay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());
        assertFalse(activity.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay, 0, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void huaweiFromAndroidSevenOnGetsTheProtectedAppsHintButNoScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setVersionRelease("10");
        install("com.huawei.systemmanager");
        PermissionCheckActivity activity = Robolectric.setupActivity(PermissionCheckActivity.class);

        AlertDialog dialog = prompt();
        assertEquals(LocaleStrings.getLocalizedStrings(app).protectedAppsHint,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
