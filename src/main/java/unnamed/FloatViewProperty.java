/*
 * Exposes the pivot Y kept on a view's TransformAnimation as a float property: setting it
 * refreshes the bounds and invalidates the parent, and reading it returns the stored value.
 */
package unnamed;

import android.view.View;

public final class FloatViewProperty extends ViewProperty {
    public FloatViewProperty(String name) {
        super(name);
    }

    @Override
    public final void setFloat(Object object, float value) {
        View view = (View) object;
        TransformAnimation transformAnimation = TransformAnimation.getOrAttach(view);
        // Returns early when a pivot is already set to the same value, so repeated sets do no
        // work.
        if (transformAnimation.hasPivot && transformAnimation.pivotY == value) {
            return;
        }
        transformAnimation.updateBounds();
        transformAnimation.hasPivot = true;
        transformAnimation.pivotY = value;
        transformAnimation.invalidateParent();
    }

    @Override
    public final Object get(Object object) {
        View view = (View) object;
        TransformAnimation transformAnimation = TransformAnimation.getOrAttach(view);
        // Returned even when no pivot has been set yet.
        return transformAnimation.pivotY;
    }
}
