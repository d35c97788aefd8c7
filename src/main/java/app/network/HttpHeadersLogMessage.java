/*
 * Builds an HTTP log line from a request task when invoked: kind 0 shows the connection's headers,
 * and any other kind shows the request body decoded as UTF-8, or empty text when the body is null
 * or empty.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class HttpHeadersLogMessage implements Function0 {
   // Selects which log message is produced
   public final int kind;
   public final HttpRequestTask task;

   public HttpHeadersLogMessage(HttpRequestTask task, int kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      HttpRequestTask task = this.task;
      switch (kind) {
         case 0:
            return "Http : Headers : " + task.getConnect().getHeaders();
         default:
            return "Http : req=" + BodyDecoder.decodeUtf8(task.getConnect().getBody());
      }
   }
}
