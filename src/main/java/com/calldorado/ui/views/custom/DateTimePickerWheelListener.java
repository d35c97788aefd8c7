package com.calldorado.ui.views.custom;

import com.calldorado.ui.views.wheelpicker.WheelPicker;

/**
 * Keeps the picker's first scroll window in step with its wheel. The second and third wheels each
 * repeat this logic on their own fields.
 */
public final class DateTimePickerWheelListener implements WheelPicker.OnWheelChangeListener {
    public final DateTimePicker dateTimePicker;

    public DateTimePickerWheelListener(DateTimePicker dateTimePicker) {
        this.dateTimePicker = dateTimePicker;
    }

    @Override // com.calldorado.ui.views.wheelpicker.WheelPicker.OnWheelChangeListener
    public final void onWheelChanged(int position) {
        int windowStart = this.dateTimePicker.windowStart;
        int windowStep = this.dateTimePicker.windowStep;
        // The window moves one step per callback when the position lies outside it, however far.
        // With start 10, end 20 and step 5, position 22 gives 15..25, position 8 gives 5..15 and
        // position 12 leaves it as it is.
        if (position > this.dateTimePicker.windowEnd) {
            this.dateTimePicker.windowStart = windowStart + windowStep;
            this.dateTimePicker.windowEnd = this.dateTimePicker.windowEnd + windowStep;
        } else {
            int windowEnd = this.dateTimePicker.windowEnd;
            if (position < windowStart) {
                this.dateTimePicker.windowStart = windowStart - windowStep;
                this.dateTimePicker.windowEnd = windowEnd - windowStep;
            }
        }
    }

    @Override // com.calldorado.ui.views.wheelpicker.WheelPicker.OnWheelChangeListener
    public final void onWheelSettled() {
        // The date is reported only when the wheel stops, not on every position change. With no
        // listener set, nothing is reported.
        DateTimePicker.OnDateChangeListener onDateChangeListener = this.dateTimePicker.onDateChangeListener;
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChanged(this.dateTimePicker.getDate());
        }
    }
}
