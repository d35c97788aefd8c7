/*
 * Interpolates linearly between two numbers as floats; for example start 10, end 20 and fraction
 * 0.25 give 12.5.
 */
package unnamed;

import com.calldorado.ui.wic.animation.TypeEvaluator;

public final class FloatEvaluator implements TypeEvaluator {
    public FloatEvaluator() {
    }

    @Override
    public final Object evaluate(float fraction, Number startValue, Number endValue) {
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }
}
