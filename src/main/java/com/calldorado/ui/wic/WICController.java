package com.calldorado.ui.wic;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;

import unnamed.PrefsMigrator;
import unnamed.WicLayoutObserver;
import unnamed.WicPreferences;

/**
 * Owns the in-call overlay (WIC): adds its layout to the WindowManager over other apps, minimises
 * or expands it, and removes it when it is dismissed.
 */
public final class WICController {

    public final Context context;
    public final WindowManager windowManager;
    /** The overlay's layout while it is shown, else null. */
    public WicLayoutBase layout;
    /** True while the overlay is minimised. */
    public boolean minimized;

    public WICController(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        CalldoradoApplication.getInstance(context).wicController = this;
    }

    /**
     * Shows the overlay for the number at the last saved vertical position (offset from the
     * screen centre), or centred on the first show.
     */
    public void show(String number) {
        if (this.layout != null) {
            this.layout.setNumber(number);
            return;
        }
        WicPreferences prefs = CalldoradoApplication.getInstance(this.context).configs.getWicConfig();
        this.minimized = prefs.wicMinimized;
        this.layout = new WicLayoutBase(this.context, this);
        this.layout.setNumber(number);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        lp.y = prefs.firstTime ? 0 : prefs.lastWicLocation;
        ALog.INSTANCE.d("WICController", "show wic, lp.y = " + lp.y);
        ViewGroup view = this.layout.b();
        // Places the overlay at its saved position once laid out and lets it be dragged.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new WicLayoutObserver(this.context, this.layout.screen.gestureDetector,
                this.windowManager, lp, (ConstraintLayout) view, this, view.getViewTreeObserver()));
        this.windowManager.addView(view, lp);
    }

    /** Applies the overlay's changed window parameters. */
    public void c() {
        if (this.layout != null) {
            ViewGroup view = this.layout.b();
            this.windowManager.updateViewLayout(view, view.getLayoutParams());
        }
    }

    /** Dismisses the overlay; the reason is logged. */
    public void a(String reason) {
        ALog.INSTANCE.d("WICController", "dismiss: " + reason);
        WicLayoutBase layout = this.layout;
        if (layout == null) {
            return;
        }
        this.layout = null;
        try {
            this.windowManager.removeView(layout.b());
        } catch (IllegalArgumentException ex) {
            ALog.INSTANCE.e("WICController", "overlay not attached", ex);
        }
        CalldoradoStats.INSTANCE.dispatchCDOEvent(this.context, this.minimized ? "wic_minimized_dismissed" : "wic_maximized_dismissed", false, null);
    }

    /** Minimises an expanded overlay or expands a minimised one, and remembers the choice. */
    public void b() {
        this.minimized = !this.minimized;
        if (this.layout != null) {
            this.layout.setMinimized(this.minimized);
        }
        WicPreferences prefs = CalldoradoApplication.getInstance(this.context).configs.getWicConfig();
        prefs.wicMinimized = this.minimized;
        PrefsMigrator.putPref("wicMinimized", this.minimized, true, prefs.currentPrefs);
    }
}
