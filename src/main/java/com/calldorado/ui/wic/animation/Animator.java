package com.calldorado.ui.wic.animation;

import java.util.ArrayList;

/**
 * An animation that tells its listeners when it has run to its end.
 */
public abstract class Animator {

    public interface AnimatorListener {
        void onAnimationEnd();
    }

    public ArrayList listeners;

    public abstract void start();
}
