/*
 * Handles a choice in an interval list. It checks only the chosen row's radio button and sets
 * UiViewFactory.favouriteTimestampCache by index: 0 gives 300000 ms (5 minutes), 1 gives 30
 * minutes and 2 gives one hour. Index 3 opens a time picker, and other indexes change nothing.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.RadioButton;

import com.calldorado.ui.wic.WICAdapter;

import java.util.Calendar;

public final class ReportIntervalListener implements WICAdapter.WicOptionListener {
    public final ListView list;

    public final Context context;

    public ReportIntervalListener(ListView list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public final void onOptionSelected(int i, String str) {
        // Only rows currently attached as list children are updated; each must hold a RadioButton
        // with id 2000.
        int childCount = this.list.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            RadioButton radioButton = (RadioButton) this.list.getChildAt(i2).findViewById(2000);
            if (i == i2) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
        if (i == 0) {
            UiViewFactory.favouriteTimestampCache = 300000L;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return;
                }
                EmptyMarker2 recyclerViewController = new EmptyMarker2();
                Calendar calendar = Calendar.getInstance();
                // 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the picker opens at the
                // current time.
                int i3 = calendar.get(11);
                int i4 = calendar.get(12);
                TimePickerDialog.OnTimeSetListener timeListener = new TimePickerListener(calendar, recyclerViewController);
                Context context = this.context;
                // The final true selects 24-hour mode; the dialog is kept in a static field.
                UiViewFactory.timePickerDialog = new TimePickerDialog(context, timeListener, i3, i4, true);
                UiViewFactory.timePickerDialog.setTitle(LocaleStrings.getLocalizedStrings(context).pickTime);
                UiViewFactory.timePickerDialog.show();
            } else {
                UiViewFactory.favouriteTimestampCache = 3600000L;
            }
        } else {
            UiViewFactory.favouriteTimestampCache = 1800000L;
        }
    }
}
