package com.calldorado.optin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesManagerTest {
    private PreferencesManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        manager = PreferencesManager.getInstance(app);
    }

    @Test
    public void reoptinIntervalCountsWholeHoursSinceTheOptinWasShown() {
        assertTrue(manager.isReoptinIntervalPassed());
        manager.preferences.edit()
                .putLong("optin_shown_timestamp", System.currentTimeMillis() - 90 * 60_000L)
                .putLong("firebase_reoptin_interval_hours", 2).commit();
        assertFalse(manager.isReoptinIntervalPassed());
        manager.preferences.edit().putLong("firebase_reoptin_interval_hours", 1).commit();
        assertTrue(manager.isReoptinIntervalPassed());
    }

    @Test
    public void aValueTheServerNeverSentLeavesTheStoredOneAlone() {
        manager.preferences.edit().putBoolean("optin_overlay_forced", true).commit();
        manager.syncFirebasePreference("optin_overlay_forced", "boolean");
        assertTrue(manager.isOverlayForced());
    }
}
