package callid.name.announcer

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.MultiInstanceInvalidationService
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.calldorado.inappupdate.InAppUpdateManager
import com.calldorado.inappupdate.notification.NotificationManager
import com.calldorado.inappupdate.notification.WorkerScheduler
import com.pelririx.blocking.CallBlocking
import com.pelririx.android.stats.PelririxStats
import app.network.CommandBuilder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * CNAApplication started in the order a phone keeps: the manifest's start-up provider runs its
 * initializers before Application.onCreate. Robolectric creates the providers only after onCreate.
 */
class HostedApplication : CNAApplication() {
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    override fun onCreate() {
        // A fresh process has no WorkManager, start-up record, SDK instance, update-reminder scheduler, local broadcast receivers,
        // call-blocking set-up, third-party manager, block database or stats SDK state yet; an earlier test in this JVM may have left them.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        TestWorkManager.drop()
        TestSdk.drop()
        InAppUpdateManager.instance = null
        NotificationManager.instance = null
        WorkerScheduler.instance = null
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        CallBlocking.initialized = false
        database = null
        unnamed.SharedHolder.thirdPartyManager = null
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        CommandBuilder.active = false
        CommandBuilder.enabled = false
        // The call-blocking database shares invalidations across processes through Room's service, which a phone binds;
        // Robolectric answers a bind to an unregistered service with a null name and binder, which Room rejects.
        val invalidation = ComponentName(this, MultiInstanceInvalidationService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(invalidation,
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent().setComponent(invalidation)))
        val startup = ComponentName(this, InitializationProvider::class.java)
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(startup, PackageManager.GET_META_DATA))
        super.onCreate()
    }
}
