/*
 * Resumes a suspended coroutine when a Play Services Task finishes, turning the Task's outcome
 * into a coroutine result. A failed Task resumes the continuation with that exception, a cancelled
 * Task cancels the continuation, and a successful Task resumes it with the Task's result.
 */
package com.calldorado.lookup.async;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskContinuationListener implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public TaskContinuationListener(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onComplete(Task task) {
        Object constructor_impl;
        Result.Companion companion;
        Object result;
        // The exception is checked first, so a Task that has both failed and been cancelled
        // resumes with its exception rather than cancelling.
        Exception exception = task.getException();
        if (exception == null) {
            boolean isCanceled = task.isCanceled();
            CancellableContinuation cancellableContinuation = this.continuation;
            if (isCanceled) {
                // A cancelled Task cancels the coroutine with no cause and returns without
                // resuming it.
                cancellableContinuation.cancel(null);
                return;
            }
            companion = Result.Companion;
            result = task.getResult();
        } else {
            Continuation continuation = this.continuation;
            companion = Result.Companion;
            result = ResultKt.createFailure(exception);
        }
        constructor_impl = (result);
        continuation.resumeWith(constructor_impl);
    }
}
