package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs the action once, after the given time has passed while resumed; time spent paused does not
 * count.
 */
public final class DelayedAction {
    public final Runnable action;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long remainingMs = -1;
    public long startedAt;
    public boolean resumed;

    public DelayedAction(Runnable action) {
        this.action = action;
    }

    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            remainingMs = -1;
            action.run();
        }
    };

    public void start(long delayMs) {
        handler.removeCallbacks(fire);
        remainingMs = delayMs;
        if (resumed) {
            schedule();
        }
    }

    public void pause() {
        if (resumed && remainingMs >= 0) {
            handler.removeCallbacks(fire);
            remainingMs = Math.max(0, remainingMs - (SystemClock.uptimeMillis() - startedAt));
        }
        resumed = false;
    }

    public void resume() {
        resumed = true;
        if (remainingMs >= 0) {
            schedule();
        }
    }

    private void schedule() {
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(fire, remainingMs);
    }
}
