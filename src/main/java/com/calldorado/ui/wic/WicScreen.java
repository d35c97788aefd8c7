package com.calldorado.ui.wic;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.ui.views.custom.CdoSearchView;
import com.calldorado.util.CustomizationUtil;

import unnamed.SwipeGestureListener;

/**
 * The WIC screen: a card with the caller's name and number and the manual search field; a
 * sideways fling on it dismisses the overlay.
 */
public final class WicScreen extends ConstraintLayout {

    public final WicLayoutBase layout;
    public final TextView nameView;
    public final TextView numberView;
    public final CdoSearchView searchView;
    public final LinearLayout column;
    public final GestureDetector gestureDetector;

    public WicScreen(Context context, WicLayoutBase layout) {
        super(context);
        this.layout = layout;
        int pad = CustomizationUtil.dpToPx(context, 12);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.rgb(33, 66, 99));
        this.nameView = new TextView(context);
        this.nameView.setTextColor(Color.WHITE);
        this.numberView = new TextView(context);
        this.numberView.setTextColor(Color.WHITE);
        this.searchView = new CdoSearchView(context, true);
        this.column = new LinearLayout(context);
        this.column.setOrientation(LinearLayout.VERTICAL);
        this.column.addView(this.nameView);
        this.column.addView(this.numberView);
        this.column.addView(this.searchView);
        addView(this.column);
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(context, this, this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
