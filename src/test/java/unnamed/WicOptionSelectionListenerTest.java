package unnamed;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.wic.WICAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WicOptionSelectionListenerTest {

    @Test
    public void choosingAQuickReplySendsItToTheCallerAndClosesTheDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        app.getSharedPreferences("PhoneState", Context.MODE_PRIVATE).edit().putString("phoneNumber", "+4512345678").commit();
        Intent intent = new Intent(app, CallerIdActivity.class).putExtra("searchNumber", "+4512345678");
        CallerIdActivity activity = Robolectric.buildActivity(CallerIdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AftercallFragment fragment = (AftercallFragment) activity.getSupportFragmentManager().findFragmentByTag("AftercallFragment");

        WICAdapter adapter = new WICAdapter(activity, Arrays.asList("Call you later", "On my way"), false);
        adapter.selectionListener = new WicOptionSelectionListener(fragment.cardsViewPage.actionHandler);
        activity.smsDialog = new Dialog(activity);
        activity.smsDialog.show();
        adapter.getView(1, null, null).performClick();

        assertEquals("On my way", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals("+4512345678", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertFalse(activity.smsDialog.isShowing());
        assertEquals(1800000L, UiViewFactory.favouriteTimestampCache);
    }
}
