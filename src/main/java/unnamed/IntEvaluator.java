/*
 * Interpolates linearly between two Integer values for an animation. For example, fraction 0.25
 * from 100 to 200 gives 100 + 0.25 × 100 = 125, and the int cast truncates fractional results
 * toward zero.
 */
package unnamed;

import com.calldorado.ui.wic.animation.TypeEvaluator;

public final class IntEvaluator implements TypeEvaluator {
    @Override // com.calldorado.ui.wic.animation.TypeEvaluator
    public final Object evaluate(float f, Number number, Number number2) {
        Integer start = (Integer) number;
        int startValue = start.intValue();
        return Integer.valueOf((int) (f * (((Integer) number2).intValue() - startValue) + startValue));
    }
}
