// Stand-in for the AppLovin-shaded okhttp (not served): the one helper that callers name.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    private Util() {
    }

    /** A factory made from one listener hands that listener to every call. */
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
