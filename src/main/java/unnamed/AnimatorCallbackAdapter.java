package unnamed;

import com.calldorado.ui.wic.animation.Animator;

/**
 * Adapts the animator listener callback onAnimationEnd() to a plain Executable call.
 */
public final class AnimatorCallbackAdapter implements Animator.AnimatorListener {

    public final Executable callback;

    public AnimatorCallbackAdapter(Executable callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd() {
        callback.execute();
    }
}
