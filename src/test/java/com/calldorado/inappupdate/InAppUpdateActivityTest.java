package com.calldorado.inappupdate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import callid.name.announcer.HostedApplication;
import callid.name.announcer.MainActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen is an InAppUpdateActivity; the app start made the update manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class InAppUpdateActivityTest {
    @Test
    public void mainScreenShowsTheImmediateUpdatePromptAndCancellingItCloses() throws Exception {
        InAppUpdateActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("inapp_update",
                "{enableImmediate:true,immediateMinVersion:0,immediateMaxVersion:999999999,enableFlexible:false,"
                        + "flexibleMinVersion:0,flexibleMaxVersion:0,flexibleDurationHours:0}"));
        while (!config.isComplete()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Play Core's own fake in place of the Play Store's service.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        fake.setUpdateAvailable(1000, AppUpdateType.IMMEDIATE);
        Field field = InAppUpdateManager.class.getDeclaredField("appUpdateManager");
        field.setAccessible(true);
        field.set(InAppUpdateManager.instance, fake);

        // What the announcer card does when it resumes.
        activity.checkForUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());

        activity.onActivityResult(InAppUpdateType.IMMEDIATE.getRequestCode(), Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
