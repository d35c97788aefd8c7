package com.calldorado.ui.views.custom;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimePickerTest {

    private static long tomorrowAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static void turn(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        for (int state : new int[]{NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL,
                NumberPicker.OnScrollListener.SCROLL_STATE_IDLE}) {
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "onScrollStateChange",
                    ClassParameter.from(int.class, state));
        }
    }

    @Test
    public void dateSetBeforeLayoutIsAppliedOnLayoutAndSettledWheelsReportTheDate() {
        DateTimePicker picker = new DateTimePicker(RuntimeEnvironment.getApplication());
        List<Long> reported = new ArrayList<>();
        picker.onDateChangeListener = reported::add;

        picker.setDate(tomorrowAt(9, 30));
        assertEquals(tomorrowAt(9, 30), picker.pendingDate);
        picker.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 600, 300);
        picker.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(tomorrowAt(9, 30), picker.getDate());

        turn(picker.hourWheel, 14);
        assertEquals(List.of(tomorrowAt(14, 30)), reported);
    }

    @Test
    public void wheelWindowMovesOneStepAtATime() {
        DateTimePicker picker = new DateTimePicker(RuntimeEnvironment.getApplication());
        picker.windowStart = 10;
        picker.windowEnd = 20;
        picker.windowStep = 5;

        turn(picker.dayWheel, 22);
        assertEquals(15, picker.windowStart);
        assertEquals(25, picker.windowEnd);

        picker.minuteWheel.setValue(0);
        picker.thirdWindowStart = 5;
        picker.thirdWindowEnd = 15;
        turn(picker.minuteWheel, 3);
        assertEquals(4, picker.thirdWindowStart);
        assertEquals(14, picker.thirdWindowEnd);
    }

    @Test
    public void aPositionInsideTheWindowLeavesItWhereItIs() {
        DateTimePicker picker = new DateTimePicker(RuntimeEnvironment.getApplication());
        turn(picker.dayWheel, 12);
        turn(picker.hourWheel, 4);
        turn(picker.minuteWheel, 30);
        assertEquals(List.of(0, 29, 0, 23, 0, 59), List.of(picker.windowStart, picker.windowEnd,
                picker.secondWindowStart, picker.secondWindowEnd, picker.thirdWindowStart, picker.thirdWindowEnd));
    }
}
