package com.calldorado.ui.wic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import callid.name.announcer.TestCommunicationServer;
import callid.name.announcer.TestSdk;
import callid.name.announcer.announcement.CallStateListener;
import com.calldorado.CalldoradoApplication;
import com.calldorado.receivers.WicForegroundService;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MicMuteThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import localserver.CommunicationServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WicOverlayTest {

    private ServiceController<WicForegroundService> start(String number) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WicForegroundService.class).putExtra(WicForegroundService.EXTRA_NUMBER, number);
        return Robolectric.buildService(WicForegroundService.class, intent).create().startCommand(0, 1);
    }

    /** A call rings through the app's call-state listener, which starts the overlay service. */
    private static CallStateListener ring(Application app) {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WicForegroundService.class), Robolectric.buildService(WicForegroundService.class).create().get().onBind(null));
        CallStateListener calls = new CallStateListener(app);
        calls.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "+4512345678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return calls;
    }

    private static List<View> overlays(WICController controller) {
        ShadowWindowManagerImpl wm = Shadow.extract(controller.windowManager);
        return wm.getViews();
    }

    @Test
    public void incomingCallShowsOverlayAndSidewaysFlingDismissesIt() {
        Application app = RuntimeEnvironment.getApplication();
        CallStateListener calls = ring(app);
        Intent started = shadowOf(app).getNextStartedService();
        WICController controller = Robolectric.buildService(WicForegroundService.class, started).create().startCommand(0, 1).get().controller;
        List<View> views = overlays(controller);
        assertEquals(1, views.size());
        WicScreen screen = (WicScreen) views.get(0);
        assertEquals("+4512345678", ((TextView) screen.numberView).getText().toString());

        screen.layout(0, 0, 800, 200);
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 700, 100, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 100, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(overlays(controller).isEmpty());
        assertNull(controller.layout);
        calls.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        assertEquals(WicForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aRingFromANumberTheSearchFoundShowsItsNameAboveTheNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        CommunicationServer server = TestCommunicationServer.start(app);
        server.addEntry("+4512345678", "Lakeside Dental Clinic");
        try {
            TestCommunicationServer.search(app, "+4512345678");
            ring(app);
            WicScreen screen = Robolectric.buildService(WicForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get().controller.layout.screen;
            assertEquals("Lakeside Dental Clinic", screen.nameView.getText().toString());
            assertEquals("+4512345678", screen.numberView.getText().toString());
        } finally {
            TestCommunicationServer.stop(server);
        }
    }

    @Test
    public void ringingCallShowsTheMutePageWhichMutesTheMicrophoneWhileTheCallLasts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CallStateListener calls = ring(app);
        WICController controller = Robolectric.buildService(WicForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get().controller;
        // The default wicPagerItems hold the sms page and then the mute page.
        List<CalldoradoFeatureView> pages = controller.layout.featureHolder.features.views;
        assertEquals(2, pages.size());
        assertSame(controller.layout.screen.column, pages.get(1).getParent());

        pages.get(1).getChildAt(0).performClick();
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertTrue(audio.isMicrophoneMute());
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());

        calls.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof MicMuteThread) {
                thread.join(3000);
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void withoutOverlayPermissionNothingIsShown() {
        ShadowSettings.setCanDrawOverlays(false);
        WICController controller = start("12345").get().controller;
        assertTrue(overlays(controller).isEmpty());
    }

    @Test
    public void minimisedStateIsSavedAndReusedOnTheNextCall() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<WicForegroundService> first = start("12345");
        WICController controller = first.get().controller;
        controller.b();
        assertEquals(View.GONE, controller.layout.screen.numberView.getVisibility());
        first.destroy();
        assertTrue(overlays(controller).isEmpty());

        SharedPreferences wicPrefs = CalldoradoApplication.getInstance(RuntimeEnvironment.getApplication()).configs.getWicConfig().currentPrefs;
        assertTrue(wicPrefs.getBoolean("wicMinimized", false));
        WICController next = start("67890").get().controller;
        assertTrue(next.minimized);
        next.b();
        assertFalse(wicPrefs.getBoolean("wicMinimized", true));
    }
}
