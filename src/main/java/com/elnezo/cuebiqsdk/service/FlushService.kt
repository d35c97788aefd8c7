/*
 * Runs the scheduled flush as an Android job. onStartJob passes a block to
 * current.executeOperation, and that block initializes the SDK, logs the start, runs the scheduled
 * flush and then reports the job finished.
 */
package com.elnezo.cuebiqsdk.service

import android.app.job.JobParameters
import android.app.job.JobService
import androidx.annotation.RequiresApi
import com.elnezo.cuebiqsdk.ElnezoSDK
import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.currentContextual
import com.elnezo.cuebiqsdk.usecase.flush.FlushUseCase

@RequiresApi
internal class FlushService : JobService() {
    companion object {
        val jobId = 101
        private fun startJobAction(service: FlushService, parameters: JobParameters?) {
            // Initialization comes first, before the logger and flush use case below are reached.
            ElnezoSDK.initialize(service)
            currentContextual.betaTestModeLogger().logInfo("Flush job started")
            FlushUseCase.standard.executeScheduledFlush()

            service.jobFinished(parameters, false)
        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        current.executeOperation {
            startJobAction(this@FlushService, params)
        }

        // True tells the system the job keeps running until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
