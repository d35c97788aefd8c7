/*
 * A Runnable whose type field picks one of two background jobs on the given context. Type 0 marks
 * stored referrers as not sent through the default shared preferences manager. Any other type
 * initialises the shared SDK core with the application context. It then sends a bundle tagged with
 * the reschedule-tasks action either to a job-service launcher or, as extras, to a started task
 * service.
 */
package com.adjust.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raltatia.BundleUtil;
import com.raltatia.SdkAction;
import com.raltatia.SdkCore;
import com.raltatia.SdkHolder;
import com.raltatia.sdk.data.task.ExecutingJobService;
import com.raltatia.sdk.data.task.TaskSdkService;

public final class s implements Runnable {
    public final int a;
    public final Context b;

    public s(Context context, int i) {
        this.a = i;
        this.b = context;
    }

    @Override
    public final void run() {
        int i = this.a;
        Context context = this.b;
        switch (i) {
            case 0:
                SharedPreferencesManager.getDefaultInstance(context).setSendingReferrersAsNotSent();
                return;
            default:
                SdkCore u2 = SdkHolder.core;
                u2.settings().getClass();
                Bundle bundle = new Bundle();
                BundleUtil.put(bundle, SdkAction.RESCHEDULE_TASKS);
                // The core is initialised before initialize() is queried, since its result decides
                // which launch path follows.
                u2.init(context.getApplicationContext());
                // Reschedule through the job service when available, otherwise start the task service
                if (u2.initialize().shouldRunInService()) {
                    int i2 = ExecutingJobService.JOB_ID;
                    ExecutingJobService.Launcher.start(context, bundle);
                    return;
                }
                // The same bundle is delivered as intent extras to the task service.
                Intent intent = new Intent(context, TaskSdkService.class);
                intent.putExtras(bundle);
                context.startService(intent);
                return;
        }
    }
}
