// Stand-in for the Google Mobile Ads API (play-services-ads-api, not served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
