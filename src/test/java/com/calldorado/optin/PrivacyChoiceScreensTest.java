package com.calldorado.optin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.widget.SwitchCompat;

import com.calldorado.optin.model.USLegislation;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyChoiceScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OptinTestFirebase.init(app);
        // A receiver of the privacy-state broadcast, as a partner SDK declares one.
        ComponentName receiver = new ComponentName(app.getPackageName(), "partner.CcpaStateReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter("optin.action.ccpa.STATE_CHANGED"));
    }

    private Intent lastStateBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("partner.CcpaStateReceiver", last.getComponent().getClassName());
        return last;
    }

    @Test
    public void cpraScreenLimitsUseOnceConfirmedTellsTheReceiversAndItsButtonClosesIt() {
        CpraLimitDataActivity activity = Robolectric.buildActivity(CpraLimitDataActivity.class).setup().get();
        SwitchCompat limit = activity.findViewById(R.id.includingz);
        assertFalse(limit.isChecked());
        limit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.inci).performClick();
        assertTrue(PreferencesManager.getInstance(app).preferences.getBoolean("cpra_limit_use_enabled", false));
        assertTrue(lastStateBroadcast().getBooleanExtra("limit_use_enabled", false));
        activity.binding.optinThemeCtaBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doNotSellScreenStopsTheSaleOnceConfirmedTellsTheReceiversAndClosesFromItsButton() {
        USLegislation california = new USLegislation("California");
        california.stateCode = 6;
        Intent intent = new Intent(app, DoNotSellMyDataActivity.class).putExtra("legislation", california);
        DoNotSellMyDataActivity activity = Robolectric.buildActivity(DoNotSellMyDataActivity.class, intent).setup().get();
        activity.findViewById(R.id.switch_sell_my_data).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGreat).performClick();
        assertTrue(PreferencesManager.getInstance(app).preferences.getBoolean("sell_my_info_enabled", false));
        Intent sent = lastStateBroadcast();
        assertTrue(sent.getBooleanExtra("do_not_sell_enabled", false));
        assertEquals(6, sent.getIntExtra("meta_state_code", 0));
        activity.binding.optinThemeCtaBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
