package com.calldorado.ui.settings;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.CPI;
import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;
import com.calldorado.util.third_party.ThirdPartyListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.LocaleStrings;
import unnamed.SettingsHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsDeleteDataTest {
    private Application app;
    /** What the host's cleaner answers: true done, false failed, null never. */
    private Boolean hostAnswer;
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        SettingsHandler.instance = null;
        // Receivers that earlier tests' apps registered would answer the broadcast too
        Field manager = LocalBroadcastManager.class.getDeclaredField("mInstance");
        manager.setAccessible(true);
        manager.set(null, null);
        setNetwork(true);
        // The host hands its cleaner in when the settings screen asks, as the app's Application does.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
                CPI.setThirdPartyCleaner(context, new CalldoradoThirdPartyCleaner() {
                    @Override
                    public void doCleaningWork(Context context, ThirdPartyListener listener) {
                        if (hostAnswer != null) {
                            listener.onComplete(hostAnswer);
                        }
                    }
                });
            }
        }, new IntentFilter("CLEANER_CLASS_SET_IT_ACTION"));
    }

    private void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private SettingsActivity confirmDelete() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        activity.findViewById(R.id.settingsDeleteData).performClick();
        activity.deleteDataDialog.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The SDK's own clean-up runs off the main thread and reports back on it. */
    private static void waitFor(SettingsActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.cdo3rdPartyDataCleared; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deletingDataCleansHostAndSdkThirdPartiesThenCloses() throws Exception {
        hostAnswer = true;
        SettingsActivity activity = confirmDelete();
        waitFor(activity);

        assertEquals(List.of("CLEANER_CLASS_SET_IT_ACTION"), broadcasts);
        assertTrue(activity.inApp3rdPartyDataCleared);
        assertTrue(activity.cdo3rdPartyDataCleared);
        assertNull(CalldoradoApplication.getInstance(app).pendingThirdPartyCallback);
        ConfirmDialog dialog = activity.deleteDataDialog;
        assertEquals(LocaleStrings.getLocalizedStrings(app).deleteDataSucceeded, dialog.messageView.getText().toString());
        assertEquals(View.GONE, dialog.buttonLayout.getVisibility());

        dialog.singleButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkNothingIsDeleted() {
        setNetwork(false);
        SettingsActivity activity = confirmDelete();

        assertTrue(broadcasts.isEmpty());
        assertFalse(activity.deleteDataDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to delete data"));
    }

    @Test
    public void hostFailureKeepsTheDialogWithItsMessage() {
        hostAnswer = false;
        SettingsActivity activity = confirmDelete();

        assertFalse(activity.inApp3rdPartyDataCleared);
        assertEquals(LocaleStrings.getLocalizedStrings(app).deleteDataFailed,
                activity.deleteDataDialog.messageView.getText().toString());
        assertEquals(View.VISIBLE, activity.deleteDataDialog.positiveButton.getVisibility());
    }

    @Test
    public void silentHostTimesOutAfter15sAndALateAnswerIsIgnored() throws Exception {
        hostAnswer = null;
        SettingsActivity activity = confirmDelete();
        ThirdPartyListener pending = CalldoradoApplication.getInstance(app).pendingThirdPartyCallback;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertFalse(activity.inAppTimeoutReached);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.inAppTimeoutReached);
        waitFor(activity);
        assertTrue(activity.cdo3rdPartyDataCleared);

        activity.inApp3rdPartyDataCleared = false;
        pending.onAllDone();
        assertFalse(activity.inApp3rdPartyDataCleared);
    }
}
