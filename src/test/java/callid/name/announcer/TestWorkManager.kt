package callid.name.announcer

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executor

/**
 * The manifest's start-up provider makes a WorkManager with each test's Application: drops it and
 * starts one that runs its work on the given executor (and its own tasks on taskExecutor, if given).
 */
object TestWorkManager {
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, executor: Executor, taskExecutor: Executor? = null) {
        drop()
        val configuration = Configuration.Builder().setExecutor(executor).setDefaultProcessName(context.packageName)
        taskExecutor?.let { configuration.setTaskExecutor(it) }
        WorkManager.initialize(context, configuration.build())
    }

    /** Drops the default WorkManager that an earlier test or the start-up provider made. */
    fun drop() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }
}
