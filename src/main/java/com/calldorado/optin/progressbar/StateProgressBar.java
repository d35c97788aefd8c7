package com.calldorado.optin.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of numbered circles joined by a line; states up to the current one are drawn in the
 * foreground colour.
 */
public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxStateNumber = StateNumber.FIVE.getValue();
    private int currentStateNumber = StateNumber.ONE.getValue();
    private int foregroundColor = Color.parseColor("#2196F3");
    private int backgroundColor = Color.parseColor("#DDDDDD");
    private int stateNumberForegroundColor = Color.WHITE;
    private boolean animated;
    private int animationDuration = 500;
    private float progress = 1f;

    public StateProgressBar(Context context) {
        super(context);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxStateNumber(StateNumber stateNumber) {
        maxStateNumber = stateNumber.getValue();
        if (currentStateNumber > maxStateNumber) {
            currentStateNumber = maxStateNumber;
        }
        invalidate();
    }

    public int getMaxStateNumber() {
        return maxStateNumber;
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        currentStateNumber = Math.min(stateNumber.getValue(), maxStateNumber);
        if (animated) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(animationDuration);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            invalidate();
        }
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    public void setForegroundColor(int color) {
        foregroundColor = color;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setStateNumberForegroundColor(int color) {
        stateNumberForegroundColor = color;
        invalidate();
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void enableAnimation(boolean animated) {
        setAnimated(animated);
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.max(maxStateNumber, 1);
        float cellWidth = getWidth() / (float) count;
        float radius = Math.min(cellWidth, getHeight()) / 3f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3f);
        for (int i = 0; i < count; i++) {
            float cx = cellWidth * (i + 0.5f);
            boolean reached = i < currentStateNumber;
            if (i > 0) {
                paint.setColor(reached ? foregroundColor : backgroundColor);
                float fromX = cellWidth * (i - 0.5f);
                float toX = (i == currentStateNumber - 1) ? fromX + (cx - fromX) * progress : cx;
                canvas.drawLine(fromX, cy, toX, cy, paint);
            }
            paint.setColor(reached ? foregroundColor : backgroundColor);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(stateNumberForegroundColor);
            paint.setTextSize(radius);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(i + 1), cx, cy + radius / 3f, paint);
        }
    }
}
