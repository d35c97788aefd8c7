package com.calldorado.optin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.calldorado.optin.receivers.CDFQWCBReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CDFQWCBReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
    }

    @Test
    public void testModeBroadcastEnablesTestModeAndOtherActionsDoNothing() {
        new CDFQWCBReceiver().onReceive(app, new Intent("other.action"));
        assertFalse(PreferencesManager.getInstance(app).preferences.getBoolean("test_mode_enabled", false));

        app.sendBroadcast(new Intent("cfgQWCB").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertTrue(PreferencesManager.getInstance(app).preferences.getBoolean("test_mode_enabled", false));
        assertEquals("Test mode enabled", ShadowToast.getTextOfLatestToast());
    }
}
