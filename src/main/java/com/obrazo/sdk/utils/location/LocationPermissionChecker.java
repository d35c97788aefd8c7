package com.obrazo.sdk.utils.location;

import android.content.Context;

final class LocationPermissionChecker {
    public final Context context;

    LocationPermissionChecker(Context context) {
        this.context = context;
    }
}
