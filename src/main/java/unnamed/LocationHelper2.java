/*
 * Returns the most accurate last-known fix among enabled providers, or null when no location
 * permission is held, no provider has a fix, or any exception occurs.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class LocationHelper2 {
    public static Location getLastKnownLocation(Context c) {
        try {
            LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = lm.getProviders(true);
            Location bestLocation = null;
            for (String provider : providers) {
                // Checked on each pass: without either permission the first provider returns null.
                // With no enabled providers the loop never runs and null results.
                if (ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                Location l = lm.getLastKnownLocation(provider);
                // Keeps a fix only if its accuracy radius is strictly smaller: a fix at 10 m beats
                // one at 30 m, and ties keep the earlier provider.
                if (l == null || (bestLocation != null && !(l.getAccuracy() < bestLocation.getAccuracy()))) {
                    continue;
                }
                bestLocation = l;
            }
            return bestLocation;
        } catch (Exception e) {
            return null;
        }
    }
}
