/*
 * Uploads unsent video metric rows in one request and blocks the caller until
 * SpeedtestVideoCallback has settled the rows or a 15-second timer gives up. The rows are flagged
 * as sending and written back before the request goes out. The callback then deletes them on
 * success or clears the flag on failure. The latch and scheduler are fields set once per instance,
 * so only the first sendMetrics call on an instance actually waits.
 */
package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.SDKRoomDatabase;
import com.obrazo.sdk.database.dao.SpeedtestVideoDAO;
import com.obrazo.sdk.networking.ApiClient;
import com.obrazo.sdk.networking.UrlProvider;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.utils.SettingsManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class SendSpeedtestVideoWorker extends BaseMetricsWorker {

    /**
     * Counted down by the callback or by the timer, whichever comes first; a second count-down has
     * no effect.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    public Call call;
    public SpeedtestVideoDAO speedtestVideoDao;

    public final void sendMetrics(Context context) {
        SDKRoomDatabase db = DatabaseClient.database;
        if (db == null) {
            return;
        }

        try {
            speedtestVideoDao = db.speedtestVideoDao();
            ArrayList<SpeedtestVideoMetric> metrics = speedtestVideoDao.getUnsentMetrics();

            metrics.size();
            if (!metrics.isEmpty()) {

                for (SpeedtestVideoMetric metric : metrics) {
                    metric.isSending = true;
                    speedtestVideoDao.update(metrics);
                }

                metrics.toString();

                Settings settings = SettingsManager.getInstance().getSettings();
                // Stops waiting for the upload after 15 seconds
                scheduler.schedule(() -> {
                    latch.countDown();
                }, 15, TimeUnit.SECONDS);

                call = ApiClient.getApi().sendSpeedtestVideoMetrics(metrics, UrlProvider.getBaseUrl(settings));
                call.enqueue(new SpeedtestVideoCallback(this, metrics));

                try {
                    // Blocks the calling thread until the callback or the timer releases the
                    // latch.
                    latch.await();
                } catch (InterruptedException ignored) {
                }
            }
        } catch (Exception ignored) {}
    }
}
