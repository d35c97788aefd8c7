package com.obrazo.sdk.utils.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stores a successful one-shot fused lookup on the provider. The target must be a
 * LocationProviderFusedCallback.
 */
public final class LastLocationSuccessListener implements OnSuccessListener
{
    public final int mode;
    public final LocationCallback target;

    public LastLocationSuccessListener(LocationCallback callback, int mode) {
        this.mode = mode;
        target = callback;
    }

    @Override
    public final void onSuccess(Object result)
    {
        Location location = (Location) result;
        // Mode 0 is the last-known lookup and 1 the current-location lookup. Both store only
        // non-null fixes, so a null answer keeps the earlier fix.
        switch(mode) {
            case 0:
                if (location != null) {
                    ((LocationProviderFusedCallback) this.target).provider.fusedLocation = location;
                }
                return;
            default:
                if (location != null) {
                    ((LocationProviderFusedCallback) this.target).provider.fusedLocation = location;
                }
                return;
        }
    }
}
