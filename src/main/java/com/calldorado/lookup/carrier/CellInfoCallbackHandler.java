/*
 * Turns the one-shot telephony cell-info request into a coroutine result: the caller supplies a
 * CompletableDeferred, and the first callback to fire completes it with a list. Callers await that
 * deferred.
 */
package com.calldorado.lookup.carrier;

import android.telephony.TelephonyManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CompletableDeferred;

public final class CellInfoCallbackHandler extends TelephonyManager.CellInfoCallback {
   public final CompletableDeferred deferred;

   public CellInfoCallbackHandler(CompletableDeferred deferred) {
      this.deferred = deferred;
   }

   @Override
   public final void onCellInfo(List cellInfo) {
      // CompletableDeferred accepts only the first complete call, so a later report or error after
      // this one changes nothing.
      this.deferred.complete(cellInfo);
   }

   // Errors complete the result with an empty list.
   @Override
   public final void onError(int errorCode, Throwable detail) {
      // errorCode and detail are dropped, so an awaiting caller cannot tell a failed request from
      // a report with no cells.
      this.deferred.complete(CollectionsKt.emptyList());
   }
}
