/*
 * Forwards network events into a channel held by NetworkCallbackHandler. A capabilities change
 * sends the handler's config object, and a lost network sends its request object.
 */
package com.calldorado.lookup.data;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.calldorado.lookup.core.base.BaseConfig;
import com.calldorado.lookup.core4.BaseRequest;
import com.calldorado.lookup.network.flow.NetworkCallbackHandler;

import kotlinx.coroutines.channels.ChannelsKt;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkCallbackHandler state;

    public NetworkStateCallback(NetworkCallbackHandler state) {
        super();
        this.state = state;
    }

    /**
     * The element sent depends only on the handler, not on network or capabilities, so consumers
     * learn that a change happened but not what changed. trySendBlocking blocks this callback
     * thread until the channel accepts the element or is closed.
     */
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        NetworkCallbackHandler handler = this.state;
        BaseConfig config = handler.config;

        ChannelsKt.trySendBlocking(handler.scope, config);
    }

    @Override
    public final void onLost(Network network) {
        NetworkCallbackHandler handler = this.state;
        BaseRequest metadata = handler.request;

        ChannelsKt.trySendBlocking(handler.scope, metadata);
    }
}
