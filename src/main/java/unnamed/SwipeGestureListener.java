/*
 * Detects horizontal flings on the WIC screen and slides its container left or right through
 * SlideAnimations. The slide is handed a listener wrapping this object. The distance, speed and
 * vertical-limit thresholds are converted from dp to pixels once, at construction. A fling that
 * travels too far vertically, is too short or too slow, or throws, is left unconsumed.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.wic.WicScreen;
import com.calldorado.util.CustomizationUtil;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ViewGroup container;
    public final int swipeDistance;
    public final int swipeVelocity;
    public final int verticalLimit;
    public final WicScreen wicScreen;

    public SwipeGestureListener(Context context, ViewGroup viewGroup, WicScreen wicScreen) {
        this.container = viewGroup;
        this.wicScreen = wicScreen;
        // Flings whose vertical travel exceeds 250dp are not treated as horizontal swipes.
        this.verticalLimit = CustomizationUtil.dpToPx(context, 250);
        this.swipeDistance = CustomizationUtil.dpToPx(context, 120);
        this.swipeVelocity = CustomizationUtil.dpToPx(context, 150);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        try {
            // Returning false leaves the gesture for other handlers.
            if (Math.abs(motionEvent.getY() - motionEvent2.getY()) > this.verticalLimit) {
                return false;
            }
            float x = motionEvent.getX() - motionEvent2.getX();
            ViewGroup viewGroup = this.container;
            int i = this.swipeDistance;
            int i2 = this.swipeVelocity;
            // A left fling needs the start x to exceed the end x by more than 120dp, and a
            // horizontal speed in pixels per second above the 150dp value, whatever its sign. For
            // example, at density 2 a 300px move at 400px/s passes both 240 and 300.
            if (x > i && Math.abs(f) > i2) {
                ALog.INSTANCE.i("t91", "WIC SCREEN fling left");
                SlideAnimations.slideView(viewGroup, true, new WicGestureListener(this));
                return true;
            } else {
                // A right fling uses the same thresholds with the end point to the right of the
                // start.
                if (motionEvent2.getX() - motionEvent.getX() > ((float) i) && Math.abs(f) > i2) {
                    ALog.INSTANCE.i("t91", "WIC SCREEN fling right");
                    SlideAnimations.slideView(viewGroup, false, new FlingGestureListener(this));
                    return true;
                }
            }
            return false;
        } catch (Exception unused) {
            // Any exception during detection is swallowed and reported as an unhandled fling.
            return false;
        }
    }
}
