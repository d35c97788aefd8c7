package com.calldorado.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.util.LegislationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.SettingsHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateLegislationTest {
    private Application app;
    private final List<String> stops = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = CalldoradoApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SettingsHandler.instance = null;
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stops.add(intent.getAction());
            }
        }, new IntentFilter("CDO_SETTINGS_STOP_MY_DATA_APP"));
    }

    private Intent pickState(LegislationUtil.UsaStates state) {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.settingsUsaLegislation).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(state.ordinal());
        return shadowOf(settings).getNextStartedActivity();
    }

    private boolean sellAccepted() {
        return app.getSharedPreferences("cdo_config_permissions", 0).getBoolean("ccpaHostAppConfig", true);
    }

    @Test
    public void doNotSellToggleOfAStateStopsAndAllowsTheSale() {
        Intent start = pickState(LegislationUtil.UsaStates.TEXAS);
        StateLegislationActivity activity = Robolectric.buildActivity(StateLegislationActivity.class, start).setup().get();
        assertEquals("Texas Data Privacy and Security Act (TDPSA)", activity.binding.bodyTitle.getText().toString());
        assertFalse(activity.binding.checkboxToggle.isChecked());

        activity.binding.checkboxToggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sellAccepted());
        assertFalse(CalldoradoApplication.getInstance(app).configs.getPermissionConfig().ccpaEnabled);
        assertEquals(List.of("CDO_SETTINGS_STOP_MY_DATA_APP"), stops);

        activity.binding.checkboxToggle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sellAccepted());
        assertEquals(1, stops.size());
    }

    @Test
    public void lawTitleFromConfigOverridesTheDefault() {
        app.getSharedPreferences("cdo_config_client", 0).edit().putString("Utah_title", "Utah law").commit();
        Intent start = new Intent(app, StateLegislationActivity.class).putExtra("selectedState", "utah");
        StateLegislationActivity activity = Robolectric.buildActivity(StateLegislationActivity.class, start).setup().get();
        assertEquals("Utah law", activity.binding.bodyTitle.getText().toString());
    }

    @Test
    public void californiaStopsTheSaleAfterConfirming() {
        assertEquals(null, pickState(LegislationUtil.UsaStates.CALIFORNIA));
        unnamed.ConfirmDialog confirm = (unnamed.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sellAccepted());
        assertEquals(List.of("CDO_SETTINGS_STOP_MY_DATA_APP"), stops);
        assertFalse(confirm.isShowing());
    }
}
