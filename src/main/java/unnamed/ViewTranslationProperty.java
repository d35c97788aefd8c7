/*
 * Animatable property that reads and writes rotationY on the TransformAnimation that getOrAttach
 * returns for a view.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationProperty extends ViewProperty {

    @Override
    public final Object get(Object object) {
        return TransformAnimation.getOrAttach((View) object).rotationY;
    }

    @Override
    public final void setFloat(Object object, float value) {
        TransformAnimation animation = TransformAnimation.getOrAttach((View) object);
        // An equal value returns early. Otherwise updateBounds runs before the change and the
        // parent is invalidated after it.
        if (animation.rotationY != value) {
            animation.updateBounds();
            animation.rotationY = value;
            animation.invalidateParent();
        }
    }

    public ViewTranslationProperty(String name) {
        super(name);
    }
}
