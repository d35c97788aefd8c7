package com.calldorado.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of star images; a touch sets the score to the star under the finger.
 */
public final class CustomRatingBar extends LinearLayout {

    public interface IRatingBarCallbacks {
        void a(float rating);
    }

    public float minScore;
    public float starPadding;
    public boolean readOnly;
    public boolean halfStars;
    public float score;
    public ImageView[] starViews = new ImageView[0];
    public Drawable starDrawable;
    public Drawable starOnDrawable;
    public IRatingBarCallbacks callbacks;

    public CustomRatingBar(Context context) {
        super(context);
    }

    public final void setStarOnResource(Drawable drawable) {
        starOnDrawable = drawable;
    }

    public final void setStarOffResource(Drawable drawable) {
        starDrawable = drawable;
    }

    public final void setStarPadding(int padding) {
        starPadding = padding;
        for (ImageView star : starViews) {
            star.setPadding(padding, 0, padding, 0);
        }
    }

    public final void setHalfStars(boolean halfStars) {
        this.halfStars = halfStars;
    }

    public final void setOnScoreChanged(IRatingBarCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final float getScore() {
        return score;
    }

    public final void setScore(float value) {
        float stepped = halfStars ? Math.round(value * 2f) / 2f : (float) Math.ceil(value);
        score = Math.max(minScore, Math.min(starViews.length, stepped));
        updateStars();
        if (callbacks != null) {
            callbacks.a(score);
        }
    }

    public final void updateStars() {
        for (int i = 0; i < starViews.length; i++) {
            starViews[i].setImageDrawable(i < score ? starOnDrawable : starDrawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (readOnly || starViews.length == 0 || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            setScore(event.getX() * starViews.length / getWidth());
        }
        return true;
    }
}
