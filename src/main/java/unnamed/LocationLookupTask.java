/*
 * Background job that geocodes the location name from TelephonyUtil into at most one address. It
 * stores that address's locality, or else its country, as the weather location, and its country as
 * the cached weather country. On success it posts the result list to the callback on the main
 * thread. Failure paths, including exceptions from the geocoder, call the callback with (null,
 * null) directly on the running thread, and only when a callback is set.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.Configs;
import com.calldorado.util.TelephonyUtil;

import java.util.List;

public final class LocationLookupTask implements Runnable {
    public final LocationFetchThread fetchThread;
    public final Geocoder geocoder;
    public final Configs configs;

    public LocationLookupTask(LocationFetchThread fetchThread, Geocoder geocoder, Configs configs) {
        this.fetchThread = fetchThread;
        this.geocoder = geocoder;
        this.configs = configs;
    }

    @Override
    public final void run() {
        Throwable e;
        LocationFetchThread locationFetchThread = this.fetchThread;
        LocationHelper2 helper = locationFetchThread.locator;
        Configs configs = this.configs;
        AddressResolveListener localization = locationFetchThread.callback;
        try {
            List<Address> addresses;
            String locality;
            // A missing location info and a missing name both count as nothing to look up;
            // getLocationInfo is called afresh for each check and again for the lookup.
            if (TelephonyUtil.getLocationInfo(locationFetchThread.context) == null || TelephonyUtil.getLocationInfo(locationFetchThread.context).locationName == null) {
                if (localization != null) {
                    localization.onAddressResolved(null, null);
                }
            } else {
                addresses = this.geocoder.getFromLocationName(TelephonyUtil.getLocationInfo(locationFetchThread.context).locationName, 1);
                // A null or empty result reports (null, null) and stops, leaving the config
                // untouched.
                if (addresses == null || addresses.size() <= 0) {
                    if (localization != null) {
                        localization.onAddressResolved(null, null);
                        return;
                    }
                    return;
                }
                Handler handler = new Handler(Looper.getMainLooper());
                Address address = addresses.get(0);
                if (address != null) {
                    // Locality is preferred and the country name is the fallback; for example, an
                    // address with no locality but a country stores the country.
                    if (address.getLocality() == null) {
                        locality = address.getCountryName();
                    } else {
                        locality = address.getLocality();
                    }
                    ALog log = ALog.INSTANCE;
                    helper.getClass();
                    log.d("DdZ", "address.getLocality() = " + address.getLocality());
                    helper.getClass();
                    log.d("DdZ", "address.getCountryName() = " + address.getCountryName());
                } else {
                    // A null first entry gives an empty string, which is not null, so it skips the
                    // cached fallback below and is stored as is.
                    locality = "";
                }
                // Fall back to the cached location when the address has neither locality nor country
                if (locality == null) {
                    locality = configs.getFeatureConfig().weatherLocation;
                }
                ALog log = ALog.INSTANCE;
                helper.getClass();
                log.d("DdZ", "locality= " + locality);
                FeatureConfig config = configs.getFeatureConfig();
                config.weatherLocation = locality;
                // The in-memory field is set first, and then the same value is written through
                // PrefsMigrator.putPref into the config's current preferences.
                PrefsMigrator.putPref("weatherLocation", locality, true, config.currentPrefs);
                if (addresses.get(0) != null) {
                    if (addresses.get(0).getCountryName() != null) {
                        FeatureConfig config2 = configs.getFeatureConfig();
                        config2.weatherCacheCountry = addresses.get(0).getCountryName();
                        PrefsMigrator.putPref("weatherCacheCountry", config2.weatherCacheCountry, true, config2.currentPrefs);
                    }
                }
                // Only this success path posts to the main looper, and the runnable carries the
                // callback and the full address list.
                handler.post(new AddressCallbackRunnable(localization, addresses, 1));
            }
        } catch (Exception e2) {
            e = e2;
            e.printStackTrace();
            if (localization != null) {
                localization.onAddressResolved(null, null);
            }
        }
    }
}
