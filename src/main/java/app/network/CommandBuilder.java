/*
 * Builds the request body {"command": {"config": {...}}} by running a kind 0 StatsPayloadFiller
 * over a fresh JsonBuilder2 and nesting the result under "command".
 */
package app.network;

import android.content.Context;

import org.json.JSONException;

public abstract class CommandBuilder {
   public static boolean active;
   public static boolean enabled;
   public static long timestamp;

   public static JsonBuilder2 buildCommand(Context context, String clickReferrer, String advertisingId, String appClientId, String appId) {
      try {
         JsonBuilder2 builderAction = new JsonBuilder2();
         // Null ids, referrer or advertising id are passed through unchanged, and the filler then
         // takes each missing one from stored preferences.
         StatsPayloadFiller builderAction2 = new StatsPayloadFiller(context, appClientId, appId, clickReferrer, advertisingId, 0);
         JsonBuilder2 builderAction3 = new JsonBuilder2();
         builderAction2.invoke(builderAction3);
         builderAction.put("command", builderAction3);
         return builderAction;
      } catch (JSONException exception) {
         // A JSONException from put leaves as an unchecked throw; the throw keyword only satisfies
         // the compiler, since sneakyThrow never returns.
         throw sneakyThrow(exception);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
