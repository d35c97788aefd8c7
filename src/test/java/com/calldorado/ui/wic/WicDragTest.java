package com.calldorado.ui.wic;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.calldorado.CalldoradoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.WicPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WicDragTest {

    @Test
    public void draggedOverlayKeepsItsPositionForTheNextCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        WICController controller = new WICController(app);
        controller.show("+4512345678");
        shadowOf(Looper.getMainLooper()).idle();
        WicScreen screen = controller.layout.screen;
        View.OnTouchListener drag = shadowOf(screen).getOnTouchListener();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) screen.getLayoutParams();

        long t = SystemClock.uptimeMillis();
        drag.onTouch(screen, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        drag.onTouch(screen, MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 160, 0));
        assertEquals(60, lp.y);
        drag.onTouch(screen, MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 160, 0));
        shadowOf(Looper.getMainLooper()).idle();

        WicPreferences prefs = CalldoradoApplication.getInstance(app).configs.getWicConfig();
        assertEquals(60, prefs.currentPrefs.getInt("cfgWindowLastWICLocation", 0));
        assertFalse(prefs.currentPrefs.getBoolean("firstTimeWic", true));
        controller.a("call ended");
        controller.show("+4512345678");
        assertEquals(60, ((WindowManager.LayoutParams) controller.layout.b().getLayoutParams()).y);
    }
}
