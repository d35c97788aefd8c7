package com.raltatia.sdk.data.task

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.raltatia.SdkActionHandler
import com.raltatia.SdkHolder

/**
 * Started service for the SDK's actions on devices where JobScheduler is not used.
 */
class TaskSdkService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        SdkHolder.core.init(applicationContext)
        SdkHolder.core.executorService().execute {
            SdkActionHandler.handle(applicationContext, extras)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}
