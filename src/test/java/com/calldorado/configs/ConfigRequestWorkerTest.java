package com.calldorado.configs;

import callid.name.announcer.TestWorkManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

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

    @Test
    public void eachRunSendsADailyConfigRequestThroughTheCommunicationWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExecutorService background = Executors.newSingleThreadExecutor();
        TestWorkManager.start(app, background, background);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, background, Dispatchers.getDefault(),
                new WorkManagerTaskExecutor(background), null, null, null);

        assertEquals(ListenableWorker.Result.success(),
                new ConfigRequestWorker(app, params).startWork().get(10, TimeUnit.SECONDS));

        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get();
        assertEquals(1, queued.size());
        Data input = background.submit(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(queued.get(0).getId().toString()).input).get();
        assertEquals("config", input.getString("command"));
        assertEquals("DAU_CONFIG_REQUEST", input.getString("from"));
    }
}
