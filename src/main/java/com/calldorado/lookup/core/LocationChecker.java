/*
 * Decides whether a recent location can be used and holds the collaborators needed to get one: a
 * config provider, a location source, session state, cluster settings and a data provider. The
 * six-argument constructor takes the data provider directly, while the other builds it with
 * WifiControllerFactory from the context and a diagnostic flag. Of these fields, hasRecentLocation
 * reads only the context and the provider's store database.
 */
package com.calldorado.lookup.core;

import android.content.Context;

import com.calldorado.lookup.common.config.remote.source.ConfigSource;
import com.calldorado.lookup.data2.AndroidCompat;
import com.calldorado.lookup.connectivity.DataProvider;
import com.calldorado.lookup.connectivity.LocationSource;
import com.calldorado.lookup.connectivity.WifiControllerFactory;
import com.calldorado.lookup.connectivity.provider.LocationProvider;
import com.calldorado.lookup.core4.LocationSample;
import com.calldorado.lookup.core4.SessionSource;
import com.calldorado.lookup.core4.SessionState;
import com.calldorado.lookup.core4.cluster.ClusterSettings;
import com.calldorado.lookup.dao.ReminderConfig;
import com.calldorado.lookup.scan.cluster.util.ClusterConstants;

import kotlin.collections.CollectionsKt;

public final class LocationChecker {
    public LocationChecker(Context context, ReminderConfig provider, LocationSource store, SessionState repository, ClusterConstants prefs, DataProvider database) {
        this.context = context;
        this.telephony = provider;
        this.store = store;
        this.repository = repository;
        this.prefs = prefs;
        this.database = database;
    }

    // True when a location permission is granted and the latest stored sample is less than about two days old.
    public final boolean hasRecentLocation() {
        // Either permission is enough; if neither is granted, the stored samples are not read at
        // all.
        if (!AndroidCompat.hasPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") && !AndroidCompat.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            return false;
        }
        // At most one latest row is requested; an empty result gives null, which leads to false.
        // The cast works because telephony holds the ReminderConfig passed to the constructor.
        LocationSample sample = (LocationSample) CollectionsKt.firstOrNull(((ReminderConfig) telephony).store.database().locations.getLatest(1));
        // 173071590 ms is about 48.08 hours, so a sample stamped 47 hours ago (169200000 ms)
        // passes and one stamped 49 hours ago fails. A timestamp in the future gives a negative
        // age and also passes.
        return sample != null && System.currentTimeMillis() - sample.timestamp < 173071590L;
    }

    public LocationChecker(Context context, ReminderConfig provider, LocationSource store, boolean diagMode, SessionState repository, ClusterConstants prefs) {
        // Builds the DataProvider from the context and diagMode, then passes it to the main
        // constructor.
        this(context, provider, store, repository, prefs, WifiControllerFactory.create(context, diagMode));
    }

    public final Context context;
    public final ClusterSettings prefs;
    public final SessionSource repository;
    public final DataProvider database;
    /**
     * Holds the ReminderConfig under the wider ConfigSource type, so hasRecentLocation must cast
     * it back.
     */
    public final ConfigSource telephony;
    public final LocationProvider store;
}
