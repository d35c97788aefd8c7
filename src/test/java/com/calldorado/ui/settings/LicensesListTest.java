package com.calldorado.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.LicenseInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicensesListTest {

    @Test
    public void settingsRowOpensListAndATapShowsThatLicence() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settingsLicenses).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        LicensesActivity licenses = Robolectric.buildActivity(LicensesActivity.class, next).setup().get();

        RecyclerView list = licenses.findViewById(R.id.licensesList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(LicenseInfo.licenses.size(), list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Material Components for Android", ((TextView) row.itemView.findViewById(R.id.licenseTitle)).getText().toString());

        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(((LicenseInfo) LicenseInfo.licenses.get(1)).text, shadowOf(dialog).getMessage().toString());
    }
}
