/*
 * Animatable property that reads and writes translateY on the TransformAnimation that getOrAttach
 * returns for a view.
 */
package unnamed;

import android.view.View;

public final class ViewScaleProperty extends ViewProperty {

    @Override
    public final Object get(Object object) {
        return TransformAnimation.getOrAttach((View) object).translateY;
    }

    @Override
    public final void setFloat(Object object, float value) {
        TransformAnimation animation = TransformAnimation.getOrAttach((View) object);
        // An equal value returns early. Otherwise updateBounds runs before the change and the
        // parent is invalidated after it.
        if (animation.translateY != value) {
            animation.updateBounds();
            animation.translateY = value;
            animation.invalidateParent();
        }
    }

    public ViewScaleProperty(String name) {
        super(name);
    }
}
