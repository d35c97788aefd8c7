package com.calldorado.ui.views.wheelpicker;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * A scrolling wheel of numbers that reports each position it passes and when it comes to rest.
 */
public class WheelPicker extends NumberPicker {

    public interface OnWheelChangeListener {
        void onWheelChanged(int position);

        void onWheelSettled();
    }

    public WheelPicker(Context context, int min, int max) {
        super(context);
        setMinValue(min);
        setMaxValue(max);
        setWrapSelectorWheel(false);
    }

    public final void setOnWheelChangeListener(OnWheelChangeListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onWheelChanged(newValue));
        setOnScrollListener((picker, scrollState) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                listener.onWheelSettled();
            }
        });
    }
}
