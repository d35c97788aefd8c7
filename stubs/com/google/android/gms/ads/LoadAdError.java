// Stand-in for the Google Mobile Ads API (play-services-ads-api, not served): the error of an ad that did not load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
