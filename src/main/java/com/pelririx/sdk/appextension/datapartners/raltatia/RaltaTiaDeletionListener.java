package com.pelririx.sdk.appextension.datapartners.raltatia;

import com.raltatia.sdk.api.UserDeletionListener;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Bridges the deletion callback into a suspended coroutine and resumes it with the outcome.
 */
public final class RaltaTiaDeletionListener implements UserDeletionListener {
    public final Function1 logger;
    public final CancellableContinuationImpl continuation;

    public RaltaTiaDeletionListener(
            Function1 logger,
            CancellableContinuationImpl continuation) {
        this.logger = logger;
        this.continuation = continuation;
    }

    public final void a(boolean deleted) {
        String message;
        if (deleted) {
            message = "RaltaTia tracking: Data deleted";
        } else {
            message = "RaltaTia tracking: Failed to delete data";
        }
        logger.invoke(message);
        CancellableContinuationImpl continuation = this.continuation;
        if (continuation.v()) {
            Result.Companion companion = Result.Companion;
            // A failed deletion resumes with false as a normal result, not as an exception. The
            // resume runs only when the v() check passes.
            continuation.resumeWith(
                    Result.constructor_impl(
                            Boolean.valueOf(deleted)));
        }
    }
}
