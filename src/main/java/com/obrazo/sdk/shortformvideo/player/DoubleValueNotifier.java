/*
 * A Runnable that captures one double when it is built and, when run, passes it to onBridgeValue
 * on each listener of the bridge's player, in the listener set's iteration order.
 */
package com.obrazo.sdk.shortformvideo.player;

import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;

import java.util.Iterator;

public final class DoubleValueNotifier implements Runnable {
   public final ShortFormVideoPlayerBridge bridge;
   public final double value;

   public DoubleValueNotifier(ShortFormVideoPlayerBridge bridge, double value) {
      this.bridge = bridge;
      this.value = value;
   }

   @Override
   public final void run() {
      Iterator iterator = this.bridge.player.getListeners().iterator();

      while(iterator.hasNext()) {
         ((ShortFormVideoPlayerListener)iterator.next()).onBridgeValue(this.value);
      }

   }
}
