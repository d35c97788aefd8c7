package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view the host app places on the after-call screen; the screen tells it when it closes.
 */
public abstract class CalldoradoCustomView extends FrameLayout {
    public static final String TAG = "CalldoradoCustomView";

    public CalldoradoCustomView(Context context) {
        super(context);
    }

    /** Called when the after-call screen is destroyed; the host's view releases what it holds. */
    public void executeOnDestroy() {
    }
}
