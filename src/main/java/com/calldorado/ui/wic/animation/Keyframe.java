package com.calldorado.ui.wic.animation;

/**
 * A value at a fraction (0 to 1) of an animation.
 */
public abstract class Keyframe implements Cloneable {
    public float fraction;

    public abstract Object getValue();

    public abstract Keyframe copy();
}
