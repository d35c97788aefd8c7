/*
 * Animation property for a view's horizontal scroll, reached through the TransformAnimation
 * attached to that view. get returns 0 once the weak view reference has been cleared. setValue
 * keeps the vertical scroll and does nothing when the view is gone.
 */
package unnamed;

import android.view.View;

public final class ScrollXProperty extends PropertyBase {
    public ScrollXProperty(String str) {
        super(str);
    }

    @Override
    public final Object get(Object obj) {
        TransformAnimation viewTransformAnimation = TransformAnimation.getOrAttach((View) obj);
        View view = (View) viewTransformAnimation.viewRef.get();
        return Integer.valueOf(view == null ? 0 : view.getScrollX());
    }

    @Override
    public final void setValue(Object obj, int value) {
        View view = (View) TransformAnimation.getOrAttach((View) obj).viewRef.get();
        if (view != null) {
            view.scrollTo(value, view.getScrollY());
        }
    }
}
