package com.calldorado.inappupdate.notification

import androidx.work.WorkManager

/**
 * Holds the WorkManager the app start schedules the daily update reminder with; `instance` is
 * set once by the app start.
 */
class WorkerScheduler(
    val workManager: WorkManager,
) {
    companion object {
        @Volatile @JvmField var instance: WorkerScheduler? = null

        fun getInstance() = synchronized(this) {
            instance ?: throw Exception("WorkerScheduler not initialized yet")
        }
    }
}
