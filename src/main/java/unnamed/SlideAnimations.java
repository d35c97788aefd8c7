package unnamed;

import android.view.View;

import com.calldorado.ui.wic.animation.FloatAnimator;

import java.util.ArrayList;

public abstract class SlideAnimations {
    public static void slideView(View v, boolean slideLeft, Executable callback) {
        final float endX;
        final float startX;
        if (slideLeft) {
            // The slide distance is one full view width.
            endX = -v.getWidth();
        } else {
            endX = v.getWidth();
        }
        // On old APIs, the start is the stored translation. It is 0 once the view is
        // gone.
        if (TransformAnimation.BELOW_API_11) {
            TransformAnimation state = TransformAnimation.getOrAttach(v);
            View target = (View) state.viewRef.get();
            if (target == null) {
                startX = 0f;
            } else {
                startX = state.translateX;
            }
        } else {
            startX = v.getTranslationX();
        }

        FloatAnimator anim = FloatAnimator.ofFloat(v, "translationX", startX, endX);
        AnimatorCallbackAdapter listener = new AnimatorCallbackAdapter(callback);
        // The listener list is created lazily. The listener is added before start() starts the
        // animation.
        if (anim.listeners == null) {
            anim.listeners = new ArrayList();
        }
        anim.listeners.add(listener);
        anim.start();
    }
}
