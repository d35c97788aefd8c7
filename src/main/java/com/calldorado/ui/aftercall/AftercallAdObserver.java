/*
 * Observes ad data for the caller ID activity and, when a usable ad arrives, stores it on the
 * activity and shows it, passing along the refresh flag from construction. Type 0 expects a single
 * AdModel. Any other type expects a list and then pulls a native ad from the application's AvAds.
 */
package com.calldorado.ui.aftercall;

import androidx.lifecycle.Observer;

import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.util.IntentUtil;

import java.util.Collections;
import java.util.List;

public final class AftercallAdObserver implements Observer {
    public final int type;
    public final CallerIdActivity activity;
    public final boolean refresh;

    public AftercallAdObserver(CallerIdActivity callerIdActivity, boolean refresh, int type) {
        this.type = type;
        this.activity = callerIdActivity;
        this.refresh = refresh;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = type;

        if (i == 0) {
            AdModel adModel = (AdModel) obj;
            // Null and NoAdAvailable values are ignored, so the activity keeps whatever ad it
            // already has.
            if (adModel != null && !(adModel instanceof NoAdAvailable)) {
                activity.adModel = adModel;
                activity.showAd(refresh);
            }
        } else {
            List list = (List) obj;
            // The list only signals that ads exist and its items are not read; the ad itself is
            // fetched from AvAds. When AvAds is null nothing happens.
            if (list.isEmpty()) {
                ALog.INSTANCE.d("AftercallActivity", "Ad list is empty");
            } else if (activity.calldoradoApplication.avAds != null) {
                activity.adModel = activity.calldoradoApplication.getAvAds().getNativeAd(Collections.emptyList());
                // On NoAdAvailable the ad is not shown, and a new native load starts only if
                // reloadOnNoAd is set.
                if (activity.adModel instanceof NoAdAvailable) {
                    if (activity.reloadOnNoAd) {
                        activity.calldoradoApplication.getAvAds().loadNativeAd();
                    }
                    ALog.INSTANCE.d("AftercallActivity", "No ad set as we have NoAdAvailable from AvAds");
                    IntentUtil.sendEvent(activity, "ac_ad_not_available", null, null);
                    return;
                }
                activity.showAd(refresh);
            }
        }
    }
}
