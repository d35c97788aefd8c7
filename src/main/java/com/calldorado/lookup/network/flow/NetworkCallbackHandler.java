/*
 * Ties one ConnectivityManager network callback to a coroutine producer scope and a config and
 * request pair. The callback is built once here and handed out through getNetworkCallback.
 */
package com.calldorado.lookup.network.flow;

import android.net.ConnectivityManager;

import com.calldorado.lookup.data.NetworkStateCallback;
import com.calldorado.lookup.core.NetworkCallbackProvider;
import com.calldorado.lookup.core.base.BaseConfig;
import com.calldorado.lookup.core4.BaseRequest;

import kotlin.Pair;

import kotlinx.coroutines.channels.ProducerScope;

public final class NetworkCallbackHandler implements NetworkCallbackProvider {
   public final ProducerScope scope;
   public final BaseConfig config;
   public final BaseRequest request;
   public final NetworkStateCallback callback;

   public NetworkCallbackHandler(Pair pair, ProducerScope scope) {
      super();
      this.scope = scope;
      // The pair must hold a BaseConfig first and a BaseRequest second; any other types throw
      // ClassCastException here.
      this.config = (BaseConfig) pair.getFirst();
      this.request = (BaseRequest) pair.getSecond();
      // Built last, after every field is set, because the callback receives this instance.
      // getNetworkCallback always returns this same object.
      this.callback = new NetworkStateCallback(this);
   }

   @Override
   public final ConnectivityManager.NetworkCallback getNetworkCallback() {
      return this.callback;
   }
}
