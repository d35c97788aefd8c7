/*
 * Wraps the Play services fused location client behind LocationProvider. getFix asks the settings
 * client whether location, GPS and network location are usable. start checks foreground state,
 * permissions and the usable flag from networkState, then registers an active request and, if the
 * config allows, a passive one, both on the main looper; stop removes both callbacks. Location
 * results are mapped by resultMapper and handed to the executor, and each branch that cannot go on
 * tells the listener, if set, to notify with its current location.
 */
package com.raltatia;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class FusedLocationHelper implements LocationProvider {

    public final FusedLocationProviderClient locationClient;
    public final StateSource stateSource;
    public final SettingsClient settingsClient;
    public final PermissionChecker2 permissionChecker;
    public final ConfigSource configSource;
    public final NetworkStateProvider networkState;
    public final ResultMapper resultMapper;
    public final Executor executor;
    public final TimeProvider timeProvider;
    /**
     * Set from outside and may be null; every use checks for that before calling notifyListeners.
     */
    public LocationTracker listener;

    public final PassiveCallback passiveCallback;
    public final ActiveCallback activeCallback;


    public FusedLocationHelper(FusedLocationProviderClient locationClient,
                               StateSource stateSource,
                               SettingsClient settingsClient,
                               PermissionChecker2 permissionChecker,
                               ConfigSource configSource,
                               NetworkStateProvider networkState,
                               ResultMapper resultMapper,
                               ExecutorService executorService,
                               TimeProvider timeProvider
    ) {
        this.locationClient    = locationClient;
        this.stateSource       = stateSource;
        this.settingsClient    = settingsClient;
        this.permissionChecker = permissionChecker;
        this.configSource      = configSource;
        this.networkState      = networkState;
        this.resultMapper      = resultMapper;
        this.executor          = executorService;
        this.timeProvider      = timeProvider;

        // Both callbacks get this instance, and stop() unregisters them by these same references,
        // so they are created once and kept.
        this.passiveCallback = new PassiveCallback(this);
        this.activeCallback  = new ActiveCallback(this);
    }

    @Override
    public final LocationFix getFix() {
        // The request only carries a priority into the settings check; no updates are requested
        // here.
        LocationRequest req = new LocationRequest();
        req.setPriority(105); // no-power priority


        LocationSettingsRequest settingsReq =
                new LocationSettingsRequest.Builder().addLocationRequest(req).build();

        Task<LocationSettingsResponse> task =
                settingsClient.checkLocationSettings(settingsReq);

        // This default LocationFix is returned when the check fails or times out, or when it
        // yields no response or states.
        LocationFix result = new LocationFix();

        try {
            // Blocks up to 30 seconds; Tasks.await throws on timeout, failure or interruption,
            // which the catch turns into the default, and it must not be called on the main
            // thread.
            LocationSettingsResponse response =
                    Tasks.await(task, 30L, TimeUnit.SECONDS);

            Objects.toString(response);

            if (response != null) {
                LocationSettingsStates states = response.getLocationSettingsStates();
                if (states != null) {

                    result = new LocationFix(states.isLocationUsable(),
                            states.isGpsUsable(),
                            states.isNetworkLocationUsable());

                }
            }
        } catch (Exception ignored) {
            return result;
        }

        return result;
    }

    @Override
    public final void start() {

        Boolean hasFinePermission;
        Boolean bgLocationCheck ;
        Boolean hasCoarsePermission;
        boolean isLocationEnabled;

        hasFinePermission = this.stateSource.isAppInForeground();

        // True when the foreground state is null or true; otherwise the background location
        // permission must be granted to go on.
        isLocationEnabled = hasFinePermission == null || hasFinePermission;

        if (isLocationEnabled || this.permissionChecker.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {

            hasCoarsePermission = this.permissionChecker.hasLocationPermission();

            if (hasCoarsePermission) {

                // If networkState reports location as not usable, no request is registered and the
                // listener is notified instead.
                bgLocationCheck = this.networkState.getFix().locationUsable;

                if (bgLocationCheck) {
                    LocationRequest locationRequest;
                    // High accuracy (100) needs both the fine location permission and usable GPS
                    // from a second getFix() call; otherwise balanced power (102) is requested.
                    if (permissionChecker.hasPermission( "android.permission.ACCESS_FINE_LOCATION") && networkState.getFix().gpsUsable)
                    {
                        locationRequest = buildRequest(100);
                    } else {
                        locationRequest = buildRequest(102);
                    }

                    locationRequest.toString();

                    locationClient.requestLocationUpdates(locationRequest, activeCallback, Looper.getMainLooper());
                    LocationConfig workConfig = this.configSource.getConfig().locationConfig;

                    boolean backgroundEnabled = workConfig.passiveEnabled;

                    // The passive request sets only the config's fastest interval and smallest
                    // displacement at no-power priority, so it gets fixes that other requests
                    // cause.
                    if (backgroundEnabled) {
                        workConfig.toString();

                        LocationRequest passiveRequest = new LocationRequest();

                        passiveRequest.setFastestInterval( workConfig.passiveFastestIntervalMs);
                        passiveRequest.setSmallestDisplacement( workConfig.passiveSmallestDisplacement);
                        passiveRequest.setPriority(105);

                        this.locationClient.requestLocationUpdates(passiveRequest, this.passiveCallback, Looper.getMainLooper());
                    }
                    return;
                } else {

                    // Fallback shared by the three failed gates: the listener notifies with its
                    // current location.
                    LocationTracker casted = this.listener;
                    if (casted == null) {
                        return;
                    }

                    casted.notifyListeners(casted.location);

                    return;
                }
            }
            LocationTracker locationCheck = this.listener;
            if (locationCheck == null) {
                return;
            }

            locationCheck.notifyListeners(locationCheck.location);

            return;
        }

        LocationTracker locationProviderEnabled = this.listener;
        if (locationProviderEnabled == null) {
            return;
        }
        locationProviderEnabled.notifyListeners(locationProviderEnabled.location);
    }


    public final LocationRequest buildRequest(int priority) {
        // The config is read on each call, so changes in configSource apply to the next start().
        LocationConfig config = this.configSource.getConfig().locationConfig;
        Objects.toString(config);

        long interval = config.intervalMs;
        long fastestInterval = config.fastestIntervalMs;
        long expiration = config.expirationMs;
        int numUpdates = config.numUpdates;

        LocationRequest request = new LocationRequest();

        request.setInterval(interval);
        request.setFastestInterval(fastestInterval);
        request.setPriority(priority);
        // A non-positive expirationMs or numUpdates leaves LocationRequest's default; for example,
        // numUpdates 0 sets no update limit here.
        if (expiration > 0) {
            request.setExpirationDuration(expiration);
        }
        if (numUpdates > 0) {
            request.setNumUpdates(numUpdates);
        }
        return request;
    }

    @Override
    public final void stop() {

        // Also removes the passive callback when passive updates were never requested.
        this.locationClient.removeLocationUpdates(this.activeCallback);
        this.locationClient.removeLocationUpdates(this.passiveCallback);
    }



    public final void onLocationResult(LocationResult locationResult) {

        Location location;

        Objects.toString(locationResult);

        // A null result, or one without a last location, falls back to notifying the listener.
        if (locationResult != null) {
            location = locationResult.getLastLocation();
        } else {
            location = null;
        }

        if (location == null) {

            LocationTracker locationTracker = this.listener;

            if (locationTracker == null) {
                return;
            }

            locationTracker.notifyListeners(locationTracker.location);

            return;
        }

        // The mapped result goes with this instance and 26 into a task that runs on the executor.
        com.raltatia.LocationResult mapped = (com.raltatia.LocationResult) this.resultMapper.map(location);

        com.facebook.d task = new com.facebook.d(26, this, mapped);

        executor.execute(task);

        return;
    }

    @Override
    public final com.raltatia.LocationResult getLastLocation() {

        Location location;

        boolean locationFlag;

        com.raltatia.LocationResult defaultResult = new com.raltatia.LocationResult();

        // Without location permission, the empty LocationResult comes back without touching the
        // client.
        locationFlag = this.permissionChecker.hasLocationPermission();

        if (!locationFlag) {
            return defaultResult;
        }

        try {

            Task<Location> lastLocTask;

            lastLocTask = this.locationClient.getLastLocation();

            // Waits up to 2 seconds; a timeout or failed task throws and the catch returns the
            // empty result, as a null location also does.
            Tasks.await(lastLocTask, 2L, TimeUnit.SECONDS);

            location = lastLocTask.getResult();

            if (location == null) {
                return defaultResult;
            }

            return (com.raltatia.LocationResult) this.resultMapper.map(location);

        } catch (Exception ignored) {
            return defaultResult;
        }
    }




}
