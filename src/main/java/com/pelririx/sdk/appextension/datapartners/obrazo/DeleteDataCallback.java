/*
 * Bridges a TrackingManager delete-data completion to a waiting coroutine. On completion it
 * reports success or failure through logCallback, then resumes the continuation with the completed
 * flag as its value.
 */
package com.pelririx.sdk.appextension.datapartners.obrazo;

import com.obrazo.sdk.workers.TrackingManager;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class DeleteDataCallback implements TrackingManager.OnCompleteListener {
    public final Function1 logCallback;
    public final CancellableContinuation continuation;

    public DeleteDataCallback(Function1 logCallback, CancellableContinuation continuation) {
        this.logCallback = logCallback;
        this.continuation = continuation;
    }

    @Override
    public final void onCompleted(boolean completed) {
        if (completed) {
            this.logCallback.invoke("ObraZo tracking: Data deleted");
        } else {
            this.logCallback.invoke("ObraZo tracking: Failed to delete data");
        }
        CancellableContinuation continuation = this.continuation;
        // Resume the waiting coroutine only while it can still accept a result
        if (continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            // The waiting coroutine receives the boolean itself, so a failed delete resumes it
            // normally with false rather than with an exception.
            continuation.resumeWith(completed);
        }
    }
}
