/*
 * Builds a response log line when invoked: kind 0 shows the body decoded as UTF-8, and any other
 * kind reports whether the status code counts as ok.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ResponseLogMessage implements Function0 {
   // Selects which log message is produced
   public final int kind;
   public final Response response;

   public ResponseLogMessage(Response response, int kind) {
      this.kind = kind;
      this.response = response;
   }

   @Override
   public Object invoke() {
      int code = this.kind;
      Response response = this.response;
      switch (code) {
         case 0:
            return "Http : Response Body : " + BodyDecoder.decodeUtf8(response.getData());
         default:
            code = response.getStatus();
            boolean isOk;
            // Codes from 200 through 300 count as ok, so 204 and 300 give true while 301 and 404
            // give false.
            if (200 <= code && code < 301) {
               isOk = true;
            } else {
               isOk = false;
            }

            return "on config response: is response ok = " + isOk;
      }
   }
}
