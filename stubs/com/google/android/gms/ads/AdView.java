// Stand-in for the Google Mobile Ads API (play-services-ads-api, not served): an AdMob banner view.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
