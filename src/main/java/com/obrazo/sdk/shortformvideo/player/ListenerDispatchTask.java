/*
 * Reports bridge or page-client events to player listeners as Runnables that can be posted to the
 * main thread. The constructor that is used decides which listener set is read and which callback
 * runs. Bridge kinds read listeners through the bridge's player. The page-client kind reads the
 * owning player's listeners field through getPlayer().
 */
package com.obrazo.sdk.shortformvideo.player;

import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;

import java.util.Iterator;

public final class ListenerDispatchTask implements Runnable {
   /**
    * 0, 1 and 2 pick the bridge cases. Any other value, not just 3, falls to the default branch.
    */
   public final int kind;
   /**
    * This holds a bridge for kinds 0 to 2 and a PageLoadClient otherwise. run casts it by kind, so
    * a mismatched pair throws ClassCastException.
    */
   public final Object source;

   /**
    * Kind 0 calls onBridgeEvent on every listener.
    */
   public ListenerDispatchTask(ShortFormVideoPlayerBridge bridge) {
      this.kind = 0;
      this.source = bridge;
   }

   // The kind picks which listener callback runs; kind 3 comes from a page client, the others from the bridge.
   @Override
   public final void run() {
      int currentKind = this.kind;
      Iterator iterator;
      Object client;
      switch (currentKind) {
         case 0:
            iterator = ((ShortFormVideoPlayerBridge) this.source).player.getListeners().iterator();

            while(iterator.hasNext()) {
               ((ShortFormVideoPlayerListener)iterator.next()).onBridgeEvent();
            }
            break;
         case 1:
            iterator = ((ShortFormVideoPlayerBridge) this.source).player.getListeners().iterator();

            while(iterator.hasNext()) {
               ((ShortFormVideoPlayerListener)iterator.next()).getClass();
            }
            break;
         case 2:
            iterator = ((ShortFormVideoPlayerBridge) this.source).player.getListeners().iterator();

            while(iterator.hasNext()) {
               ((ShortFormVideoPlayerListener)iterator.next()).onBridgeStateEvent();
            }
            break;
         default:
            client = this.source;
            // This set is backed by ConcurrentHashMap, so listeners added or removed during this
            // loop do not cause ConcurrentModificationException.
            iterator = ((WebViewShortFormVideoPlayer.PageLoadClient)client).getPlayer().listeners.iterator();

            while(iterator.hasNext()) {
               ((ShortFormVideoPlayerListener)iterator.next()).getClass();
            }
            break;
      }
   }

   /**
    * Kind 1 is fixed here.
    */
   public ListenerDispatchTask(ShortFormVideoPlayerBridge bridge, double value) {
      this.kind = 1;
      this.source = bridge;
   }

   /**
    * The caller chooses the kind. shouldInterceptRequest passes 3 with a PageLoadClient as the
    * source.
    */
   public ListenerDispatchTask(Object source, int kind, String url) {
      this.kind = kind;
      this.source = source;
   }
}
