/*
 * Click listener for a time-window row's time labels: kind 0 asks SilentLocationsActivity to edit
 * the window's start time, and any other kind its end time, each passing the window and TextView
 * captured at construction.
 */
package callid.name.announcer.geofence.ui;

import android.view.View;
import android.widget.TextView;

import callid.name.announcer.geofence.receiver.GeoFenceHelper;

public final class TimeWindowClickListener implements View.OnClickListener {
    public final int kind;
    public final SilentLocationsActivity activity;
    public final GeoFenceHelper.TimeWindow window;
    public final TextView textView;

    public TimeWindowClickListener(SilentLocationsActivity activity, GeoFenceHelper.TimeWindow window, TextView textView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.window = window;
        this.textView = textView;
    }

    /**
     * The clicked view is ignored; the handler always receives the captured TextView instead.
     */
    @Override
    public final void onClick(View p1) {
        switch (kind) {
            case 0:
                activity.onStartTimeClick(window, textView);
                return;
            default:
                activity.onEndTimeClick(window, textView);
                return;
        }
    }
}
