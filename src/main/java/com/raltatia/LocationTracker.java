/*
 * Keeps the current LocationResult, which is fed by a fused location helper and an expiry timer
 * that both call back into this object, and passes each accepted update to registered listeners.
 * Each update is rounded to a number of decimal places chosen by the coverage rules that contain
 * the point. When no rule matches, a global config value is used instead, and the per-coordinate
 * choice is cached in the GeoTileLookup. Accepting an update re-arms the expiry timer, replaces
 * the stored result, notifies listeners, optionally saves it to preferences, and calls update on
 * the network state provider. When both the listener and observer lists are empty, the provider is
 * stopped and pending timer callbacks are cleared.
 */
package com.raltatia;

import android.os.Handler;

import com.raltatia.sdk.data.task.TaskRunnable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

public final class LocationTracker implements ResultSource, ResultSource.Observer, LocationProvider {

    public final LocationProvider locationProvider;
    public final Executor executor;
    public final NetworkStateProvider reporter;

    /**
     * Written under this object's lock in updateLocation and the constructor. getLocation and
     * getLastLocation read it without locking.
     */
    public LocationResult location;
    public final LocationExpiryTimer timer;

    public final ErrorReporter logger;
    public final FeatureFlags featureFlags;
    public final PermissionChecker2 permissionChecker;
    public final KeyValueStore preferences;
    public final LocationCodec locationCodec;

    public final ConfigSource configProvider;
    public final GeoTileLookup geoLookup;
    public final TimeProvider timeProvider;

    /**
     * Both lists use raw types. Each one is guarded by synchronizing on the list itself, not on
     * the tracker.
     */
    public final ArrayList locationListeners;
    public final ArrayList observers;

    public LocationTracker(ExecutorService executorService, FusedLocationHelper fusedLocationHelper,
                           NetworkStateProvider networkStateRepository, PermissionChecker2 permissionChecker,
                           SharedPreferencesStore sharedPrefsStore, LocationJsonCodec locationJsonCodec,
                           LocationExpiryTimer expiryTimer, ErrorReporter errorReporter, FeatureFlags featureFlags,
                           ConfigSource configRepository, GeoTileLookup geoTileLookup, TimeProvider timeProvider) {

        this.executor = executorService;
        this.locationProvider = fusedLocationHelper;
        this.reporter = networkStateRepository;
        this.permissionChecker = permissionChecker;
        this.preferences = sharedPrefsStore;
        this.locationCodec = locationJsonCodec;
        this.timer = expiryTimer;
        this.logger = errorReporter;
        this.featureFlags = featureFlags;
        this.configProvider = configRepository;
        this.geoLookup = geoTileLookup;
        this.timeProvider = timeProvider;
        this.location = new LocationResult();
        this.locationListeners = new ArrayList<>();
        observers = new ArrayList<>();
        // Makes this tracker the callback target of both the helper and the timer before the saved
        // location is restored.
        fusedLocationHelper.listener = this;
        expiryTimer.listener = this;
        // Restores the last location saved under "key_last_location", so getLocation has a value
        // before the first fix arrives.
        this.location = LocationResult.copy((LocationResult) locationJsonCodec.decode(sharedPrefsStore.getString("key_last_location", "")), 0.0, 0.0, 32763);

        Objects.toString(this.location);
    }

    @Override
    public final void start() {
        // start only queues a task on the executor and returns without waiting for it.
        LocationTrackerTask task = new LocationTrackerTask(this, 0);
        executor.execute(task);
    }

    @Override
    public final void refresh() {
        // If the provider's last location is not valid, the stored one is resubmitted instead. If
        // that is invalid too, updateLocation returns without changing anything.
        LocationResult lastKnown = locationProvider.getLastLocation();
        synchronized (this) {
            if (!lastKnown.isValid()) {
                lastKnown = location;
            }
            updateLocation(lastKnown);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final LocationResult getLocation() {
        return location;
    }

    @Override
    public final LocationResult getLastLocation() {
        return location;
    }

    @Override
    public final void stop() {
        locationProvider.stop();
    }

    @Override
    public final LocationFix getFix() {
        return locationProvider.getFix();
    }

    /**
     * Observers are called while the observers lock is held. An observer that adds or removes an
     * observer from inside this callback changes the ArrayList during iteration, which ArrayList
     * rejects with ConcurrentModificationException.
     */
    @Override
    public final void notifyObservers() {
        synchronized (observers) {
            for (ResultSource.Observer observer : (ArrayList<ResultSource.Observer>) observers) {
                observer.notifyObservers();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void addObserver(ResultSource.Observer observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    @Override
    public final boolean containsListener(ResultSource.Listener listener) {
        boolean contains;
        synchronized (locationListeners) {
            contains = locationListeners.contains(listener);
        }
        return contains;
    }

    /**
     * Removing the last listener can stop location updates when no observer is left. addListener
     * does not restart them.
     */
    @Override
    public final void removeListener(ResultSource.Listener listener) {
        synchronized (locationListeners) {
            locationListeners.remove(listener);
        }
        stopIfIdle();
    }

    @Override
    public final void addListener(ResultSource.Listener listener) {
        synchronized (locationListeners) {
            locationListeners.add(listener);
        }
    }

    @Override
    public final boolean containsObserver(ResultSource.Observer observer) {
        boolean contains;
        synchronized (observers) {
            contains = observers.contains(observer);
        }
        return contains;
    }

    @Override
    public final void removeObserver(ResultSource.Observer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
        stopIfIdle();
    }

    /**
     * Called from updateLocation while both this object's lock and the listeners lock are held.
     */
    public final void notifyListeners(LocationResult locationResult) {
        synchronized (locationListeners) {
            for (ResultSource.Listener listener : (ArrayList<ResultSource.Listener>) locationListeners) {
                listener.onResult(locationResult);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * The two lists are checked one after the other under their own locks. Updates stop only when
     * both lists are empty.
     */
    public final void stopIfIdle() {
        boolean active;
        synchronized (locationListeners) {
            active = !locationListeners.isEmpty();
        }
        if (!active) {
            synchronized (observers) {
                active = !observers.isEmpty();
            }
        }
        if (!active) {
            locationProvider.stop();
            Handler handler = timer.handler;
            (handler == null ? null : handler).removeCallbacksAndMessages(null);
        }
    }

    /**
     * Ignores invalid results. For a valid one, it picks a rounding precision, rounds the
     * coordinates, re-arms expiry, and publishes the rounded result.
     */
    public final void updateLocation(LocationResult newLocation) {
        Objects.toString(newLocation);

        if (!newLocation.isValid()) {
            return;
        }

        // The global default precision, used only when no coverage rule matches the point.
        int raltatiaDecimals = configProvider.getConfig().locationConfig.decimalPlaces;
        GeoTileLookup lookup = geoLookup;
        double lat = newLocation.latitude;
        double lng = newLocation.longitude;
        // The cache key is the raw coordinate pair joined by '#'. For example, latitude 51.5 and
        // longitude -0.12 give "51.5#-0.12".
        String locationKey = lat + "#" + lng;

        Object cached;
        synchronized (lookup.cache) {
            cached = lookup.cache.entries.get(locationKey);
        }
        ResolutionRule bestTile = (ResolutionRule) cached;
        resolve:
        {
            if (bestTile == null) {
                Coordinate coordinate = new Coordinate(lat, lng);
                List rules = lookup.configRepository.getConfig().locationResolution.rules;

                if (rules.isEmpty()) {
                    synchronized (lookup.cache) {
                        lookup.cache.entries.put(locationKey, null);
                    }
                } else {
                    ArrayList shortlist = new ArrayList<>();
                    candidates:
                    for (ResolutionRule candidate : (List<ResolutionRule>) rules) {
                        for (String tileRef : candidate.tileRefs) {
                            List areas = (List) ((Map) lookup.tilesByRef.getValue()).get(tileRef.toLowerCase(Locale.ROOT));
                            if (areas != null && !areas.isEmpty()) {
                                areaLoop:
                                for (CoveragePolygon area : (List<CoveragePolygon>) areas) {
                                    if (!GeoTileLookup.isInside(coordinate, area.outline)) {
                                        continue;
                                    }
                                    // A point inside one of the polygon's holes does not match it.
                                    ArrayList holes = area.holes;
                                    if (!holes.isEmpty()) {
                                        for (List hole : (ArrayList<List>) holes) {
                                            if (GeoTileLookup.isInside(coordinate, hole)) {
                                                continue areaLoop;
                                            }
                                        }
                                    }
                                    shortlist.add(candidate);
                                    continue candidates;
                                }
                            }
                        }
                    }

                    if (!shortlist.isEmpty()) {
                        // Pick the matching rule with the fewest decimal places.
                        Iterator it = shortlist.iterator();
                        if (it.hasNext()) {
                            Object best = it.next();
                            if (it.hasNext()) {
                                int bestDecimals = ((ResolutionRule) best).decimalPlaces;
                                do {
                                    Object nextTile = it.next();
                                    int nextDecimals = ((ResolutionRule) nextTile).decimalPlaces;
                                    // The comparison is strict, so ties keep the earliest rule.
                                    // Example: matching rules with 3, 2 and 2 decimals select the
                                    // first rule that has 2.
                                    if (bestDecimals > nextDecimals) {
                                        best = nextTile;
                                        bestDecimals = nextDecimals;
                                    }
                                } while (it.hasNext());
                            }
                            bestTile = (ResolutionRule) best;
                            Objects.toString(bestTile);
                            synchronized (lookup.cache) {
                                lookup.cache.entries.put(locationKey, bestTile);
                            }
                            break resolve;
                        }
                        okio.internal.ThrowUtil.throwNoSuchElement();
                        return;
                    }
                    synchronized (lookup.cache) {
                        lookup.cache.entries.put(locationKey, null);
                    }
                }
                bestTile = null;
            } else {
                bestTile.toString();
            }
        }

        Objects.toString(bestTile);

        // -1 marks that no rule matched, which hands the choice to the global value.
        int decimals = bestTile != null ? bestTile.decimalPlaces : -1;

        int truncateDecimals;
        if (decimals == -1) {
            truncateDecimals = raltatiaDecimals;
        } else {
            truncateDecimals = decimals;
        }

        // A negative precision skips rounding. The double goes through String.valueOf so HALF_UP
        // acts on its decimal text. Example: precision 2 and latitude 51.50734 give 51.51.
        if (truncateDecimals > -1) {
            newLocation = LocationResult.copy(newLocation, new BigDecimal(String.valueOf(newLocation.latitude)).setScale(truncateDecimals, RoundingMode.HALF_UP).doubleValue(), new BigDecimal(String.valueOf(newLocation.longitude)).setScale(truncateDecimals, RoundingMode.HALF_UP).doubleValue(), 32764);
        }

        synchronized (this) {
            LocationExpiryTimer timerLock = timer;
            (timerLock.handler == null ? null : timerLock.handler).removeCallbacksAndMessages(null);
            TaskRunnable task = new TaskRunnable(1, newLocation, timerLock);
            long delay = timerLock.configRepository.getConfig().locationConfig.expiryDelayMs;
            Handler toPost = timerLock.handler;
            (toPost == null ? null : toPost).postDelayed(task, delay);
            if (!newLocation.isValid()) {
                newLocation = location;
            }
            location = newLocation;
            notifyListeners(location);
            // The location is saved only when the feature flag is enabled. Encoding or storage
            // failures are swallowed so that the in-memory update still completes.
            if (featureFlags.isEnabled()) {
                try {
                    String encoded = (String) locationCodec.encode(newLocation);
                    preferences.putString("key_last_location", encoded);
                } catch (Exception e) {
                    // Storing the last location is best effort.
                    Objects.toString(newLocation);
                }
            }
            // The network state provider is told to update only after listeners have seen the new
            // location.
            reporter.update();
            Unit unit = Unit.INSTANCE;
        }
    }
}
