package com.raltatia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationTrackerTest {

    @Test
    public void fusedFixesAreRoundedByTheResolutionRulesKeptAndHeard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkHolder.core.init(app);
        SdkHolder.core.configRequestBuilder().configStore.saveConfig("{\"hash\":\"h\",\"location\":{\"decimal_places\":3},"
                + "\"location_resolution\":{\"rules\":[{\"tiles\":[\"Box\"],\"decimal_places\":1}],"
                + "\"tiles\":{\"box\":[{\"outline\":[[50,0],[50,10],[55,10],[55,0]],\"holes\":[[[52,4],[52,5],[53,5],[53,4]]]}]}}}", 1L);
        LocationTracker tracker = SdkHolder.core.locationTracker();
        List<LocationResult> heard = new ArrayList<>();
        tracker.addListener(heard::add);
        FusedLocationHelper helper = (FusedLocationHelper) tracker.locationProvider;

        fix(helper, 51.26, 1.2449);
        assertEquals(51.3, heard.get(0).latitude, 0);
        assertEquals(1.2, heard.get(0).longitude, 0);
        fix(helper, 52.51, 4.51249);
        assertEquals(52.51, tracker.getLocation().latitude, 0);
        assertEquals(4.512, tracker.getLocation().longitude, 0);

        String stored = app.getSharedPreferences("raltatia_sdk", 0).getString("key_last_location", null);
        assertEquals(4.512, new LocationJsonCodec().decode(stored).longitude, 0);
        assertEquals(2, heard.size());
    }

    private static void fix(FusedLocationHelper helper, double latitude, double longitude) throws Exception {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        helper.activeCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(List.of(location)));
        SdkHolder.core.executorService().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
