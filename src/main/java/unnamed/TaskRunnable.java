package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.obrazo.sdk.workers.CollectFileTransferMetricsWorker;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.vungle.ads.AnalyticsClient;

/**
 * Runs one fixed action chosen by taskId. Any id not listed, including negatives, runs the default
 * branch.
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
                // A new AppLifecycleObserver instance is created on every run of this task.
                ProcessLifecycleOwner.h.f.a(new com.calldorado.AppLifecycleObserver());
                return;
            }
            case 2:
                // Only logs; nothing is unlocked here.
                ALog.INSTANCE.e("AftercallActivity", "homeKeyLocker == null - not unlocking");
                return;
            case 3: {
                int workerValue = CollectFileTransferMetricsWorker.x;
                return;
            }
            case 4:
                AppEventQueue.f();
                return;
            case 5:
                UserDataStore.c();
                return;
            case 6:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 7:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 8:
                SuggestedEventsManager.a();
                return;
            case 9:
                ANRDetector.a();
                return;
            case 10: {
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 11:
                CrashlyticsWorker.c();
                return;
            default:
                AnalyticsClient.b();
                return;
        }
    }

    /**
     * The activity is not stored. This constructor always selects task 2, which only logs.
     */
    public TaskRunnable(CallerIdActivity activity) {
        this.taskId = 2;
    }
}
