/*
 * Applies rotation, scale, translation and alpha to a view through a zero-length animation that
 * stays applied after it ends. getOrAttach keeps one instance per view in a weak map. Property
 * setters change its fields, and the framework calls applyTransformation to build the view's
 * matrix from them. computeBounds maps the view's rectangle through the same matrix. updateBounds
 * and invalidateParent use it to repaint the parent over both the old and the new area.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TransformAnimation extends Animation {
    public static final boolean BELOW_API_11 = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    /**
     * Weak keys let a view and its entry be collected once nothing else holds the view.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public final Camera camera = new Camera();
    public boolean hasPivot;
    public float pivotX;
    public float pivotY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float translateX;
    public float translateY;
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public final RectF bounds = new RectF();
    public final RectF dirtyRect = new RectF();
    public final Matrix matrix = new Matrix();
    public final WeakReference viewRef;

    public static TransformAnimation getOrAttach(View view) {
        TransformAnimation anim = (TransformAnimation) instances.get(view);
        // A stored instance is replaced when the view's current animation is no longer that
        // instance, for example after another animation was set on the view.
        if (anim == null || anim != view.getAnimation()) {
            anim = new TransformAnimation(view);
            instances.put(view, anim);
        }

        return anim;
    }

    public TransformAnimation(View view) {
        // Zero duration with fill-after makes the transformation apply at once and stay in place.
        this.setDuration(0L);
        this.setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference(view);
    }

    public final void updateBounds() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            this.computeBounds(this.bounds, view);
        }

    }

    public final void invalidateParent() {
        View view = (View) this.viewRef.get();
        if (view != null && view.getParent() != null) {
            RectF r = this.dirtyRect;
            this.computeBounds(r, view);
            // The union with the bounds saved by updateBounds covers the area the view left as
            // well as the one it now fills. Floor and ceil widen the rectangle to whole pixels.
            r.union(this.bounds);
            ((View) view.getParent()).invalidate((int) Math.floor((double) r.left), (int) Math.floor((double) r.top), (int) Math.ceil((double) r.right), (int) Math.ceil((double) r.bottom));
        }

    }

    public final void applyTransformation(float interpolatedTime, Transformation t) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            t.setAlpha(this.alpha);

            Matrix tt = t.getMatrix();
            this.applyMatrix(tt, view);
        }
    }

    public final void applyMatrix(Matrix m, View view) {
        float viewWidth = (float) view.getWidth();
        float viewHeight = (float) view.getHeight();
        float px = this.hasPivot ? this.pivotX : viewWidth / 2.0F;
        float py = this.hasPivot ? this.pivotY : viewHeight / 2.0F;
        float rx = this.rotationX;
        float ry = this.rotationY;
        float rz = this.rotationZ;
        if (rx != 0.0F || ry != 0.0F || rz != 0.0F) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rx);
            camera.rotateY(ry);
            camera.rotateZ(-rz);
            camera.getMatrix(m);
            camera.restore();
            // Translating by the pivot before and after makes the camera rotation turn about the
            // pivot instead of the top-left corner.
            m.preTranslate(-px, -py);
            m.postTranslate(px, py);
        }

        if (this.scaleX != 1.0F || this.scaleY != 1.0F) {
            m.postScale(this.scaleX, this.scaleY);
            // Shifts the scaled view so the pivot stays put: width 100, pivot 50 and scaleX 2 give
            // -(50/100)*(200-100) = -50.
            float postScaleTranslateX = -(px / viewWidth) * (viewWidth * this.scaleX - viewWidth);
            float postScaleTranslateY = -(py / viewHeight) * (viewHeight * this.scaleY - viewHeight);
            m.postTranslate(postScaleTranslateX, postScaleTranslateY);
        }

        m.postTranslate(this.translateX, this.translateY);
    }

    public final void computeBounds(RectF r, View view) {
        r.set(0.0F, 0.0F, (float) view.getWidth(), (float) view.getHeight());
        Matrix m = this.matrix;
        m.reset();
        this.applyMatrix(m, view);
        m.mapRect(r);
        r.offset((float) view.getLeft(), (float) view.getTop());
        float f;
        // Keeps left at or below right and top at or below bottom for the union and invalidate
        // calls that follow.
        if (r.right < r.left) {
            f = r.right;
            r.right = r.left;
            r.left = f;
        }

        if (r.bottom < r.top) {
            f = r.top;
            r.top = r.bottom;
            r.bottom = f;
        }

    }
}
