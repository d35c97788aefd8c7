// Stand-in for the Facebook SDK's Privacy Sandbox attribution triggers (the served facebook-core
// lacks them): an ad-attribution service, so no trigger is registered.
package com.facebook.appevents.gps.ara;

import com.facebook.appevents.AppEvent;

public final class GpsAraTriggersManager {
    private GpsAraTriggersManager() {
    }

    public static void a(String applicationId, AppEvent event) {
    }
}
