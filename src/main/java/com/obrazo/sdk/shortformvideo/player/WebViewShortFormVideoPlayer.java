/*
 * A WebView that hosts a web page with a video and lets Java code drive it and hear from it. The
 * constructor exposes a bridge object to page scripts and turns on JavaScript, DOM storage and
 * autoplay. Scripts and callbacks are posted through a main-looper Handler. After a load finishes,
 * PageLoadClient injects a script built from an embedded template and a CSS selector, once per
 * client. It posts a PlayerTask for each load, HTTP or SSL error. For each request URL that looks
 * like video, it posts a ListenerDispatchTask that walks the shared listener set. setVolume clamps
 * its input and sends it to the page as a script call.
 */
package com.obrazo.sdk.shortformvideo.player;

import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrazo.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WebViewShortFormVideoPlayer extends WebView {
   public static final int DEFAULT_VALUE;
   /**
    * Listeners may be added or removed from any thread while a posted task iterates the set, with
    * no ConcurrentModificationException. The set also ignores duplicate registrations.
    */
   public final Set<ShortFormVideoPlayerListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
   /**
    * Bound to the main looper, so work posted from WebView callbacks that run off the main thread,
    * such as shouldInterceptRequest, still runs on the main thread.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());

   static {
      DEFAULT_VALUE = 0;
   }

   public WebViewShortFormVideoPlayer(Context context) {
      // This passes no attribute set and no default style.
      super(context, null, 0);
      // The bridge holds this player. It becomes reachable from page scripts only through the
      // addJavascriptInterface call at the end of the constructor.
      ShortFormVideoPlayerBridge bridge = new ShortFormVideoPlayerBridge(this);
      WebSettings settings = this.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setAllowFileAccess(true);
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);
      // 2 is WebSettings.LOAD_NO_CACHE, so resources come from the network and not from the cache.
      settings.setCacheMode(2);
      // This lets page scripts start playback without a user tap.
      settings.setMediaPlaybackRequiresUserGesture(false);
      // This default client is replaced by a PageLoadClient whenever a LoadUrlTask runs. Until
      // then, no script is injected and no errors are forwarded.
      this.setWebViewClient(new WebViewClient());
      this.setWebChromeClient(new WebChromeClient());
      // Page JavaScript reaches the bridge as window.AndroidBridge. The bridge's annotated public
      // methods can then be called from the page.
      this.addJavascriptInterface(bridge, "AndroidBridge");
   }

   /**
    * The runnable is always queued and runs later, even when the caller is already on the main
    * thread.
    */
   public final void runOnMainThread(Runnable runnable) {
      this.handler.post(runnable);
   }

   public final void runScript(String script) {
      // The script goes into a PlayerTask of kind 4 and is queued on the main looper, not run
      // inline.
      PlayerTask task = new PlayerTask(4, this, script);
      this.handler.post(task);
   }

   public Set<ShortFormVideoPlayerListener> getListeners() {
      return this.listeners;
   }

   public void setVolume(float volume) {
      // Clamping keeps the value in 0 to 1. For example, 1.5 becomes 1.0, -0.2 becomes 0.0 and 0.5
      // stays 0.5.
      float clamped = Math.max(0.0F, Math.min(volume, 1.0F));
      StringBuilder builder = new StringBuilder();
      builder.append("setVolume(");
      builder.append(clamped);
      // For 0.5 the script text is "setVolume(0.5);". It calls a global setVolume function in the
      // page.
      builder.append(");");
      this.runScript(builder.toString());
   }

   public static enum ErrorDomain {
      RECEIVE,
      HTTP_RECEIVE,
      SSL;
   }

   /**
    * As an inner class it reaches the owning player directly to run scripts, post tasks and expose
    * it through getPlayer.
    */
   public class PageLoadClient extends WebViewClient {
      /**
       * An empty string picks the built-in default selector in onPageFinished. A null value would
       * throw at isEmpty.
       */
      public final String selector;
      /**
       * This is set once the injection script has been posted. Later onPageFinished calls on this
       * same client, for example from further page loads, skip injection.
       */
      public boolean injected = false;

      public PageLoadClient(String selector) {
         this.selector = selector;
      }

      // Gives outside tasks access to the player that owns this client.
      WebViewShortFormVideoPlayer getPlayer() {
         return WebViewShortFormVideoPlayer.this;
      }

      @Override
      public final void onPageFinished(WebView view, String url) {
         super.onPageFinished(view, url);
         if (!this.injected) {
            String videoSelector;
            if (this.selector.isEmpty()) {
               videoSelector = "video[data-testid=\"play-video\"]";
            } else {
               videoSelector = this.selector;
            }

            // The Base64 text is decoded as UTF-8 into a format template, and String.format fills
            // in the chosen selector. This happens only on the first finished load of each client.
            String script = String.format(new String(Base64.getDecoder().decode("Ly8gSFRNTCBtZXRyaWNzIHdyYXBwaW5nLiBJdCdzIGVuY29kZWQgYXMgYmFzZTY0IGFuZCBhY2Nlc3NpYmxlIHZpYSB0aGUgVmlkZW9NZXRyaWNzU2NyaXB0IGNsYXNzLgoKKGZ1bmN0aW9uKCkgewogICAgbGV0IGluaXRpYWxpemVkID0gZmFsc2U7CiAgICBmdW5jdGlvbiBnZXRUaWtUb2tWaWRlb0VsZW1lbnQoKSB7CiAgICAgICAgLy8gc2VsZWN0b3IgcmVwbGFjZWQgaW4gamF2YSB1c2luZyBhIHN0cmluZyBmb3JtYXQgY29tbWFuZC4KICAgICAgICByZXR1cm4gZG9jdW1lbnQucXVlcnlTZWxlY3RvcignJXMnKTsKICAgIH0KCiAgICBmdW5jdGlvbiBub3RpZnlBbmRyb2lkKGV2ZW50TmFtZSwgLi4uYXJncykgewogICAgICAgIGlmICh3aW5kb3cuQW5kcm9pZEJyaWRnZSAmJiB0eXBlb2Ygd2luZG93LkFuZHJvaWRCcmlkZ2VbZXZlbnROYW1lXSA9PT0gImZ1bmN0aW9uIikgewogICAgICAgICAgICB3aW5kb3cuQW5kcm9pZEJyaWRnZVtldmVudE5hbWVdKC4uLmFyZ3MpOwogICAgICAgIH0KICAgIH0KCiAgICBmdW5jdGlvbiBsb2dUb0FuZHJvaWQodHlwZSwgbWVzc2FnZSkgewogICAgICAgIGlmICh3aW5kb3cuQW5kcm9pZEJyaWRnZSAmJiB0eXBlb2Ygd2luZG93LkFuZHJvaWRCcmlkZ2UubG9nID09PSAiZnVuY3Rpb24iKSB7CiAgICAgICAgICAgIHdpbmRvdy5BbmRyb2lkQnJpZGdlLmxvZyhgWyR7dHlwZX1dICR7bWVzc2FnZX1gKTsKICAgICAgICB9CiAgICB9CgogICAgY29uc3Qgb3JpZ2luYWxMb2cgPSBjb25zb2xlLmxvZzsKICAgIGNvbnN0IG9yaWdpbmFsV2FybiA9IGNvbnNvbGUud2FybjsKICAgIGNvbnN0IG9yaWdpbmFsRXJyb3IgPSBjb25zb2xlLmVycm9yOwoKICAgIGNvbnNvbGUubG9nID0gZnVuY3Rpb24oLi4uYXJncykgewogICAgICAgIGxvZ1RvQW5kcm9pZCgiTE9HIiwgYXJncy5tYXAoYSA9PiAodHlwZW9mIGEgPT09ICJvYmplY3QiID8gSlNPTi5zdHJpbmdpZnkoYSkgOiBhKSkuam9pbigiICIpKTsKICAgICAgICBvcmlnaW5hbExvZy5hcHBseShjb25zb2xlLCBhcmdzKTsKICAgIH07CgogICAgY29uc29sZS53YXJuID0gZnVuY3Rpb24oLi4uYXJncykgewogICAgICAgIGxvZ1RvQW5kcm9pZCgiV0FSTiIsIGFyZ3MubWFwKGEgPT4gKHR5cGVvZiBhID09PSAib2JqZWN0IiA/IEpTT04uc3RyaW5naWZ5KGEpIDogYSkpLmpvaW4oIiAiKSk7CiAgICAgICAgb3JpZ2luYWxXYXJuLmFwcGx5KGNvbnNvbGUsIGFyZ3MpOwogICAgfTsKCiAgICBjb25zb2xlLmVycm9yID0gZnVuY3Rpb24oLi4uYXJncykgewogICAgICAgIGxvZ1RvQW5kcm9pZCgiRVJST1IiLCBhcmdzLm1hcChhID0+ICh0eXBlb2YgYSA9PT0gIm9iamVjdCIgPyBKU09OLnN0cmluZ2lmeShhKSA6IGEpKS5qb2luKCIgIikpOwogICAgICAgIG9yaWdpbmFsRXJyb3IuYXBwbHkoY29uc29sZSwgYXJncyk7CiAgICB9OwogICAgIGNvbnNvbGUubG9nKCJTZXQgdXAgbG9nZ2luZyB3cmFwcGVycyIpOwoKICAgIGZ1bmN0aW9uIHNldHVwRXZlbnRMaXN0ZW5lcnModmlkZW8pIHsKICAgICAgICBjb25zb2xlLmxvZygiU2V0dGluZyB1cCBldmVudCBsaXN0ZW5lcnMiKTsKICAgICAgICB2aWRlby5hZGRFdmVudExpc3RlbmVyKCJwbGF5IiwgKCkgPT4gbm90aWZ5QW5kcm9pZCgib25TdGF0ZUNoYW5nZSIsICJQTEFZIikpOwogICAgICAgIHZpZGVvLmFkZEV2ZW50TGlzdGVuZXIoInBsYXlpbmciLCAoKSA9PiBub3RpZnlBbmRyb2lkKCJvblN0YXRlQ2hhbmdlIiwgIlBMQVlJTkciKSk7CiAgICAgICAgdmlkZW8uYWRkRXZlbnRMaXN0ZW5lcigicGF1c2UiLCAoKSA9PiBub3RpZnlBbmRyb2lkKCJvblN0YXRlQ2hhbmdlIiwgIlBBVVNFRCIpKTsKICAgICAgICB2aWRlby5hZGRFdmVudExpc3RlbmVyKCJlbmRlZCIsICgpID0+IG5vdGlmeUFuZHJvaWQoIm9uU3RhdGVDaGFuZ2UiLCAiRU5ERUQiKSk7CiAgICAgICAgdmlkZW8uYWRkRXZlbnRMaXN0ZW5lcigid2FpdGluZyIsICgpID0+IG5vdGlmeUFuZHJvaWQoIm9uU3RhdGVDaGFuZ2UiLCAiQlVGRkVSSU5HIikpOwogICAgICAgIHZpZGVvLmFkZEV2ZW50TGlzdGVuZXIoInRpbWV1cGRhdGUiLCAoKSA9PiBub3RpZnlBbmRyb2lkKCJvbkN1cnJlbnRTZWNvbmQiLCB2aWRlby5jdXJyZW50VGltZSkpOwogICAgICAgIHZpZGVvLmFkZEV2ZW50TGlzdGVuZXIoImxvYWRlZG1ldGFkYXRhIiwgKCkgPT4gewogICAgICAgICAgICBub3RpZnlBbmRyb2lkKCJvblZpZGVvRHVyYXRpb24iLCB2aWRlby5kdXJhdGlvbik7CiAgICAgICAgICAgIG5vdGlmeUFuZHJvaWQoIm9uUmVhZHkiKTsKICAgICAgICB9KTsKICAgICAgICB2aWRlby5hZGRFdmVudExpc3RlbmVyKCJlcnJvciIsIChlKSA9PiBub3RpZnlBbmRyb2lkKCJvbkVycm9yIiwgZS5tZXNzYWdlIHx8ICJVbmtub3duIGVycm9yIikpOwogICAgICAgIHZpZGVvLmFkZEV2ZW50TGlzdGVuZXIoInN0YWxsZWQiLCAoKSA9PiBub3RpZnlBbmRyb2lkKCJvblN0YXRlQ2hhbmdlIiwgIlNUQUxMRUQiKSk7CiAgICB9CgogICAgZnVuY3Rpb24gaW5pdGlhbGl6ZSgpIHsKICAgICAgICAgY29uc29sZS5sb2coIkluaXRpYWxpemluZyB2aWRlbyBtZXRyaWNzIHNjcmlwdCIpOwogICAgICAgIGlmIChpbml0aWFsaXplZCkgcmV0dXJuOwogICAgICAgIGNvbnN0IHZpZGVvID0gZ2V0VGlrVG9rVmlkZW9FbGVtZW50KCk7CiAgICAgICAgaWYgKHZpZGVvKSB7CiAgICAgICAgICAgIHNldHVwRXZlbnRMaXN0ZW5lcnModmlkZW8pOwogICAgICAgICAgICBpbml0aWFsaXplZCA9IHRydWU7CiAgICAgICAgfSBlbHNlIHsKICAgICAgICAgICAgY29uc29sZS53YXJuKCJUaWtUb2sgdmlkZW8gZWxlbWVudCBub3QgZm91bmQuIik7CiAgICAgICAgfQogICAgICAgIC8vIE11dGUgdGhlIHZpZGVvIGJ5IGRlZmF1bHQKICAgICAgICBzZXRWb2x1bWUoMCk7CiAgICB9CgogICAgLy8gUHVibGljIG1ldGhvZHMgZXhwb3NlZCB0byB0aGUgQW5kcm9pZCBicmlkZ2UKICAgIHdpbmRvdy5wbGF5VmlkZW8gPSBmdW5jdGlvbigpIHsKICAgICAgICBjb25zdCB2aWRlbyA9IGdldFRpa1Rva1ZpZGVvRWxlbWVudCgpOwogICAgICAgIGNvbnNvbGUubG9nKCJQbGF5aW5nIHZpZGVvIiwgdmlkZW8pOwogICAgICAgIGlmICh2aWRlbykgewogICAgICAgICAgICB2aWRlby5wbGF5KCkuY2F0Y2goZXJyb3IgPT4gY29uc29sZS5lcnJvcigncGxheUVycm9yJywgZXJyb3IudG9TdHJpbmcoKSkpOwogICAgICAgIH0KICAgIH07CgogICAgd2luZG93LnBhdXNlVmlkZW8gPSBmdW5jdGlvbigpIHsKICAgICAgICBjb25zdCB2aWRlbyA9IGdldFRpa1Rva1ZpZGVvRWxlbWVudCgpOwogICAgICAgIGNvbnNvbGUubG9nKCJQYXVzaW5nIHZpZGVvIiwgdmlkZW8pOwogICAgICAgIGlmICh2aWRlbykgdmlkZW8ucGF1c2UoKTsKICAgIH07CgogICAgd2luZG93LnN0b3BWaWRlbyA9IGZ1bmN0aW9uKCkgewogICAgICAgIGNvbnN0IHZpZGVvID0gZ2V0VGlrVG9rVmlkZW9FbGVtZW50KCk7CiAgICAgICAgY29uc29sZS5sb2coIlN0b3BwaW5nIHZpZGVvIiwgdmlkZW8pOwogICAgICAgIGlmICh2aWRlbykgewogICAgICAgICAgICB2aWRlby5wYXVzZSgpOwogICAgICAgICAgICB2aWRlby5jdXJyZW50VGltZSA9IDA7CiAgICAgICAgfQogICAgfTsKCiAgICB3aW5kb3cuc2V0Vm9sdW1lID0gZnVuY3Rpb24obGV2ZWwpIHsKICAgICAgICBjb25zdCB2aWRlbyA9IGdldFRpa1Rva1ZpZGVvRWxlbWVudCgpOwogICAgICAgIGNvbnN0IHZvbHVtZSA9IE1hdGgubWluKE1hdGgubWF4KGxldmVsLCAwKSwgMSk7CiAgICAgICAgY29uc29sZS5sb2coIlNldHRpbmcgdm9sdW1lIHRvICIsIHZvbHVtZSwgdmlkZW8pOwoKICAgICAgICBpZiAodmlkZW8pIHsKICAgICAgICAgICAgdmlkZW8ubXV0ZWQgPSB2b2x1bWUgPT0gMDsKICAgICAgICAgICAgdmlkZW8udm9sdW1lID0gdm9sdW1lOwogICAgICAgIH0KICAgIH07CgogICAgd2luZG93LmdldFRpa1Rva1ZpZGVvRWxlbWVudCA9IGdldFRpa1Rva1ZpZGVvRWxlbWVudDsKCiAgICAvLyBJbml0aWFsaXplIHRoZSBzY3JpcHQKICAgIC8vZG9jdW1lbnQuYWRkRXZlbnRMaXN0ZW5lcigiRE9NQ29udGVudExvYWRlZCIsIGluaXRpYWxpemUpOwogICAgaW5pdGlhbGl6ZSgpOwp9KSgp"), StandardCharsets.UTF_8), videoSelector);
            int defaultValue = DEFAULT_VALUE;
            // Injection is queued on the main thread and has not run when the flag below is set.
            WebViewShortFormVideoPlayer.this.runScript(script);
            // The flag marks the script as posted, not as having run successfully.
            this.injected = true;
         }

      }

      @Override
      public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
         super.onReceivedError(view, request, error);
         // Load errors become PlayerTask kind 1, carrying the WebResourceError.
         WebViewShortFormVideoPlayer.this.runOnMainThread(new PlayerTask(1, this, error));
      }

      @Override
      public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
         super.onReceivedHttpError(view, request, response);
         // HTTP errors become PlayerTask kind 0, carrying the response.
         WebViewShortFormVideoPlayer.this.runOnMainThread(new PlayerTask(0, this, response));
      }

      @Override
      public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
         // The default WebViewClient behaviour cancels the load on an SSL error. The error is then
         // still forwarded below.
         super.onReceivedSslError(view, handler, error);
         // SSL errors become PlayerTask kind 2, carrying the SslError.
         WebViewShortFormVideoPlayer.this.runOnMainThread(new PlayerTask(2, this, error));
      }

      @Override
      public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
         String url = request.getUrl().toString();
         // The suffix checks are case-sensitive and fail when a query follows. For example,
         // "clip.mp4?x=1" and "CLIP.MP4" pass only if "video" appears elsewhere in the URL. Any
         // path containing "video", such as "/videos/list.json", matches.
         if (url.endsWith(".mp4") || url.endsWith(".webm") || url.contains("video")) {
            // This runs on a WebView background thread, so the dispatch is posted to the main
            // thread as kind 3 with this client as its source.
            WebViewShortFormVideoPlayer.this.runOnMainThread(new ListenerDispatchTask(this, 3, url));
         }

         // The request is never altered here. The superclass result lets the WebView fetch it
         // normally.
         return super.shouldInterceptRequest(view, request);
      }
   }
}
