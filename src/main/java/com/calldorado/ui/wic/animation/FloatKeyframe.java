package com.calldorado.ui.wic.animation;

public final class FloatKeyframe extends Keyframe {
    public float floatValue;

    public FloatKeyframe(float fraction, float value) {
        this.fraction = fraction;
        this.floatValue = value;
    }

    @Override
    public Object getValue() {
        return floatValue;
    }

    @Override
    public Keyframe copy() {
        return new FloatKeyframe(fraction, floatValue);
    }
}
