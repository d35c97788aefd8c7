/*
 * Forwards cell-info changes from the older PhoneStateListener into a coroutine producer channel,
 * so a callbackFlow built around this listener emits each update.
 */
package com.calldorado.lookup.carrier;

import android.telephony.PhoneStateListener;

import java.util.List;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class CellInfoListener extends PhoneStateListener {
   public final ProducerScope scope;

   public CellInfoListener(ProducerScope scope) {
      this.scope = scope;
   }

   @Override
   public final void onCellInfoChanged(List cellInfo) {
      // Null and empty lists are skipped, so a collector only ever receives at least one cell.
      if (cellInfo != null && !cellInfo.isEmpty()) {
         // trySendBlocking blocks this callback thread while the channel is full and does not drop
         // the update.
         ChannelsKt.trySendBlocking(this.scope, cellInfo);
      }
   }
}
