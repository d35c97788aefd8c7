package com.calldorado.ui.wic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The overlay's layout: the WIC screen with the caller's number, tied to its controller.
 */
public final class WicLayoutBase {

    public final WICController b;
    public final kS7 screen;

    public WicLayoutBase(Context context, WICController controller) {
        this.b = controller;
        this.screen = new kS7(context, this);
        setMinimized(controller.f);
    }

    /** The view that the WindowManager holds. */
    public ViewGroup b() {
        return this.screen;
    }

    public void setNumber(String number) {
        this.screen.numberView.setText(number == null ? "" : number);
    }

    /** A minimised overlay hides the number and keeps only its handle. */
    public void setMinimized(boolean minimized) {
        this.screen.numberView.setVisibility(minimized ? View.GONE : View.VISIBLE);
    }
}
