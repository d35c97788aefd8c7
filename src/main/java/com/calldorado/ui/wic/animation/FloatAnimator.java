package com.calldorado.ui.wic.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

/**
 * Animates a named float property of a target (its setter, e.g. setTranslationX) through the
 * platform's ObjectAnimator.
 */
public final class FloatAnimator extends Animator {
    public final ObjectAnimator animator;

    private FloatAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static FloatAnimator ofFloat(Object target, String propertyName, float... values) {
        return new FloatAnimator(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public final FloatAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    @Override
    public final void start() {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (listeners != null) {
                    for (Object listener : new ArrayList(listeners)) {
                        ((AnimatorListener) listener).onAnimationEnd();
                    }
                }
            }
        });
        animator.start();
    }
}
