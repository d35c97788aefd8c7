// Stand-in for the Google Mobile Ads API (play-services-ads-api, not served): a loaded native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();
}
