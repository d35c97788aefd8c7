/*
 * A Retrofit callback for a video metrics upload. Both paths first stop the worker's timeout
 * scheduler, then do the database work on a pool thread. A successful response deletes the
 * uploaded rows, while an error status or a failure clears isSending and writes the rows back. The
 * latch is counted down only after that database work, so sendMetrics returns with the rows
 * settled unless its timer fired first.
 */
package com.obrazo.sdk.workers;

import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.obrazo.sdk.utils.ThreadPoolProvider;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SpeedtestVideoCallback implements Callback {
    public final SendSpeedtestVideoWorker worker;
    public final List metrics;

    public SpeedtestVideoCallback(SendSpeedtestVideoWorker worker, List metrics) {
        this.worker = worker;
        this.metrics = metrics;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        worker.scheduler.shutdownNow();
        ThreadPoolProvider.instance.execute(() -> {
            try {
                for (Object metric : metrics) {
                    ((SpeedtestVideoMetric) metric).isSending = false;
                }
                // Runs inside the try, so the count-down below still happens if the update throws.
                worker.speedtestVideoDao.update(metrics);
            } catch (Exception ignored) {
            }
            worker.latch.countDown();
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        worker.scheduler.shutdownNow();
        ThreadPoolProvider.instance.execute(() -> {
            try {
                if (response.isSuccessful()) {
                    // Any 2xx response deletes the whole batch that was sent.
                    worker.speedtestVideoDao.delete(metrics);
                } else {
                    for (Object metric : metrics) {
                        ((SpeedtestVideoMetric) metric).isSending = false;
                    }
                    worker.speedtestVideoDao.update(metrics);
                }
            } catch (Exception ignored) {
            }
            worker.latch.countDown();
        });
    }
}
