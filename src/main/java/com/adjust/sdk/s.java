package com.adjust.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.raltatia.cXT;
import com.raltatia.kBv;
import com.raltatia.rNC;
import com.raltatia.sUilZ;
import com.raltatia.sdk.data.task.ExecutingJobService;
import com.raltatia.sdk.data.task.TaskSdkService;
import com.raltatia.yyjk;

/**
 * Runs one of two jobs for the stored context, chosen by a when constructed.
 */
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
                AdjustInstance.c(context);
                return;
            default:
                IntentFilter intentFilter = cXT.b;
                rNC u2 = yyjk.u5;
                u2.y().getClass();
                Bundle bundle = new Bundle();
                kBv.b(bundle, sUilZ.RESCHEDULE_TASKS);
                // The application context is passed here rather than the given context.
                u2.i(context.getApplicationContext());
                // Reschedule through the job service when available, otherwise start the task service
                if (u2.x0().h()) {
                    int i2 = ExecutingJobService.X;
                    ExecutingJobService.Kbay.a(context, bundle);
                    return;
                }
                int i3 = TaskSdkService.FX;
                // Explicit intent aimed at TaskSdkService, carrying the same bundle the
                // job-service path would use.
                Intent intent = new Intent(context, TaskSdkService.class);
                intent.putExtras(bundle);
                context.startService(intent);
                return;
        }
    }
}
