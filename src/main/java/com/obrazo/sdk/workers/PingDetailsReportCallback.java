package com.obrazo.sdk.workers;

import com.obrazo.sdk.utils.ThreadPoolProvider;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finishes a SendPingDetailsReportWorker upload: a 2xx reply deletes the sent reports, anything
 * else keeps them for the next round.
 */
class PingDetailsReportCallback implements Callback {
    public final SendPingDetailsReportWorker worker;
    public final List reports;

    public PingDetailsReportCallback(SendPingDetailsReportWorker worker, List reports) {
        this.worker = worker;
        this.reports = reports;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            ThreadPoolProvider.instance.execute(() -> worker.pingDetailsDao.deleteFirst(reports.size()));
        }
    }
}
