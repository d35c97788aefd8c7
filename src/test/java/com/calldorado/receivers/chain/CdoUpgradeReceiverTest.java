package com.calldorado.receivers.chain;

import callid.name.announcer.TestSdk;
import callid.name.announcer.TestWorkManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.services.InitSDKWorker;
import com.pelririx.blocking.services.UpgradeForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CdoUpgradeReceiverTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
    }

    @Test
    public void packageReplacedCancelsOnlyTheSdkJobsAndHandlesTheUpgrade() throws Exception {
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(1, new ComponentName(app.getPackageName(), "com.calldorado.services.CalldoradoJobSchedulerService"))
                .setMinimumLatency(60_000).build());
        scheduler.schedule(new JobInfo.Builder(2, new ComponentName(app.getPackageName(), "other.Service"))
                .setMinimumLatency(60_000).build());
        ClientConfig clientConfig = CalldoradoApplication.getInstance(app).configs.getClientConfig();
        clientConfig.sdkInitialized = true;
        // The upgrade report is a config request; it only needs to be queued here.
        TestWorkManager.start(app, command -> { });
        // A user of the older CDO7 SDK, whose DAU report is still queued.
        app.getSharedPreferences("cdo_preferences", 0).edit().putString("old", "value").commit();
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(InitSDKWorker.class).addTag("DAU_REPORT_TAG")
                .setInitialDelay(1, TimeUnit.DAYS).build());

        new CdoUpgradeReceiver().onReceive(app, new Intent("android.intent.action.MY_PACKAGE_REPLACED"));

        assertEquals(1, scheduler.getAllPendingJobs().size());
        assertEquals(2, scheduler.getAllPendingJobs().get(0).getId());
        ClientConfig stored = new ClientConfig(app);
        assertTrue(stored.sendFirstCallAfterUpgradeStat);
        assertTrue(stored.lastUpgradeVersion >= 0);
        assertEquals(UpgradeForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("cdo_config_client", 0).contains("user_migrated_from_cdo7"));
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfosByTag("DAU_REPORT_TAG").get().get(0).getState());
    }

    @Test
    public void otherActionsChangeNothing() {
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(1, new ComponentName(app.getPackageName(), "com.calldorado.services.CalldoradoJobSchedulerService"))
                .setMinimumLatency(60_000).build());

        new CdoUpgradeReceiver().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));
        new CdoUpgradeReceiver().onReceive(app, new Intent());

        assertEquals(1, scheduler.getAllPendingJobs().size());
    }
}
