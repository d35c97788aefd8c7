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
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        val configuration = Configuration.Builder().setExecutor(executor).setDefaultProcessName(context.packageName)
        taskExecutor?.let { configuration.setTaskExecutor(it) }
        WorkManager.initialize(context, configuration.build())
    }
}
