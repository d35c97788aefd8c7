package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.wic.animation.FloatKeyframe;
import com.calldorado.ui.wic.animation.Keyframe;
import com.calldorado.ui.wic.animation.Property;

import java.lang.reflect.InvocationTargetException;

/**
 * Animates one float property from float keyframes. It caches a typed view of the keyframe set.
 */
public final class FloatPropertyValuesHolder extends PropertyValuesHolder {

	// Value computed by interpolate() and set on the target by applyToTarget().
	public float mFloatAnimatedValue;

	public FloatKeyframeSet mFloatKeyframeSet;


	public FloatProperty mFloatProperty;

	/**
	 * Creates a new FloatPropertyValuesHolder with the property to be animated and
	 * the values that that property is animated between.
	 *
	 * @param property The property associated with this FloatPropertyValuesHolder
	 * @param values   The values that the Property will animate between.
	 */
	public FloatPropertyValuesHolder(Property property, float... values) {
		super(property);
		super.setFloatValues(values);
		// Whenever mKeyframes is replaced, mFloatKeyframeSet must be re-cast, as in
		// setFloatValues, copyValues and clone. Otherwise interpolate reads stale keyframes.
		mFloatKeyframeSet = (FloatKeyframeSet) mKeyframes;
		if (property instanceof FloatProperty) {
			mFloatProperty = (FloatProperty) mProperty;
		}
	}

	/**
	 * Creates a new FloatPropertyValuesHolder with the name of the property to be animated and
	 * the values that that property is animated between.
	 */
	public FloatPropertyValuesHolder(String propertyName, float... values) {
		super(propertyName);
		super.setFloatValues(values);
		mFloatKeyframeSet = (FloatKeyframeSet) mKeyframes;
	}

	@Override
	public final Object getAnimatedValue() {
		return mFloatAnimatedValue;
	}

	@Override
	public final PropertyValuesHolder copyValues() {
		FloatPropertyValuesHolder newPVH = (FloatPropertyValuesHolder) super.copyValues();
		newPVH.mFloatKeyframeSet = (FloatKeyframeSet) newPVH.mKeyframes;
		return newPVH;
	}

	/**
	 * Sets the animated value on the target through the float property, the property
	 * or the setter, whichever is available first.
	 *
	 * @param target The object on which the value will be set.
	 */
	@Override
	public final void applyToTarget(Object target) {
		final Object[] args = mTmpValueArray;
		// Order of precedence: FloatProperty without boxing, then the generic Property, then the
		// reflective setter. Reflection errors are logged and the value is not applied.
		if (mFloatProperty != null) {
			mFloatProperty.setFloat(target, mFloatAnimatedValue);
			return;
		}
		if (mProperty != null) {
			mProperty.set(target, mFloatAnimatedValue);
			return;
		}
		if (mSetter != null) {
			try {
				args[0] = mFloatAnimatedValue;
				mSetter.invoke(target, args);
			} catch (InvocationTargetException e) {
				ALog.INSTANCE.e("PropertyValuesHolder", e.toString());
			} catch (IllegalAccessException e) {
				ALog.INSTANCE.e("PropertyValuesHolder", e.toString());
			}
		}
	}

	/**
	 * Looks up the setter method on the target class when no property is set.
	 */
	@Override
	public final void setupSetter(Class targetClass) {
		// When a property is set, applyToTarget never uses a setter, so none is looked up.
		if (mProperty != null) {
			return;
		}
		Class<?> propertyType = mValueType;
		mSetter = getPropertyMethod(targetClass, mPropertyMethodPrefix, "set",
				propertyType);
	}

	/**
	 * Set the values to animate between.
	 *
	 * @param values The values to animate between.
	 */
	@Override
	public final void setFloatValues(float... values) {
		super.setFloatValues(values);
		mFloatKeyframeSet = (FloatKeyframeSet) mKeyframes;
	}

	/**
	 * Internal function to calculate an intermediate value based on the fraction and the
	 * keyframe set.
	 *
	 * @param fraction The elapsed fraction of the animation
	 */
	@Override
	public final void interpolate(float fraction) {
		FloatKeyframeSet kfs = mFloatKeyframeSet;
		// Two-keyframe path: first, last and delta values are cached on the first call only. For
		// example, 0 to 100 at fraction 0.25 gives 25, and fraction 1.5 extrapolates to 150.
		if (kfs.mNumKeyframes == 2) {
			if (kfs.mFirstTime) {
				kfs.mFirstTime = false;
				kfs.mFirstValue = ((FloatKeyframe) kfs.mKeyframes.get(0)).floatValue;
				kfs.mLastValue = ((FloatKeyframe) kfs.mKeyframes.get(1)).floatValue;
				kfs.mDeltaValue = kfs.mLastValue - kfs.mFirstValue;
			}
			if (kfs.mEvaluator == null) {
				mFloatAnimatedValue = fraction * kfs.mDeltaValue + kfs.mFirstValue;
			} else {
				mFloatAnimatedValue = ((Number) kfs.mEvaluator.evaluate(fraction,
						kfs.mFirstValue, kfs.mLastValue)).floatValue();
			}
			return;
		}
		// Fractions at or below 0 extrapolate along the first interval. For example, with
		// keyframes at fractions 0 and 0.5, fraction -0.25 gives intervalFraction -0.5.
		if (fraction <= 0f) {
			final FloatKeyframe prevKeyframe = (FloatKeyframe) kfs.mKeyframes.get(0);
			final FloatKeyframe nextKeyframe = (FloatKeyframe) kfs.mKeyframes.get(1);
			final float prevValue = prevKeyframe.floatValue;
			final float nextValue = nextKeyframe.floatValue;
			final float prevFraction = prevKeyframe.fraction;
			final float nextFraction = nextKeyframe.fraction;
			final float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
			if (kfs.mEvaluator != null) {
				mFloatAnimatedValue = ((Number) kfs.mEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
				return;
			}
			mFloatAnimatedValue = Utils2.lerp(nextValue, prevValue, intervalFraction, prevValue);

		} else if (fraction >= 1f) {
			final FloatKeyframe prevKeyframe = (FloatKeyframe) kfs.mKeyframes.get(kfs.mNumKeyframes - 2);
			final FloatKeyframe nextKeyframe = (FloatKeyframe) kfs.mKeyframes.get(kfs.mNumKeyframes - 1);
			final float prevValue = prevKeyframe.floatValue;
			final float nextValue = nextKeyframe.floatValue;
			final float prevFraction = prevKeyframe.fraction;
			final float nextFraction = nextKeyframe.fraction;
			final float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
			if (kfs.mEvaluator != null) {
				mFloatAnimatedValue = ((Number) kfs.mEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
			} else {
				mFloatAnimatedValue = Utils2.lerp(nextValue, prevValue, intervalFraction, prevValue);
			}
		} else {
			// The interval ends at the first keyframe whose fraction exceeds the input. For
			// example, keyframes 0, 0.4 and 1 with fraction 0.7 use 0.4–1 and intervalFraction
			// 0.5.
			FloatKeyframe prevKeyframe = (FloatKeyframe) kfs.mKeyframes.get(0);
			for (int i = 1; i < kfs.mNumKeyframes; ++i) {
				final FloatKeyframe nextKeyframe = (FloatKeyframe) kfs.mKeyframes.get(i);
				final float nextFraction = nextKeyframe.fraction;
				if (fraction < nextFraction) {
					final float prevFraction = prevKeyframe.fraction;
					final float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
					final float prevValue = prevKeyframe.floatValue;
					final float nextValue = nextKeyframe.floatValue;
					if (kfs.mEvaluator != null) {
						mFloatAnimatedValue = ((Number) kfs.mEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
					} else {
						mFloatAnimatedValue = Utils2.lerp(nextValue, prevValue, intervalFraction, prevValue);
					}
					return;
				}
				prevKeyframe = nextKeyframe;
			}
			// Reached only when no keyframe fraction exceeds the input. The last keyframe's value
			// is then used.
			mFloatAnimatedValue = ((Number) ((Keyframe) kfs.mKeyframes.get(kfs.mNumKeyframes - 1)).getValue()).floatValue();
		}
	}

	/**
	 * Internal function to perform clone on this object.
	 */
	@Override
	public final Object clone() {
		// The clone re-points its typed cache at its own copied keyframes, not the original's.
		FloatPropertyValuesHolder newPVH = (FloatPropertyValuesHolder) super.copyValues();
		// unchecked cast is safe: it's the same class
		newPVH.mFloatKeyframeSet = (FloatKeyframeSet) newPVH.mKeyframes;
		return newPVH;
	}

}
