package com.raltatia;

import android.os.Build;

public final class ApiLevelCheck {

    public boolean isApi24OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public boolean isApi29OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * ContentProviderClient.close exists from API 24; release before that.
     */
    public boolean canCloseClient() {
        return isApi24OrAbove();
    }
}
