/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine. A failure resumes the continuation
 * with the IOException as a failed result, and a response resumes it with the Response as its
 * value.
 */
package com.calldorado.lookup.core.net;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuationCallback implements Callback {
    public CallContinuationCallback(CancellableContinuationImpl impl) {
        continuation = impl;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Skips the resume once the continuation has completed, including through cancellation,
        // because resuming a second time is an error.
        if (!continuation.isCompleted()) {
            Continuation it = continuation;
            Result.Companion companion = Result.Companion;
            it.resumeWith((ResultKt.createFailure(e)));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (!continuation.isCompleted()) {
            // ResponseCancelHandler is the onCancellation action passed with the response; it runs
            // if the coroutine is cancelled before it takes the response.
            continuation.resume(response, new ResponseCancelHandler(response));
        }
    }

    public final CancellableContinuation continuation;
}
