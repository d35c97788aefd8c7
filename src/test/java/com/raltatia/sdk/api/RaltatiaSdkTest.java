package com.raltatia.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.PowerManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.os.Looper;
import android.os.PersistableBundle;

import com.raltatia.AudioResult;
import com.raltatia.DeviceMonitor;
import com.raltatia.SdkHolder;
import com.raltatia.TaskResultRecord;
import com.raltatia.TaskStore;
import com.raltatia.TaskStoreProvider;
import com.raltatia.TaskUriBuilder;
import com.raltatia.sdk.data.task.ExecutingJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Constructor;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RaltatiaSdkTest {

    @Test
    public void grantAndRevokeConsentRunThroughTheJobService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(RaltatiaSdk.INSTANCE.hasGdprConsent(app));

        RaltatiaSdk.INSTANCE.grantConsent(app);
        runPendingJobs(app);
        assertTrue(RaltatiaSdk.INSTANCE.hasGdprConsent(app));

        Robolectric.setupContentProvider(TaskStoreProvider.class, TaskUriBuilder.authority(app));
        TaskStore store = SdkHolder.core.taskStore();
        store.insertTask(new TaskResultRecord(), new TaskResultRecord(0, 1, "UPDATE_CONFIG", 1L, "{}").toContentValues());

        RaltatiaSdk.INSTANCE.revokeConsent(app);
        runPendingJobs(app);
        assertFalse(RaltatiaSdk.INSTANCE.hasGdprConsent(app));
        assertTrue(store.queryTaskNames(new TaskResultRecord()).isEmpty());
    }

    @Test
    public void consentStartsTheTriggersAndPhoneStateUntilRevoked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RaltatiaSdk.INSTANCE.grantConsent(app);
        runPendingJobs(app);
        DeviceMonitor monitor = SdkHolder.core.getMonitor();

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioResult.SCREEN_OFF, monitor.getLastEvent());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioResult.POWER_CONNECTED, monitor.getLastEvent());

        ServiceState roaming = new ServiceState();
        roaming.setRoaming(true);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setServiceState(roaming);
        SdkHolder.core.executorService().submit(() -> { }).get();
        assertTrue(monitor.getPhoneState().getServiceState().getRoaming());

        RaltatiaSdk.INSTANCE.revokeConsent(app);
        runPendingJobs(app);
        assertNull(SdkHolder.core.getMonitor());
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioResult.POWER_CONNECTED, monitor.getLastEvent());
    }

    @Test
    public void cellGenerationChangesTriggerTheTasks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RaltatiaSdk.INSTANCE.grantConsent(app);
        runPendingJobs(app);
        DeviceMonitor monitor = SdkHolder.core.getMonitor();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, cellular);
        }
        assertEquals(AudioResult.FOUR_G_CONNECTED, monitor.getLastEvent());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        assertEquals(AudioResult.FOUR_G_DISCONNECTED, monitor.getLastEvent());
    }

    @Test
    public void initKeepsTheApiKeyAndQueuesATaskReschedule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkHolder.init(app, "raltatia-key");
        long end = System.currentTimeMillis() + 5000;
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        while (scheduler.getAllPendingJobs().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals("RESCHEDULE_TASKS", jobs.get(0).getExtras().getString("SDK_ACTION"));
        assertEquals("raltatia-key", SdkHolder.core.settings().getApiKey());
    }

    private static void runPendingJobs(Application app) throws Exception {
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            ExecutingJobService service = Robolectric.setupService(ExecutingJobService.class);
            service.onStartJob(parameters(job.getId(), job.getExtras()));
        }
        SdkHolder.core.executorService().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JobParameters parameters(int jobId, PersistableBundle extras) throws Exception {
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean hasExtras = false;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == PersistableBundle.class) {
                    args[i] = extras;
                    hasExtras = true;
                } else if (types[i] == int.class) {
                    args[i] = jobId;
                } else if (types[i] == boolean.class) {
                    args[i] = false;
                } else if (types[i] == long.class) {
                    args[i] = 0L;
                }
            }
            if (hasExtras) {
                constructor.setAccessible(true);
                return (JobParameters) constructor.newInstance(args);
            }
        }
        throw new AssertionError("no JobParameters constructor");
    }
}
