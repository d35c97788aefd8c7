// Stand-in for the Vungle ads SDK (not served). No ad is presented, so a dialog's click and
// dismissal have nothing to report.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public static void a(NativeAdPresenter presenter, DialogInterface dialog, int which) {}

    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {}
}
