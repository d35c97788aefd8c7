package com.calldorado.ui.views.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.calldorado.CalldoradoApplication;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.wic.WICController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;

import callid.name.announcer.TestWorkManager;
import unnamed.ManualSearchStarter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CdoSearchViewTest {
    private Application app;
    private WICController controller;
    private CdoSearchView view;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (Class<?> type : new Class<?>[]{CalldoradoApplication.class, ManualSearchStarter.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        TestWorkManager.start(app, command -> { });
        controller = new WICController(app);
        controller.show("+4511111111");
        view = controller.layout.screen.searchView;
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String number) {
        view.searchInput.setText(number);
        view.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchFromTheOverlayGoesToTheServerAndOpensTheAftercallScreen() throws Exception {
        search("+4512345678");

        assertFalse(view.searchInput.isEnabled());
        String id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get().get(0).getId().toString();
        Data input = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        assertEquals("search", input.getString("command"));
        assertEquals("+4512345678", input.getString("phone"));
        assertTrue(input.getBoolean("manualSearch", false));
        assertTrue(CalldoradoApplication.getInstance(app).configs.getCommunicationConfig().manualSearch);

        CDOSearchProcessListener listener = ManualSearchStarter.getInstance(app).searchListener;
        listener.onSearchSent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Searching...", view.searchInput.getText().toString());

        listener.onSearchSuccess(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+4512345678", view.searchInput.getText().toString());
        assertTrue(view.searchInput.isEnabled());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("+4512345678", started.getStringExtra("searchNumber"));
    }

    @Test
    public void invalidNumbersAndSearchesPastTheMinuteLimitAreNotSent() throws Exception {
        search("call me");
        assertEquals("Invalid number", view.searchInput.getHint().toString());

        CalldoradoApplication.getInstance(app).configs.getCommunicationConfig().unsecPrefs.edit().putInt("searchThrottle", 0).commit();
        search("+4512345678");
        assertEquals("Search limit reached, please try again after 1 minute", ShadowToast.getTextOfLatestToast());
        assertTrue(view.searchInput.isEnabled());
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get().isEmpty());
    }

    @Test
    public void touchingTheEmptyFieldMakesTheOverlayFocusableAndOpensTheKeyboard() {
        long t = SystemClock.uptimeMillis();
        view.searchInput.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) controller.layout.b().getLayoutParams();
        assertEquals(0, lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        assertTrue(shadowOf(app.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }
}
