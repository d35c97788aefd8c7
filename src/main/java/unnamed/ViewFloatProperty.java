/*
 * Animatable float property that reads and writes transformValue on the TransformAnimation wrapped
 * around a View. setFloat does nothing when the value is unchanged. Otherwise it calls
 * prepareForUpdate before the assignment and invalidateAfterUpdate after it, bracketing the
 * change.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends FloatProperty {
    @Override
    public final Object getValue(Object object) {
        View viewValue = (View) object;
        // The float is returned boxed, as the Object signature requires.
        return TransformAnimation.wrap(viewValue).transformValue;
    }

    @Override
    public final void setFloat(Object object, float value) {
        View view = (View) object;
        TransformAnimation animation = TransformAnimation.wrap(view);
        if (animation.transformValue != value) {
            animation.prepareForUpdate();
            animation.transformValue = value;
            animation.invalidateAfterUpdate();
        }
    }

    public ViewFloatProperty(String n) {
        super(n);
    }
}
