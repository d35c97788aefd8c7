package com.calldorado.ui.wic.animation;

/**
 * Computes the value at a fraction between a start and an end value.
 */
public interface TypeEvaluator {
    Object evaluate(float fraction, Number startValue, Number endValue);
}
