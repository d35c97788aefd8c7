/*
 * Interface with one accessor that returns a ConnectivityManager network callback.
 */
package com.calldorado.lookup.core;

import android.net.ConnectivityManager;

public interface NetworkCallbackProvider {
    ConnectivityManager.NetworkCallback getNetworkCallback();
}
