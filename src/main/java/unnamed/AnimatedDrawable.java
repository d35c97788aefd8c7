/*
 * Drawable that, once started, invalidates itself about every 16 ms by having a Runnable
 * reschedule itself through the drawable's callback until stopped. The running flag gates the
 * loop: start sets it and schedules the first frame, each frame reposts only while it is set, and
 * stop clears it and removes the pending frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class AnimatedDrawable extends Drawable implements Animatable {
    public boolean running;

    /**
     * Self-rescheduling frame tick; it checks running before reposting, so a tick that fires after
     * stop ends the chain.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                invalidateSelf();
                scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
            }
        }
    };

    @Override
    public final void draw(Canvas canvas) {
        throw null;
    }

    @Override
    public final int getIntrinsicHeight() {
        return 0;
    }

    @Override
    public final int getIntrinsicWidth() {
        return 0;
    }

    @Override
    public final int getMinimumHeight() {
        return 0;
    }

    @Override
    public final int getMinimumWidth() {
        return 0;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        rect.exactCenterX();
        rect.exactCenterY();
        rect.exactCenterX();
        rect.exactCenterY();
        throw null;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        if (stateSet != null) {
            int length = stateSet.length;
            for (int i = 0; i < length && stateSet[i] != android.R.attr.state_checked; i++) {}
        }
        throw null;
    }

    @Override
    public final void scheduleSelf(Runnable runnable, long j) {
        // Any scheduling, including each frame's repost, marks the animation as running.
        this.running = true;
        super.scheduleSelf(runnable, j);
    }

    @Override
    public final void setAlpha(int i) {
        throw null;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    @Override
    public final void start() {
        SystemClock.uptimeMillis();
        long uptimeMillis = SystemClock.uptimeMillis() + 16L;
        this.running = true;
        // Schedules the first tick 16 ms ahead and invalidates now, so the first draw does not
        // wait for it.
        super.scheduleSelf(frame, uptimeMillis);
        invalidateSelf();
    }

    @Override
    public final void stop() {
        // Cleared before unscheduling, so a tick already dispatched will not repost.
        this.running = false;
        unscheduleSelf(frame);
        invalidateSelf();
    }
}
