package com.calldorado.optin;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.calldorado.optin.model.USLegislation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyChoiceScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
    }

    @Test
    public void cpraScreenShowsTheStoredLimitAndItsButtonClosesIt() {
        PreferencesManager.getInstance(app).preferences.edit().putBoolean("cpra_limit_use_enabled", true).commit();
        CpraLimitDataActivity activity = Robolectric.buildActivity(CpraLimitDataActivity.class).setup().get();
        assertTrue(((SwitchCompat) activity.findViewById(R.id.includingz)).isChecked());
        activity.binding.optinThemeCtaBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doNotSellScreenForAStateClosesFromItsButton() {
        Intent intent = new Intent(app, DoNotSellMyDataActivity.class)
                .putExtra("legislation", new USLegislation("California"));
        DoNotSellMyDataActivity activity = Robolectric.buildActivity(DoNotSellMyDataActivity.class, intent).setup().get();
        activity.binding.optinThemeCtaBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
