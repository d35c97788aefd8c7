package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;

import com.calldorado.ui.wic.WICAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouriteTimePickerTest {

    @Test
    public void pickedTimeBeforeTheBaseWrapsToTheNextDayAndLetsTheSendButtonClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        UiViewFactory.favouriteTimestampCache = 0;
        new SendDialogClickListener(dialog).onClick(null);
        assertTrue(dialog.isShowing());

        Calendar base = Calendar.getInstance();
        base.set(Calendar.HOUR_OF_DAY, 22);
        base.set(Calendar.MINUTE, 0);
        TimePickerListener listener = new TimePickerListener(base, null);
        UiViewFactory.timePickerDialog = new TimePickerDialog(activity, listener, 22, 0, true);
        UiViewFactory.timePickerDialog.show();
        listener.onTimeSet(null, 6, 0);

        assertEquals(8 * 3600_000L, UiViewFactory.favouriteTimestampCache, 60_000L);
        assertFalse(UiViewFactory.timePickerDialog.isShowing());
        new SendDialogClickListener(dialog).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminderOptionRowsSetTheIntervalKeepOneRadioCheckedAndTheLastOpensThePicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WICAdapter adapter = new WICAdapter(activity, Arrays.asList("5 min", "30 min", "1 h", "custom"), false);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        adapter.selectionListener = new ReportIntervalListener(list, activity);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(1).performClick();
        assertEquals(1800000L, UiViewFactory.favouriteTimestampCache);
        assertTrue(((RadioButton) list.getChildAt(1)).isChecked());
        list.getChildAt(2).performClick();
        assertEquals(3600000L, UiViewFactory.favouriteTimestampCache);
        assertFalse(((RadioButton) list.getChildAt(1)).isChecked());

        list.getChildAt(3).performClick();
        assertEquals(3600000L, UiViewFactory.favouriteTimestampCache);
        assertTrue(UiViewFactory.timePickerDialog.isShowing());
    }
}
