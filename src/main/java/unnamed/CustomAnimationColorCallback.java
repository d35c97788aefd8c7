package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Colours a layer of the premium card's animation; index tells the star and "ok" layers apart.
 */
public final class CustomAnimationColorCallback implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;
    public final int index;

    public CustomAnimationColorCallback(int color, int index) {
        this.color = color;
        this.index = index;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
