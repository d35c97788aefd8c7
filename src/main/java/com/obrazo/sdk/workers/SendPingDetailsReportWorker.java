/*
 * Uploads every stored ping detail row in one Retrofit request, whose URL comes from UrlProvider
 * with the current settings and a default URL. It hands PingDetailsReportCallback the same list.
 * It does nothing without a database or when there are no rows, and it swallows any error,
 * OutOfMemoryError included.
 */
package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.database.SDKRoomDatabase;
import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.networking.ApiClient;
import com.obrazo.sdk.networking.UrlProvider;
import com.obrazo.sdk.utils.SettingsManager;

import java.util.ArrayList;

import retrofit2.Call;

public class SendPingDetailsReportWorker extends BaseMetricsWorker {

  public PingDetailsDAO pingDetailsDao;

  public final void sendReports(Context context) {
    SDKRoomDatabase db = DatabaseClient.database;
    if (db == null) {
      return;
    }

    try {
      pingDetailsDao = db.pingDetailsDAO();
      ArrayList reports = pingDetailsDao.getAll();
      if (!reports.isEmpty()) {
        Call listCall = ApiClient.getApi().sendPingDetailsReports(
            UrlProvider.getPingReportsUrl(SettingsManager.getInstance().getSettings(), "https://results.speedtest.net/reports"), reports);
        // enqueue returns at once; the outcome arrives later on the callback.
        listCall.enqueue(new PingDetailsReportCallback(this, reports));
      }
    } catch (OutOfMemoryError | Exception e) {
      e.toString();
    }
  }
}
