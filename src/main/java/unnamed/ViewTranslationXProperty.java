/*
 * Animatable property that exposes a view's horizontal position as its left edge plus the
 * translateX of its attached TransformAnimation.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationXProperty extends ViewProperty {
    @Override
    public final Object get(Object obj) {
        TransformAnimation transformAnimation = TransformAnimation.getOrAttach((View) obj);
        View view = (View) transformAnimation.viewRef.get();
        float value;
        // If the view referenced by the animation is gone, get reports 0.
        if (view == null) {
            value = 0.0f;
        } else {
            float left = view.getLeft();
            value = transformAnimation.translateX + left;
        }
        return value;
    }

    @Override
    public final void setFloat(Object obj, float value) {
        TransformAnimation transformAnimation = TransformAnimation.getOrAttach((View) obj);
        View view = (View) transformAnimation.viewRef.get();
        if (view != null) {
            // Absolute x becomes a translation: left 100 and value 150 give translateX 50; an
            // unchanged value skips updateBounds and invalidateParent.
            float translationX = value - view.getLeft();
            if (transformAnimation.translateX != translationX) {
                // updateBounds runs with the old translation and invalidateParent with the new
                // one.
                transformAnimation.updateBounds();
                transformAnimation.translateX = translationX;
                transformAnimation.invalidateParent();
            }
        }
    }

    public ViewTranslationXProperty(String str) {
        super(str);
    }
}
