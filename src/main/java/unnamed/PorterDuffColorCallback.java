/*
 * Supplies a Lottie value callback that tints animation content with one fixed color in PorterDuff
 * SRC_ATOP mode, building a new filter on each query.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class PorterDuffColorCallback implements SimpleLottieValueCallback {

    public final int state;
    public final int color;

    public PorterDuffColorCallback(int color, int state) {
        this.state = state;
        this.color = color;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {

        // Every case builds the same filter, so state has no effect on the result.
        switch (this.state) {
            case 0:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            case 1:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            default:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
