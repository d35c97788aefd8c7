package com.calldorado.lookup.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.calldorado.lookup.parser.CoroutineScopeProvider;
import com.calldorado.lookup.parser.async.launch.CoroutineLauncher;

import kotlinx.coroutines.Job;

/**
 * Runs the job's work in a coroutine and cancels that coroutine when the system stops the job.
 */
public abstract class CoroutineJobService extends JobService {
    public volatile Job job;

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters params) {
        // Returning true keeps the job running after this method returns, until jobFinished is
        // called or the system calls onStopJob.
        this.job = CoroutineLauncher.launch(CoroutineScopeProvider.getScope(), null, new JobWorkerBlock(this, params, null), 3);
        return true;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters params) {
        // The volatile field is read once so the check and the cancel use the same Job. Both
        // branches return false, so the system does not reschedule.
        Job job = this.job;
        if (job == null) {
            return false;
        }
        job.cancel(null);
        return false;
    }
}
