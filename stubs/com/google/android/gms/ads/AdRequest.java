// Stand-in for the Google Mobile Ads API (play-services-ads-api, not served): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
