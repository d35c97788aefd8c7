/*
 * Handles touches on a CdoSearchView's input. While the field is empty, any touch asks the view's
 * focus listener, if one is set, for focus; with text present, a finger lift near the right edge
 * posts a task to the view's handler. Every path returns false, so the event still reaches the
 * input.
 */
package com.calldorado.ui.views.custom;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.g;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.wic.WicLayoutBase;
import com.calldorado.util.CustomizationUtil;

public final class CdoSearchTouchListener implements View.OnTouchListener {
    public final CdoSearchView cdoSearchView;

    public CdoSearchTouchListener(CdoSearchView cdoSearchView) {
        this.cdoSearchView = cdoSearchView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (TextUtils.isEmpty(this.cdoSearchView.searchInput.getText().toString())) {
            ALog.INSTANCE.d("CdoSearchView", "onTouch: Getting focus");
            WicLayoutBase.FocusListener focusListener = this.cdoSearchView.focusListener;
            if (focusListener == null) {
                return false;
            }
            focusListener.onFocusRequested();
            return false;
        } else if (motionEvent.getAction() == 1 && !TextUtils.isEmpty(this.cdoSearchView.searchInput.getText().toString()) && motionEvent.getRawX() >= screenRight(this.cdoSearchView) - CustomizationUtil.dpToPx(this.cdoSearchView.context, 40)) {
            this.cdoSearchView.handler.post(new g(this, 22));
            return false;
        } else {
            return false;
        }
    }

    /**
     * The result is in screen coordinates to match getRawX: the left x from getLocationOnScreen
     * plus the view's width.
     */
    private static int screenRight(View v) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        return loc[0] + v.getWidth();
    }
}
