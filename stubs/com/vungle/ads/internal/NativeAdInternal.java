// Stand-in for the Vungle ads SDK (not served). No native ad is ever shown, so a touch is not
// consumed.
package com.vungle.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public class NativeAdInternal {
    public static boolean a(NativeAdInternal ad, View view, MotionEvent event) {
        return false;
    }
}
