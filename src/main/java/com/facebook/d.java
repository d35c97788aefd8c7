package com.facebook;

import com.raltatia.FusedLocationHelper;
import com.raltatia.LocationResult;
import com.raltatia.LocationTracker;

/**
 * Posted steps of the network-test SDK; 26 hands a mapped location to the helper's tracker.
 */
public final class d implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public d(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 26) {
            LocationTracker tracker = ((FusedLocationHelper) owner).listener;
            if (tracker != null) {
                tracker.updateLocation((LocationResult) value);
            }
        }
    }
}
