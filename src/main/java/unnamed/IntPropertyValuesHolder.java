/*
 * Animates an int property. calculateValue turns an animation fraction into currentValue by
 * interpolating between int keyframes, and setAnimatedValue writes currentValue to a target. The
 * write goes through a Property if one is set, and otherwise through a setter found by reflection.
 * keyframeSet is a typed alias of the inherited keyframes. The constructor, setIntValues, copy and
 * clone all reassign it, so calculateValue depends on one of them having run.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.wic.animation.IntKeyframe;
import com.calldorado.ui.wic.animation.Keyframe;
import com.calldorado.ui.wic.animation.Property;
import com.calldorado.ui.wic.animation.TypeEvaluator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IntPropertyValuesHolder extends PropertyValuesHolder {
    public int currentValue;
    public IntKeyframeSet keyframeSet;

    @Override
    public final Object getAnimatedValue() {
        return Integer.valueOf(this.currentValue);
    }

    @Override
    public final PropertyValuesHolder copy() {
        IntPropertyValuesHolder intPropertyValuesHolder = (IntPropertyValuesHolder) super.copy();
        // Re-points the copy's typed field at the keyframes the copy holds, so the copy's
        // keyframeSet and keyframes fields agree.
        intPropertyValuesHolder.keyframeSet = (IntKeyframeSet) intPropertyValuesHolder.keyframes;
        return intPropertyValuesHolder;
    }

    @Override
    public final Object clone() {
        IntPropertyValuesHolder intPropertyValuesHolder = (IntPropertyValuesHolder) super.copy();
        intPropertyValuesHolder.keyframeSet = (IntKeyframeSet) intPropertyValuesHolder.keyframes;
        return intPropertyValuesHolder;
    }

    @Override
    public final void calculateValue(float f) {
        int intValue;
        int count = this.keyframeSet.keyframeCount;
        // With exactly two keyframes, the start and end values come straight from the cached
        // fields, and keyframe fractions are ignored.
        if (count == 2) {
            IntKeyframeSet intKeyframeSet = this.keyframeSet;
            // First and last values are cached on first use
            if (intKeyframeSet.firstTime) {
                intKeyframeSet.firstTime = false;
                intKeyframeSet.firstValue = ((IntKeyframe) intKeyframeSet.keyframes.get(0)).value;
                int lastValue = ((IntKeyframe) intKeyframeSet.keyframes.get(1)).value;
                intKeyframeSet.lastValue = lastValue;
                intKeyframeSet.deltaValue = lastValue - intKeyframeSet.firstValue;
            }
            if (intKeyframeSet.evaluator != null) {
                TypeEvaluator typeEvaluator = intKeyframeSet.evaluator;
                intValue = ((Number) typeEvaluator.evaluate(f, Integer.valueOf(intKeyframeSet.firstValue), Integer.valueOf(intKeyframeSet.lastValue))).intValue();
            } else {
                // Example: first 0 and last 100, with f 0.25, give 0 + (int)(25.0) = 25. The int
                // cast truncates toward zero.
                intValue = intKeyframeSet.firstValue + ((int) (f * intKeyframeSet.deltaValue));
            }
            this.currentValue = intValue;
        } else if (f <= 0.0f) {
            IntKeyframe first = (IntKeyframe) this.keyframeSet.keyframes.get(0);
            IntKeyframe second = (IntKeyframe) this.keyframeSet.keyframes.get(1);
            int startValue = first.value;
            int endValue = second.value;
            float startFraction = first.fraction;
            float fraction = (f - startFraction) / (second.fraction - startFraction);
            if (this.keyframeSet.evaluator != null) {
                this.currentValue = ((Number) this.keyframeSet.evaluator.evaluate(fraction, Integer.valueOf(startValue), Integer.valueOf(endValue))).intValue();
            } else {
                this.currentValue = startValue + ((int) (fraction * (endValue - startValue)));
            }
        } else if (f >= 1.0f) {
            IntKeyframe beforeLast = (IntKeyframe) this.keyframeSet.keyframes.get(count - 2);
            IntKeyframe last = (IntKeyframe) this.keyframeSet.keyframes.get(this.keyframeSet.keyframeCount - 1);
            int startValue = beforeLast.value;
            int endValue = last.value;
            float startFraction = beforeLast.fraction;
            float fraction = (f - startFraction) / (last.fraction - startFraction);
            if (this.keyframeSet.evaluator != null) {
                this.currentValue = ((Number) this.keyframeSet.evaluator.evaluate(fraction, Integer.valueOf(startValue), Integer.valueOf(endValue))).intValue();
            } else {
                this.currentValue = startValue + ((int) (fraction * (endValue - startValue)));
            }
        } else {
            // Finds the first keyframe whose fraction exceeds f and interpolates from the one
            // before it. Example: fractions 0, 0.5 and 1 with values 0, 100 and 300, and f 0.75,
            // stop at index 2: (0.75 − 0.5) / 0.5 = 0.5, giving 100 + 100 = 200.
            IntKeyframe previous = (IntKeyframe) this.keyframeSet.keyframes.get(0);
            for (int index = 1; index < this.keyframeSet.keyframeCount; index++) {
                IntKeyframe next = (IntKeyframe) this.keyframeSet.keyframes.get(index);
                float nextFraction = next.fraction;
                if (f < nextFraction) {
                    float fraction = (f - previous.fraction) / (nextFraction - previous.fraction);
                    int startValue = previous.value;
                    int endValue = next.value;
                    if (this.keyframeSet.evaluator != null) {
                        this.currentValue = ((Number) this.keyframeSet.evaluator.evaluate(fraction, Integer.valueOf(startValue), Integer.valueOf(endValue))).intValue();
                        return;
                    } else {
                        this.currentValue = startValue + ((int) (fraction * (endValue - startValue)));
                        return;
                    }
                }
                previous = next;
            }
            // Reached only if no keyframe fraction exceeds f. The last keyframe's value is then
            // used unchanged.
            this.currentValue = ((Number) ((Keyframe) this.keyframeSet.keyframes.get(count - 1)).getValue()).intValue();
        }
    }

    @Override
    public final void setupSetter(Class targetClass) {
        // A reflective setter is looked up only when no Property is set. The method prefix "set"
        // and valueType are passed to findAccessor along with the shared setterCache.
        if (this.property == null) {
            Class valueType = this.valueType;
            this.setter = findAccessor(targetClass, PropertyValuesHolder.setterCache, "set", valueType);
        }
    }

    @Override
    public final void setAnimatedValue(Object obj) {
        // The Property takes precedence over the setter. If both are null, the call does nothing.
        Property property = this.property;
        if (property != null) {
            property.set(obj, Integer.valueOf(this.currentValue));
            return;
        }
        Method method = this.setter;
        if (method != null) {
            try {
                // The same valueArgs array is refilled on every call instead of being built anew.
                this.valueArgs[0] = Integer.valueOf(this.currentValue);
                method.invoke(obj, this.valueArgs);
            } catch (InvocationTargetException e) {
                // Invocation and access failures are logged under the PropertyValuesHolder tag and
                // not rethrown, so the animation keeps going.
                ALog.INSTANCE.e("PropertyValuesHolder", e.toString());
            } catch (IllegalAccessException e2) {
                ALog.INSTANCE.e("PropertyValuesHolder", e2.toString());
            }
        }
    }

    @Override
    public final void setIntValues(int... values) {
        super.setIntValues(values);
        // Refreshes the typed alias after super replaces the keyframes. Without this,
        // calculateValue would keep reading the old set.
        this.keyframeSet = (IntKeyframeSet) this.keyframes;
    }

    public IntPropertyValuesHolder(int... values) {
        super("");
        super.setIntValues(values);
        this.keyframeSet = (IntKeyframeSet) this.keyframes;
    }
}
