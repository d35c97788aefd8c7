/*
 * Builds one of two log texts from a JSON response when invoked; dispatchEventAttempts only
 * chooses the text, with 0 reporting the "ret" code as a failure and any other value printing the
 * whole response.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlJoiner;

public final class ConfigResponseLogMessage implements Function0 {
   public final int dispatchEventAttempts;
   public final JSONObject response;

   public ConfigResponseLogMessage(JSONObject response, int dispatchEventAttempts) {
      this.dispatchEventAttempts = dispatchEventAttempts;
      this.response = response;
   }

   @Override
   public Object invoke() {
      try {
         switch (this.dispatchEventAttempts) {
            case 0:
               // getInt throws JSONException when "ret" is missing or not numeric, and invoke
               // rethrows it unchecked; {"ret": 3} gives "parseConfigResponse: config response
               // failed with code 3".
               int code = this.response.getInt("ret");
               return "parseConfigResponse: config response failed with code " + code;
            default:
               return "stat response : res=" + this.response;
         }
      } catch (JSONException exception) {
         throw sneakyThrow(exception);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
