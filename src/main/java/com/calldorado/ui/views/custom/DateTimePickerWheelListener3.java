/*
 * Tracks the DateTimePicker's third wheel the same way the other wheel listeners track theirs: it
 * shifts the third window by one step when the position leaves it and reports the picker's date on
 * settle.
 */
package com.calldorado.ui.views.custom;

import com.calldorado.ui.views.wheelpicker.WheelPicker;

public final class DateTimePickerWheelListener3 implements WheelPicker.OnWheelChangeListener {
    public final DateTimePicker dateTimePicker;

    public DateTimePickerWheelListener3(DateTimePicker dateTimePicker) {
        this.dateTimePicker = dateTimePicker;
    }

    @Override // com.calldorado.ui.views.wheelpicker.WheelPicker.OnWheelChangeListener
    public final void onWheelChanged(int position) {
        int thirdWindowStart = this.dateTimePicker.thirdWindowStart;
        int thirdWindowStep = this.dateTimePicker.thirdWindowStep;
        // Edge positions count as inside. With start 0, end 24 and step 6, position 25 gives
        // 6..30, position 40 still gives only 6..30, and position 24 changes nothing.
        if (position > this.dateTimePicker.thirdWindowEnd) {
            this.dateTimePicker.thirdWindowStart = thirdWindowStart + thirdWindowStep;
            this.dateTimePicker.thirdWindowEnd = this.dateTimePicker.thirdWindowEnd + thirdWindowStep;
        } else {
            int thirdWindowEnd = this.dateTimePicker.thirdWindowEnd;
            if (position < thirdWindowStart) {
                this.dateTimePicker.thirdWindowStart = thirdWindowStart - thirdWindowStep;
                this.dateTimePicker.thirdWindowEnd = thirdWindowEnd - thirdWindowStep;
            }
        }
    }

    @Override // com.calldorado.ui.views.wheelpicker.WheelPicker.OnWheelChangeListener
    public final void onWheelSettled() {
        // With no listener set, nothing is reported.
        DateTimePicker.OnDateChangeListener onDateChangeListener = this.dateTimePicker.onDateChangeListener;
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChanged(this.dateTimePicker.getDate());
        }
    }
}
