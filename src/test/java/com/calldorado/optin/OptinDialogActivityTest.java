package com.calldorado.optin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptinDialogActivityTest {
    private OptinDialogActivity acceptConsent(Application app, boolean finish) {
        Intent intent = new Intent(app, OptinDialogActivity.class).putExtra("SHOULD_FINISH_FROM_DIALOG", finish);
        OptinDialogActivity activity = Robolectric.buildActivity(OptinDialogActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void acceptingTheConsentUpdateRecordsItAndClosesAsAsked() {
        Application app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        assertTrue(acceptConsent(app, true).isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("accepted_key", false));
        assertFalse(acceptConsent(app, false).isFinishing());
    }
}
