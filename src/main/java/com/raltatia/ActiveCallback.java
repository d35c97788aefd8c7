package com.raltatia;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Hands the fused client's fixes to the helper.
 */
public class ActiveCallback extends LocationCallback {
    public final FusedLocationHelper helper;

    public ActiveCallback(FusedLocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        helper.onLocationResult(locationResult);
    }
}
