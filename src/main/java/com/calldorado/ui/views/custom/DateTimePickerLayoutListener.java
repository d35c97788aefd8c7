/*
 * Applies a date saved before layout once the DateTimePicker has been laid out. It removes itself
 * first, so later layout passes, including any that setDate causes, do not run it again.
 */
package com.calldorado.ui.views.custom;

import android.view.ViewTreeObserver;

import com.pelririx.logging.sdk.ALog;

public final class DateTimePickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DateTimePicker dateTimePicker;

    public DateTimePickerLayoutListener(DateTimePicker dateTimePicker) {
        this.dateTimePicker = dateTimePicker;
    }

    @Override
    public final void onGlobalLayout() {
        ALog log = ALog.INSTANCE;
        log.d("DateTimePicker", "onGlobalLayout: setData " + this.dateTimePicker.pendingDate);
        this.dateTimePicker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        long pendingDate = this.dateTimePicker.pendingDate;
        // A value of zero or below means no date is pending.
        if (pendingDate > 0) {
            this.dateTimePicker.setDate(pendingDate);
        }
    }
}
