/*
 * Runs on its own thread to find the device location and turn it into a place name for weather. It
 * picks a provider according to the granted permissions, takes a last-known fix, and
 * reverse-geocodes it; with no provider, it instead forward-geocodes a telephony-derived location
 * name. It then saves the locality and country into the feature config and its preferences, and
 * reports to the listener. Results that carry an address are posted to the main looper, while
 * null-address results are delivered directly on this thread.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.TelephonyUtil;

import java.util.List;
import java.util.Locale;

public final class LocationFetchThread
  extends Thread
{
  /**
   * Type passed to DispatchRunnable when reverse geocoding throws.
   */
  public static final int DEFAULT_TYPE = 0;
  public final LocationHelper2 locator;
  public final Context context;
  public final AddressResolveListener callback;
  
  public LocationFetchThread(LocationHelper2 locationHelper2, Context paramContext, AddressResolveListener addressResolveListener)
  {
    this.locator = locationHelper2;
    this.context = paramContext;
    this.callback = addressResolveListener;
  }
  
  @Override
  public final void run()
  {
    Context localContext = this.context;
    super.run();
    Configs configs;
    ALog log;
    LocationManager locationManager;
    String bestProvider;
    try
    {
      configs = CalldoradoApplication.getInstance(localContext).configs;
      boolean coarseGranted;
      // 0 is PackageManager.PERMISSION_GRANTED; both permissions are checked up front to choose
      // the accuracy below.
      if (localContext.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
        coarseGranted = true;
      } else {
        coarseGranted = false;
      }
      boolean fineGranted;
      if (localContext.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
        fineGranted = true;
      } else {
        fineGranted = false;
      }
      log = ALog.INSTANCE;
      log.d("DdZ", "fetchLocation()    permissionCoarseLocation = " + coarseGranted + ",   permissionFineLocation = " + fineGranted);
      locationManager = (LocationManager)localContext.getSystemService("location");
      if (locationManager == null)
      {
        log.d("DdZ", "locationManager is null");
        return;
      }
      Criteria criteria = new Criteria();
      // Excludes providers that may charge money.
      criteria.setCostAllowed(false);
      try
      {
        if (coarseGranted)
        {
          // 2 is Criteria.ACCURACY_COARSE; enabledOnly is true, so the result is an enabled
          // provider or null.
          criteria.setAccuracy(2);
          bestProvider = locationManager.getBestProvider(criteria, true);
        }
        else
        {
          bestProvider = null;
        }
        // Fine accuracy (1) is tried only when the coarse lookup found nothing. For example, with
        // coarse denied and fine granted, bestProvider starts as null and only this fine search
        // runs.
        if ((bestProvider == null) && (fineGranted))
        {
          criteria.setAccuracy(1);
          bestProvider = locationManager.getBestProvider(criteria, true);
        }
      }
      catch (NullPointerException e)
      {
        return;
      }
    }
    catch (Exception e)
    {
      // Any failure before a provider is chosen, including the NullPointerException caught above,
      // ends the thread without calling the listener.
      return;
    }
    AddressResolveListener listener = this.callback;
    try
    {
      // With no provider, the telephony location name is geocoded by name, taking at most one
      // result.
      if (bestProvider == null)
      {
        log.d("DdZ", "Unable to fetch a location provider");
        Geocoder geocoder = new Geocoder(localContext, Locale.getDefault());
        // When TelephonyUtil gives no location name, the listener receives a null result.
        if ((TelephonyUtil.getLocationInfo(localContext) != null) && (TelephonyUtil.getLocationInfo(localContext).locationName != null))
        {
          List<Address> addresses = geocoder.getFromLocationName(TelephonyUtil.getLocationInfo(localContext).locationName, 1);
          if ((addresses != null) && (addresses.size() > 0))
          {
            Handler handler = new Handler(Looper.getMainLooper());
            String locality;
            // Locality falls back to the country name, then to the stored weatherLocation, so a
            // result with neither keeps the old value.
            if (addresses.get(0).getLocality() == null) {
              locality = addresses.get(0).getCountryName();
            } else {
              locality = addresses.get(0).getLocality();
            }
            if (locality == null) {
              locality = configs.getFeatureConfig().weatherLocation;
            }
            log.d("DdZ", "locality= " + locality);
            FeatureConfig featureConfig = configs.getFeatureConfig();
            featureConfig.weatherLocation = locality;
            // Written both to the in-memory config field and to its preferences.
            PrefsMigrator.putPref("weatherLocation", locality, true, featureConfig.currentPrefs);
            if ((addresses.get(0) != null) && (addresses.get(0).getCountryName() != null))
            {
              FeatureConfig countryConfig = configs.getFeatureConfig();
              countryConfig.weatherCacheCountry = addresses.get(0).getCountryName();
              PrefsMigrator.putPref("weatherCacheCountry", countryConfig.weatherCacheCountry, true, countryConfig.currentPrefs);
            }
            // Posts the whole address list to the main thread; returning skips the null callback
            // below.
            handler.post(new AddressCallbackRunnable(listener, addresses, 0));
            return;
          }
          // A null or empty geocoder result reports (null, null); the return stops the final check
          // from calling the listener a second time.
          if (listener != null)
          {
            listener.onAddressResolved(null, null);
            return;
          }
        }
        if (listener != null) {
          listener.onAddressResolved(null, null);
        }
      }
      else
      {
        log.d("DdZ", "weather test 1    provider = ".concat(bestProvider));
        // Tries the chosen provider first, then the most accurate fix over all enabled providers.
        Location location = locationManager.getLastKnownLocation(bestProvider);
        if (location == null) {
          location = LocationHelper2.getLastKnownLocation(localContext);
        }
        log.d("DdZ", "fetchLocation: " + location);
        if (location != null)
        {
          log.d("DdZ", "weather test 2");
          log.d("DdZ", "Latitude = " + location.getLatitude());
          log.d("DdZ", "Longtitude = " + location.getLongitude());
          try
          {
            // The location name only gates this step; the lookup itself uses the fix's
            // coordinates. Without a name, the listener gets the location and a null address.
            if ((TelephonyUtil.getLocationInfo(localContext) != null) && (TelephonyUtil.getLocationInfo(localContext).locationName != null))
            {
              List<Address> addresses = new Geocoder(localContext, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
              if ((addresses != null) && (addresses.size() > 0))
              {
                Address address = addresses.get(0);
                // A null first address leaves this empty; since only null triggers the fallback
                // below, the empty value is what gets stored.
                String locality = "";
                if (address != null)
                {
                  if (address.getLocality() == null) {
                    locality = address.getCountryName();
                  } else {
                    locality = address.getLocality();
                  }
                  log.d("DdZ", "address.getLocality() = " + address.getLocality());
                  log.d("DdZ", "address.getCountryName() = " + address.getCountryName());
                }
                if (locality == null) {
                  locality = configs.getFeatureConfig().weatherLocation;
                }
                log.d("DdZ", "locality= " + locality);
                FeatureConfig featureConfig = configs.getFeatureConfig();
                featureConfig.weatherLocation = locality;
                PrefsMigrator.putPref("weatherLocation", locality, true, featureConfig.currentPrefs);
                if ((address != null) && (address.getCountryName() != null))
                {
                  FeatureConfig countryConfig = configs.getFeatureConfig();
                  countryConfig.weatherCacheCountry = address.getCountryName();
                  PrefsMigrator.putPref("weatherCacheCountry", countryConfig.weatherCacheCountry, true, countryConfig.currentPrefs);
                }
                log.i("DdZ", locality);
                // Delivers the first address, type 0 and the fix on the main thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(listener, address, 0, location));
              }
              else if (listener != null)
              {
                listener.onAddressResolved(null, location);
                return;
              }
            }
            else if (listener != null)
            {
              listener.onAddressResolved(null, location);
              return;
            }
          }
          catch (Exception e)
          {
            // Geocoder failures, such as a lookup IOException, still deliver the fix with a null
            // address on the main thread.
            ALog.INSTANCE.d("DdZ", "weather test 3");
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(listener, null, DEFAULT_TYPE, location));
          }
        }
        else
        {
          log.d("DdZ", "weather test 4");
          Geocoder geocoder = new Geocoder(localContext, Locale.getDefault());
          // With no fix at all, a separate LocationLookupTask thread takes over; this thread
          // reports nothing on that path.
          new Thread(new LocationLookupTask(this, geocoder, configs)).start();
        }
      }
    }
    catch (Exception e)
    {
      // failures while resolving the address are reported as a null result
      if (listener != null) {
        // Runs on this background thread, not on the main thread.
        listener.onAddressResolved(null, null);
      }
    }
  }
}
