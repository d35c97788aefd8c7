/*
 * Keeps the DateTimePicker's second position window, a start-to-end range stored on the picker,
 * near the wheel's position as the wheel turns, and passes the picker's date to its date-change
 * listener once the wheel settles. Because the window fields live on the picker, other picker code
 * sees each shift at once.
 */
package com.calldorado.ui.views.custom;

import com.calldorado.ui.views.wheelpicker.WheelPicker;

public final class DateTimePickerWheelListener2 implements WheelPicker.OnWheelChangeListener {
    public final DateTimePicker dateTimePicker;

    public DateTimePickerWheelListener2(DateTimePicker dateTimePicker) {
        this.dateTimePicker = dateTimePicker;
    }

    @Override // com.calldorado.ui.views.wheelpicker.WheelPicker.OnWheelChangeListener
    public final void onWheelChanged(int position) {
        int secondWindowStart = this.dateTimePicker.secondWindowStart;
        int secondWindowStep = this.dateTimePicker.secondWindowStep;
        // The window moves one step per callback when the position lies outside it, however far.
        // With start 0, end 12 and step 3, position 13 gives 3..15 and position 4 leaves it as it is.
        if (position > this.dateTimePicker.secondWindowEnd) {
            // Start was read before the branch while end is re-read from the picker; both move by
            // the same step, so the window's width never changes here.
            this.dateTimePicker.secondWindowStart = secondWindowStart + secondWindowStep;
            this.dateTimePicker.secondWindowEnd = this.dateTimePicker.secondWindowEnd + secondWindowStep;
        } else {
            int secondWindowEnd = this.dateTimePicker.secondWindowEnd;
            if (position < secondWindowStart) {
                this.dateTimePicker.secondWindowStart = secondWindowStart - secondWindowStep;
                this.dateTimePicker.secondWindowEnd = secondWindowEnd - secondWindowStep;
            }
        }
    }

    @Override // com.calldorado.ui.views.wheelpicker.WheelPicker.OnWheelChangeListener
    public final void onWheelSettled() {
        // Without a listener, getDate is not called.
        DateTimePicker.OnDateChangeListener onDateChangeListener = this.dateTimePicker.onDateChangeListener;
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChanged(this.dateTimePicker.getDate());
        }
    }
}
