/*
 * Adapts a MutableSharedFlow so that each collector receives its values through a
 * SharedEventCollector. Collection starts only when collect is called.
 */
package com.calldorado.lookup.network.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedEventFlow implements Flow {
   public final Flow upstream;

   public SharedEventFlow(MutableSharedFlow flow) {
      this.upstream = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // A shared flow never completes, so this call ends only through cancellation or an exception
      // thrown by the collector.
      Object result = this.upstream.collect(new SharedEventCollector(collector), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
