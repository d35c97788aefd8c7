/*
 * Builds a status-code log line when invoked by appending the value to a prefix chosen by kind;
 * kinds 0 and 1 give the same HTTP prefix.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import unnamed.UrlJoiner;

public final class StatusCodeLogMessage implements Function0 {
   // Selects which log message is produced
   public final int kind;
   public final int value;

   public StatusCodeLogMessage(int value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      int value = this.value;
      String message;
      switch (kind) {
         case 0:
            message = "Http : Response Status Code : ";
            break;
         case 1:
            message = "Http : Response Status Code : ";
            break;
         default:
            // Any other kind uses this prefix, so value 500 with kind 2 gives "parseStatsResponse:
            // stat response failed with code 500".
            message = "parseStatsResponse: stat response failed with code ";
      }

      return message + value;
   }
}
