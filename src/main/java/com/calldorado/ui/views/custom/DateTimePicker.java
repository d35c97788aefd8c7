package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.LinearLayout;

import com.calldorado.ui.views.wheelpicker.WheelPicker;

import java.util.Calendar;

/**
 * Three wheels (day from today, hour, minute) that together pick a moment for a reminder.
 */
public final class DateTimePicker extends LinearLayout {
    public static final int DAYS = 30;

    public interface OnDateChangeListener {
        void onDateChanged(long date);
    }

    public final WheelPicker dayWheel;
    public final WheelPicker hourWheel;
    public final WheelPicker minuteWheel;
    public OnDateChangeListener onDateChangeListener;
    public long pendingDate;
    public int windowStart;
    public int windowEnd = DAYS - 1;
    public int windowStep = 1;
    public int secondWindowStart;
    public int secondWindowEnd = 23;
    public int secondWindowStep = 1;
    public int thirdWindowStart;
    public int thirdWindowEnd = 59;
    public int thirdWindowStep = 1;

    public DateTimePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        dayWheel = new WheelPicker(context, 0, DAYS - 1);
        hourWheel = new WheelPicker(context, 0, 23);
        minuteWheel = new WheelPicker(context, 0, 59);
        dayWheel.setOnWheelChangeListener(new DateTimePickerWheelListener(this));
        hourWheel.setOnWheelChangeListener(new DateTimePickerWheelListener2(this));
        minuteWheel.setOnWheelChangeListener(new DateTimePickerWheelListener3(this));
        addView(dayWheel);
        addView(hourWheel);
        addView(minuteWheel);
    }

    private static Calendar today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public final long getDate() {
        Calendar calendar = today();
        calendar.add(Calendar.DAY_OF_YEAR, dayWheel.getValue());
        calendar.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
        calendar.set(Calendar.MINUTE, minuteWheel.getValue());
        return calendar.getTimeInMillis();
    }

    /**
     * Before the first layout the date waits in pendingDate and is set when the layout is done.
     */
    public final void setDate(long date) {
        if (!isLaidOut()) {
            pendingDate = date;
            getViewTreeObserver().addOnGlobalLayoutListener(new DateTimePickerLayoutListener(this));
            return;
        }
        pendingDate = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long days = Math.round((day.getTimeInMillis() - today().getTimeInMillis()) / 86400000d);
        dayWheel.setValue((int) Math.max(0, Math.min(DAYS - 1, days)));
        hourWheel.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(calendar.get(Calendar.MINUTE));
    }
}
