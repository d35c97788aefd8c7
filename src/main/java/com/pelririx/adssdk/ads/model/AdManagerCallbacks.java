package com.pelririx.adssdk.ads.model;

import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog;
import com.pelririx.adssdk.ads.model.logs.adloaded.AdFailedLoadLog;
import com.pelririx.adssdk.ads.model.logs.adloaded.AdSuccessfullyLoadedLog;
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog;

/**
 * What the ad manager reports back to the host app.
 */
public interface AdManagerCallbacks {
    void onAdLoadStarted(String adUnitType, String adObjectHashCode);

    void onAdLoaded(AdSuccessfullyLoadedLog loadLog);

    void onAdFailedToLoad(AdFailedLoadLog loadLog);

    void onAdClicked(AdClickedLog clickLog);

    void onAdRevenuePaid(AdRevenuePaidLog revenueLog);
}
