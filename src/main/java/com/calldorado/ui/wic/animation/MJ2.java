package com.calldorado.ui.wic.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

/**
 * Animates a named float property of a target (its setter, e.g. setTranslationX) through the
 * platform's ObjectAnimator.
 */
public final class MJ2 extends Animator {
    public final ObjectAnimator animator;

    private MJ2(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static MJ2 i(Object target, String propertyName, float... values) {
        return new MJ2(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public final MJ2 h(long duration) {
        animator.setDuration(duration);
        return this;
    }

    @Override
    public final void g() {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (a != null) {
                    for (Object listener : new ArrayList(a)) {
                        ((AnimatorListener) listener).a();
                    }
                }
            }
        });
        animator.start();
    }
}
