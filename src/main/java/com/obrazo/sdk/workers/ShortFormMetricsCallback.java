/*
 * A Retrofit callback for a short-form metrics upload. On either outcome it quits the worker's
 * handler thread and hands worker.handleResponse to the shared thread pool. Through the handler,
 * that call receives true only for a successful response and false for an error status or a
 * failure. Both paths count down worker.latch in finally, so the waiting worker resumes even if
 * the hand-off throws.
 */
package com.obrazo.sdk.workers;

import android.os.Handler;
import android.os.HandlerThread;

import com.obrazo.sdk.utils.ThreadPoolProvider;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShortFormMetricsCallback implements Callback {
    public final SendShortFormVideoMetricsWorker worker;
    public final HandlerThread handlerThread;
    public final Handler handler;
    public final List metrics;

    public ShortFormMetricsCallback(SendShortFormVideoMetricsWorker worker,
                                    HandlerThread handlerThread,
                                    Handler handler,
                                    List metrics) {
        this.worker = worker;
        this.handlerThread = handlerThread;
        this.handler = handler;
        this.metrics = metrics;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The latch is read before the try so that the finally block can release it even if the
        // code below throws.
        CountDownLatch latch = worker.latch;
        try {
            handlerThread.quit();
            ThreadPoolProvider.instance.execute(() -> {
                if (!response.isSuccessful()) {
                    handler.post(() -> worker.handleResponse(false, metrics));
                } else {
                    handler.post(() -> worker.handleResponse(true, metrics));
                }
            });
        } catch (OutOfMemoryError | Exception ignored) {
        } finally {
            handlerThread.quit();
            latch.countDown();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        try {
            handlerThread.quit();
            ThreadPoolProvider.instance.execute(() -> handler.post(() -> worker.handleResponse(false, metrics)));
        } catch (OutOfMemoryError | Exception ignored) {
        } finally {
            worker.latch.countDown();
        }
    }
}
