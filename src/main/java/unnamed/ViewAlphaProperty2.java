/*
 * Exposes the alpha kept in a view's TransformAnimation as an animatable property. get reads that
 * value, and setFloat stores a changed value and invalidates the view while it is still
 * referenced.
 */
package unnamed;

import android.view.View;

public final class ViewAlphaProperty2 extends ViewProperty {
    @Override
    public final void setFloat(Object object, float f) {
        TransformAnimation transformAnimation = TransformAnimation.getOrAttach((View) object);
        // An equal value skips both the write and the invalidate.
        if (transformAnimation.alpha != f) {
            transformAnimation.alpha = f;
            View view = (View) transformAnimation.viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    @Override
    public final Object get(Object object) {
        return TransformAnimation.getOrAttach((View) object).alpha;
    }

    public ViewAlphaProperty2(String str) {
        super(str);
    }
}
