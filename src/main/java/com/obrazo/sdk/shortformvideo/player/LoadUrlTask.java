/*
 * A Runnable that loads a URL into the player and installs a new PageLoadClient for the given
 * selector.
 */
package com.obrazo.sdk.shortformvideo.player;

public final class LoadUrlTask implements Runnable {
   public final WebViewShortFormVideoPlayer player;
   public final String url;
   public final String selector;

   public LoadUrlTask(WebViewShortFormVideoPlayer player, String url, String selector) {
      this.player = player;
      this.url = url;
      this.selector = selector;
   }

   @Override
   public final void run() {
      int defaultValue = WebViewShortFormVideoPlayer.DEFAULT_VALUE;
      WebViewShortFormVideoPlayer target = this.player;
      target.loadUrl(this.url);
      // A new client per load starts with injected false, so each load gets its own single script
      // injection.
      target.setWebViewClient(target.new PageLoadClient(this.selector));
   }
}
