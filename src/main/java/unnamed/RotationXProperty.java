/*
 * Reads and writes a view's X rotation through the TransformAnimation attached to that view,
 * creating one if needed.
 */
package unnamed;

import android.view.View;

public final class RotationXProperty extends ViewProperty {

    public RotationXProperty(String name) {
        super(name);
    }

    @Override
    public final Object get(Object object) {
        View view = (View) object;
        TransformAnimation ta = TransformAnimation.getOrAttach(view);
        return ta.rotationX;
    }

    @Override
    public final void setFloat(Object object, float value) {
        View view = (View) object;
        TransformAnimation ta = TransformAnimation.getOrAttach(view);
        // The old bounds are captured before the change so invalidateParent repaints both the old
        // and the new area. An unchanged value does nothing.
        if (ta.rotationX != value) {
            ta.updateBounds();
            ta.rotationX = value;
            ta.invalidateParent();
        }

    }
}
