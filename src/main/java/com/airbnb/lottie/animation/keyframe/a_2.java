/*
 * An animation listener whose type picks the reaction to a value change. Types 0 to 2 set flag k
 * on a transform animation. Any other type sets a layer's flag x to whether r's value equals 1.0
 * and calls invalidateSelf on o.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class a_2 implements BaseKeyframeAnimation.AnimationListener {
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void a() {
        switch (this.a) {
            case 0:
                ((TransformKeyframeAnimation) this.b).k = true;
                return;
            case 1:
                ((TransformKeyframeAnimation) this.b).k = true;
                return;
            case 2:
                ((TransformKeyframeAnimation) this.b).k = true;
                return;
            default:
                BaseLayer baseLayer = (BaseLayer) this.b;
                boolean atFullValue = false;
                if (baseLayer.r.l() == 1.0f) {
                    atFullValue = true;
                }
                // Invalidating only when x flips avoids a redraw on every value change while the
                // value stays at, or away from, 1.0.
                if (atFullValue != baseLayer.x) {
                    baseLayer.x = atFullValue;
                    baseLayer.o.invalidateSelf();
                }
                return;
        }
    }
}
