/*
 * Reacts to the app's own package being replaced. It cancels pending jobs for the SDK's
 * job-scheduler service, then runs upgrade handling only when the client config marks the SDK as
 * initialized. Any other broadcast action is ignored.
 */
package com.calldorado.receivers.chain;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.util.UpgradeUtil;

public class CdoUpgradeReceiver extends BroadcastReceiver {
    public static void cancelJobSchedulerJobs(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        if (jobScheduler == null) {
            return;
        }
        ComponentName componentName = new ComponentName(context.getPackageName(), "com.calldorado.services.CalldoradoJobSchedulerService");
        // Jobs are matched by their service component, so pending jobs for other services in the
        // app are left scheduled.
        for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
            if (componentName.equals(jobInfo.getService())) {
                jobScheduler.cancel(jobInfo.getId());
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Any exception, including one from a null action, is caught and printed rather than
        // thrown out of onReceive.
        try {
            if (!intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                return;
            }
            ALog.INSTANCE.d("CdoUpgradeReceiver", "Running!");
            cancelJobSchedulerJobs(context);
            if (CalldoradoApplication.getInstance(context.getApplicationContext()).configs.getClientConfig().sdkInitialized) {
                UpgradeUtil.handleUpgrade(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
