/*
 * Animatable float property that gives a view's vertical position as its layout top plus the
 * translateY kept in the TransformAnimation attached to it; setFloat turns a target position back
 * into an offset from the top.
 */
package unnamed;

import android.view.View;

public final class ViewTopOffsetProperty extends ViewProperty {
    @Override
    public final Object get(Object host) {
        TransformAnimation animation = TransformAnimation.getOrAttach((View) host);
        View view = (View) animation.viewRef.get();
        float value;
        // When viewRef yields null, get reports 0 and setFloat does nothing.
        if (view == null) {
            value = 0.0F;
        } else {
            float top = view.getTop();
            value = animation.translateY + top;
        }
        return value;
    }

    @Override
    public final void setFloat(Object host, float value) {
        TransformAnimation animation = TransformAnimation.getOrAttach((View) host);
        View view = (View) animation.viewRef.get();
        if (view != null) {
            // Example: a top of 100 and a value of 130 store a translateY of 30.
            float offset = value - view.getTop();
            // Unchanged offsets skip updateBounds and invalidateParent.
            if (animation.translateY != offset) {
                animation.updateBounds();
                animation.translateY = offset;
                animation.invalidateParent();
            }
        }
    }

    public ViewTopOffsetProperty(String fieldName) {
        super(fieldName);
    }
}
