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
        // Returns 0 when the referenced view is no longer available.
        return Integer.valueOf(view == null ? 0 : view.getScrollX());
    }
}
