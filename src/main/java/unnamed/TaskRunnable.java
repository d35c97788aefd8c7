/*
 * Three ids are handled: 0 and 2 each write a fixed log line, and 1 adds a new
 * AppLifecycleObserver to the process lifecycle. Each run of id 1 registers one more observer
 * instance.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;

/**
 * Runs one fixed action chosen by taskId. Any id not listed, including negatives, does nothing.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;

    public TaskRunnable(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ALog.INSTANCE.d("BottomSheetFragment", "onComplete: 2");
                return;
            case 1: {
                String tag = CalldoradoApplication.TAG;
                ProcessLifecycleOwner.get().getLifecycle().addObserver(new com.calldorado.AppLifecycleObserver());
                return;
            }
            case 2:
                ALog.INSTANCE.e("AftercallActivity", "homeKeyLocker == null - not unlocking");
                return;
            default:
                return;
        }
    }

    /**
     * The activity argument is not stored, and the id is fixed at 2, which selects the aftercall
     * log line.
     */
    public TaskRunnable(CallerIdActivity activity) {
        this.taskId = 2;
    }
}
