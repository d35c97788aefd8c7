package com.calldorado.ui.settings;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.LegislationBottomSheet;
import unnamed.SettingsHandler;
import unnamed.StateListAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateLegislationTest {
    private Application app;
    private final List<String> stops = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        SettingsHandler.instance = null;
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stops.add(intent.getAction());
            }
        }, new IntentFilter("CDO_SETTINGS_STOP_MY_DATA_APP"));
    }

    private static LegislationBottomSheet openPicker(SettingsActivity settings) {
        settings.findViewById(R.id.settingsUsaLegislation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LegislationBottomSheet sheet = (LegislationBottomSheet) settings.getSupportFragmentManager().getFragments().get(0);
        layOut(sheet);
        return sheet;
    }

    private static void layOut(LegislationBottomSheet sheet) {
        RecyclerView rows = sheet.requireView().findViewById(R.id.cdo_usa_legislation_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 20000);
    }

    private static StateListAdapter.StateViewHolder row(LegislationBottomSheet sheet, LegislationUtil.UsaStates state) {
        RecyclerView rows = sheet.requireView().findViewById(R.id.cdo_usa_legislation_rv);
        return (StateListAdapter.StateViewHolder) rows.findViewHolderForAdapterPosition(state.ordinal());
    }

    private Intent pickState(LegislationUtil.UsaStates state) {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        LegislationBottomSheet sheet = openPicker(settings);
        row(sheet, state).itemView.performClick();
        sheet.requireView().findViewById(R.id.state_accept_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void pickerAcceptsOnlyAPickedStateAndAPickReplacesTheLast() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        LegislationBottomSheet sheet = openPicker(settings);
        sheet.requireView().findViewById(R.id.state_accept_btn).performClick();
        assertTrue(sheet.isAdded());

        row(sheet, LegislationUtil.UsaStates.OREGON).itemView.performClick();
        row(sheet, LegislationUtil.UsaStates.TEXAS).itemView.performClick();
        assertEquals(LegislationUtil.UsaStates.TEXAS, sheet.selectedState);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(sheet);
        assertFalse(row(sheet, LegislationUtil.UsaStates.OREGON).getRadioButton().isChecked());
        assertTrue(row(sheet, LegislationUtil.UsaStates.TEXAS).getRadioButton().isChecked());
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
