/*
 * Turns a picked time of day into the milliseconds from baseTime until that time today, wrapping
 * to the next day when the time is earlier. It stores the result in UiViewFactory's static cache
 * and dismisses the shared picker dialog.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.pelririx.logging.sdk.ALog;

import java.util.Calendar;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar baseTime;

    public TimePickerListener(Calendar calendar, EmptyMarker2 placeholder) {
        baseTime = calendar;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal2.set(Calendar.MINUTE, minute);
        long diff = cal2.getTimeInMillis() - baseTime.getTimeInMillis();
        // With a base of 22:00 and a pick of 01:00, the difference is -75,600,000 ms. Adding
        // 86,400,000 gives 10,800,000 ms, which is 3 hours.
        if (diff < 0)
            diff = 24 * 60 * 60 * 1000 + diff;
        ALog.INSTANCE.d("q23", "timeDiff " + diff);
        UiViewFactory.favouriteTimestampCache = diff;
        UiViewFactory.timePickerDialog.dismiss();
    }
}
