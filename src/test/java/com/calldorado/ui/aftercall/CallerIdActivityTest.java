package com.calldorado.ui.aftercall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import unnamed.AftercallPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallerIdActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = CalldoradoApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private CallerIdActivity start() {
        Intent intent = new Intent(app, CallerIdActivity.class)
                .putExtra("from", "SearchManager")
                .putExtra("searchNumber", "+4512345678");
        ActivityController<CallerIdActivity> controller = Robolectric.buildActivity(CallerIdActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void opensOnTheAftercallPageAndBackLeaves() {
        CallerIdActivity activity = start();

        assertEquals("AftercallFragment", activity.currentFragmentTag);
        assertEquals("+4512345678", ((TextView) activity.findViewById(R.id.acNumber)).getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWhileTheAlternativeEulaMessageShowsCountsAsIgnored() {
        CallerIdActivity activity = start();
        AftercallPreferences preferences = CalldoradoApplication.getInstance(app).configs.getAftercallPreferences();
        preferences.messageAlternativeAC = 1;

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertEquals(0, preferences.messageAlternativeAC);
        assertEquals(0, preferences.currentPrefs.getInt("messageAlternativeAC", -1));
        assertTrue(CalldoradoApplication.getInstance(app).configs.getClientConfig().eulaPromptIgnoredTime > 0);
        assertTrue(activity.isFinishing());
    }
}
