// Stand-in for Google's User Messaging Platform (not served): a consent form. None is ever loaded
// here (UserMessagingPlatform.loadConsentForm fails), so show only reports a dismissal.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
