/*
 * Bridges the RaltaTia user deletion callback into a suspended coroutine: it logs whether deletion
 * succeeded and resumes the waiting continuation with that boolean.
 */
package com.pelririx.sdk.appextension.datapartners.raltatia;

import com.raltatia.sdk.api.UserDeletionListener;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class RaltaTiaDeletionListener implements UserDeletionListener {
    public final Function1 logger;
    public final CancellableContinuation continuation;

    public RaltaTiaDeletionListener(
            Function1 logger,
            CancellableContinuation continuation) {
        this.logger = logger;
        this.continuation = continuation;
    }

    @Override
    public final void onDeletionResult(boolean deleted) {
        String message;
        if (deleted) {
            message = "RaltaTia tracking: Data deleted";
        } else {
            message = "RaltaTia tracking: Failed to delete data";
        }
        logger.invoke(message);
        CancellableContinuation continuation = this.continuation;
        // Resumes only while the continuation is active, so a cancelled or already resumed wait is
        // left alone.
        if (continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(
                            Boolean.valueOf(deleted));
        }
    }
}
