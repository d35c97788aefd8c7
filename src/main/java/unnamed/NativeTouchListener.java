package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelririx.android.stats.CalldoradoStats;

/**
 * Reports a native ad click stat when the view is touched.
 */
public final class NativeTouchListener implements View.OnTouchListener {

    public final CardRecyclerAdapter nativeAd;

    /**
     * Instantiates a new Native touch listener.
     *
     * @param nativeAd the native ad
     */
    public NativeTouchListener(CardRecyclerAdapter nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CalldoradoStats.dispatchCDOEvent(nativeAd.ctx, "ac_click_native");
        // Returning false leaves the event unconsumed, so normal handling continues. The stat is
        // sent for every touch event this listener receives.
        return false;
    }
}
