/*
 * Global layout listener for the caller ID activity. On its first call it records the animated
 * view's layout params and measured height. On every call it emits a LayoutReady event carrying
 * that height and the shared animation margin. The activity's marginsCalculated flag limits the
 * measuring to one pass.
 */
package com.calldorado.ui.aftercall;

import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.R;
import com.calldorado.ui.aftercall.fragments.events.AftercallEvent;

public final class AftercallLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CallerIdActivity activity;

    public AftercallLayoutListener(CallerIdActivity callerIdActivity) {
        this.activity = callerIdActivity;
    }

    @Override
    public final void onGlobalLayout() {
        if (!activity.marginsCalculated) {
            // The flag is set first, so later layout passes reuse the height from this pass even
            // if the view is resized afterwards.
            this.activity.marginsCalculated = true;

            ALog.INSTANCE.d("AftercallActivity", "calculateAnimationMargins: ");
            activity.layoutParams = activity.animatedView.getLayoutParams();
            activity.viewHeight = activity.animatedView.getMeasuredHeight();
            FrameLayout frameLayout = activity.rootView.findViewById(R.id.acFrag);
            activity.containerView.getMeasuredWidth();
            frameLayout.getX();
            frameLayout.getMeasuredWidth();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        // Emitted on every layout pass, not only the first, since the listener is not removed
        // here.
        this.activity.aftercallEvents.emit(new AftercallEvent.LayoutReady(this, activity.viewHeight, CallerIdActivity.animationMargin, new androidx.compose.foundation.content.a_2(this, 25)));
    }
}
