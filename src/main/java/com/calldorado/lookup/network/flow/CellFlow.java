/*
 * Lazy wrapper: no work happens until collect is called, and each call collects the upstream once
 * more for that collector alone.
 */
package com.calldorado.lookup.network.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream, handing each value to a YnFilterCollector wrapped around the
 * caller's collector.
 */
public final class CellFlow implements Flow {
   public final Flow upstream;

   public CellFlow(Flow flow) {
      this.upstream = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new YnFilterCollector(collector), continuation);
      // COROUTINE_SUSPENDED must pass through unchanged, or the caller would resume early;
      // otherwise Unit marks normal completion.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
