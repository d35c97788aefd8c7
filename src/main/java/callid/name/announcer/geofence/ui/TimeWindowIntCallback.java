/*
 * One-argument Kotlin callback that receives a picked time as an Integer and hands it, with both
 * captured TimeWindows and the TextView, to startTimeSelected for kind 0 or endTimeSelected for
 * any other kind, then returns Unit.
 */
package callid.name.announcer.geofence.ui;

import android.widget.TextView;

import callid.name.announcer.geofence.receiver.GeoFenceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeWindowIntCallback implements Function1 {
    public final int kind;
    public final SilentLocationsActivity activity;
    public final GeoFenceHelper.TimeWindow startWindow;
    public final GeoFenceHelper.TimeWindow endWindow;
    public final TextView textView;

    public TimeWindowIntCallback(SilentLocationsActivity activity, GeoFenceHelper.TimeWindow startWindow, GeoFenceHelper.TimeWindow endWindow, TextView textView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.startWindow = startWindow;
        this.endWindow = endWindow;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object minuteOfDay) {
        // Unboxing throws NullPointerException on a null argument, and the cast throws
        // ClassCastException on a non-Integer.
        int value = (Integer) minuteOfDay;
        switch (kind) {
            case 0:
                activity.startTimeSelected(startWindow, endWindow, textView, value);
                return Unit.INSTANCE;
            default:
                activity.endTimeSelected(startWindow, endWindow, textView, value);
                return Unit.INSTANCE;
        }
    }
}
