/*
 * A JSONObject that, given an action, runs it on itself while being constructed.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class JsonBuilder2 extends JSONObject {
   public JsonBuilder2(Function1 builderAction) {
      builderAction.invoke(this);
   }

   public JsonBuilder2() {
   }
}
