/*
 * Animatable property that reads and writes pivotX on the TransformAnimation that getOrAttach
 * returns for a view.
 */
package unnamed;

import android.view.View;

public final class ViewAlphaProperty extends ViewProperty {

    @Override
    public final Object get(Object obj) {
        return TransformAnimation.getOrAttach((View) obj).pivotX;
    }

    @Override
    public final void setFloat(Object obj, float f) {
        TransformAnimation animation = TransformAnimation.getOrAttach((View) obj);
        // A set applies when no pivot is marked yet or the value differs. Otherwise nothing is
        // updated or invalidated.
        if (!animation.hasPivot || animation.pivotX != f) {
            animation.updateBounds();
            animation.hasPivot = true;
            animation.pivotX = f;
            animation.invalidateParent();
        }
    }

    public ViewAlphaProperty(String name) {
        super(name);
    }
}
