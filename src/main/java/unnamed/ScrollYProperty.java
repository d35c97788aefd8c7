package unnamed;

import android.view.View;

/**
 * Animation property that reads and writes the vertical scroll of the view tied to the
 * TransformAnimation.
 */
public final class ScrollYProperty extends PropertyBase {
    @Override
    public final Object get(Object obj) {
        TransformAnimation animation = TransformAnimation.getOrAttach((View) obj);
        View view = (View) animation.viewRef.get();
        // Yields 0 when the referenced view is no longer available, so callers always get an
        // Integer.
        return view == null ? 0 : Integer.valueOf(view.getScrollY());
    }

    @Override
    public final void setValue(Object obj, int value) {
        View view = (View) TransformAnimation.getOrAttach((View) obj).viewRef.get();
        if (view != null) {
            view.scrollTo(view.getScrollX(), value);
        }
    }

    public ScrollYProperty(String name) {
        super(name);
    }
}
