package com.calldorado.configs;

import callid.name.announcer.TestWorkManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigRequestWorkerTest {

    @Test
    public void dailyConfigRequestIsScheduledOnceUnderItsTag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExecutorService background = Executors.newSingleThreadExecutor();
        TestWorkManager.start(app, background, background);
        Callable<List<WorkInfo>> schedule = () -> {
            ConfigRequestWorker.ConfigRequestScheduler.INSTANCE.schedule(app);
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork("config_request_worker_tag").get();
        };
        List<WorkInfo> first = schedule.call();
        List<WorkInfo> second = schedule.call();

        assertEquals(1, second.size());
        assertEquals(first.get(0).getId(), second.get(0).getId());
        assertTrue(second.get(0).getTags().contains("config_request_worker_tag"));
        assertEquals(WorkInfo.State.ENQUEUED, second.get(0).getState());
    }
}
