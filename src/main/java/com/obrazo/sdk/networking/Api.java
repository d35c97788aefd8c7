package com.obrazo.sdk.networking;

import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.obrazo.sdk.networking.beans.response.Settings;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    @GET
    Call<Settings> getSettings(@Url String url, @Query("apiKey") String apiKey);

    @POST
    Call<Void> sendSpeedtestVideoMetrics(@Body List<SpeedtestVideoMetric> metrics, @Url String url);

    @POST
    Call<Void> sendPingDetailsReports(@Url String url, @Body List<ClosestPingDetails> reports);
}
