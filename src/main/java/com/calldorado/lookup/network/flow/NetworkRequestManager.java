/*
 * Builds cold flows of network events for VPN, Wi-Fi and cellular connections and delegates state
 * queries to a NetworkStateChecker. requestFlow is the single gate: it checks two Function0 flags
 * when a flow is built and returns either a callbackFlow driven by a NetworkCallbackProducer or an
 * empty flow. Each public flow method builds a NetworkRequest, drops the first emission and wraps
 * the result in a flow type with its own collector.
 */
package com.calldorado.lookup.network.flow;

import android.net.NetworkRequest;

import com.calldorado.lookup.data.contract.NetworkManagerContract;
import com.calldorado.lookup.model.state.ConnectionState;
import com.calldorado.lookup.model.event.CallDetailsEvent;
import com.calldorado.lookup.model.RequestResult;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.net.transport.cellular.CellularTransport;
import com.calldorado.lookup.telephony.cellular.CellularConfig;
import com.calldorado.lookup.core.DefaultPolicy;
import com.calldorado.lookup.core.DefaultOptions;
import com.calldorado.lookup.support.bluetooth.NetworkConfig;
import com.calldorado.lookup.connectivity.NetworkStateChecker;
import com.calldorado.lookup.connectivity.DataProvider;
import com.calldorado.lookup.core4.state.info.NetworkInfoState;
import com.calldorado.lookup.core4.event.OtherEvent;
import com.calldorado.lookup.core4.event.sub.SubEvent2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class NetworkRequestManager implements NetworkManagerContract, DataProvider {
   public final Function0 enabledCheck;
   public final NetworkConfig networkConfig;
   public final DataProvider dataProvider;
   public final Lazy lazyValue;
   /**
    * Starts false; the shown methods never read or change it.
    */
   public final AtomicBoolean registered;
   public final MutableSharedFlow events;
   public final Function0 featureCheck;
   /**
    * volatile so that a write on one thread is seen by reads on other threads without locking.
    */
   public volatile boolean hasConnectivity;

   public NetworkRequestManager(Function0 enabledCheck, NetworkConfig networkConfig, NetworkStateChecker stateChecker) {
      super();
      this.enabledCheck = enabledCheck;
      this.networkConfig = networkConfig;
      this.dataProvider = stateChecker;
      // The looper provider runs only on first access of lazyValue and not during construction.
      this.lazyValue = LazyKt.lazy(HandlerLooperProviderKt.getGetThreadLooper());
      this.registered = new AtomicBoolean(false);
      // replay 1 with no extra buffer: a new collector first receives the latest value, and emit
      // suspends once that single slot is full with a slow collector.
      this.events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
      this.featureCheck = AlwaysTrueProviderKt.getPlatformNotSupportedBodyProvider();
   }

   // Yields an empty flow unless both checks pass.
   public static Flow requestFlow(NetworkRequestManager manager, NetworkRequest request, Pair pair) {
      Function1 mapper = IgnoreResultLambdaKt.getBackpressure();
      // The checks run when the flow is built and not when it is collected, so a flow built while
      // enabled keeps working even if the flag turns false later. && skips enabledCheck whenever
      // featureCheck returns false.
      if ((Boolean) manager.featureCheck.invoke() && (Boolean) manager.enabledCheck.invoke()) {
         // callbackFlow is cold: each collector starts its own NetworkCallbackProducer, which
         // receives the mapper, the pair, this manager and the request.
         return FlowKt.callbackFlow(new NetworkCallbackProducer(mapper, pair, manager, request, null));
      }
      // emptyFlow completes at once with no values, so each wrapper below completes without
      // emitting anything.
      return FlowKt.emptyFlow();
   }

   /**
    * The five overrides below forward directly to the NetworkStateChecker passed to the
    * constructor, without caching.
    */
   @Override
   public final NetworkInfoState getSnapshot() {
      return this.dataProvider.getSnapshot();
   }

   @Override
   public final CallDetailsEvent getSettings() {
      return this.dataProvider.getSettings();
   }

   @Override
   public final RequestResult resolve(LookupRequest request) {
      return this.dataProvider.resolve(request);
   }

   @Override
   public final Object resolveSuspend(LookupRequest request, Continuation continuation) {
      return this.dataProvider.resolveSuspend(request, continuation);
   }

   @Override
   public final ConnectionState getDataSource() {
      return this.dataProvider.getDataSource();
   }

   public final ConnectedFlow vpnFlow() {
      // VPN transport (4), without NOT_VPN (15), with INTERNET (12); the result is passed through drop
      Flow flow = requestFlow(this, new NetworkRequest.Builder().addTransportType(4).removeCapability(15).addCapability(12).build(), TuplesKt.to(SubEvent2.INSTANCE, OtherEvent.INSTANCE));
      // drop(flow, 1) discards the first value: if the callbacks produce A, B, C, the
      // ConnectedFlow collector sees B and C only. For an empty flow it sees nothing.
      return new ConnectedFlow(FlowKt.drop(flow, 1));
   }

   /**
    * Each call builds a new request and a new cold flow, so two collectors register two separate
    * callbacks.
    */
   public final CellFlow wifiFlow() {
      // Wi-Fi transport (1) with INTERNET (12); the result is passed through drop
      Flow flow = requestFlow(this, new NetworkRequest.Builder().addTransportType(1).addCapability(12).build(), TuplesKt.to(CellularTransport.INSTANCE, CellularConfig.INSTANCE));
      // If the upstream emits A, B, C, the CellFlow collector sees B and C only.
      return new CellFlow(FlowKt.drop(flow, 1));
   }

   public final MappedTypeFlow cellularFlow() {
      // Cellular transport (0) with INTERNET (12); the result is passed through drop
      Flow flow = requestFlow(this, new NetworkRequest.Builder().addTransportType(0).addCapability(12).build(), TuplesKt.to(DefaultPolicy.INSTANCE, DefaultOptions.INSTANCE));
      // If the upstream emits A, B, C, the MappedTypeFlow collector sees B and C only.
      return new MappedTypeFlow(FlowKt.drop(flow, 1));
   }
}
