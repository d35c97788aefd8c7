package com.calldorado.ui.wic.animation;

public final class IntKeyframe extends Keyframe {
    public int value;

    public IntKeyframe(float fraction, int value) {
        this.fraction = fraction;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Keyframe copy() {
        return new IntKeyframe(fraction, value);
    }
}
