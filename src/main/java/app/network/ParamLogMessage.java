/*
 * Builds a name=value log line for a parsed response parameter when invoked: kind 0 labels it a
 * config param and any other kind a stat param, and a null name or value prints as "null".
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ParamLogMessage implements Function0 {
   // Selects which log message is produced
   public final int kind;
   public final String name;
   public final Object value;

   public ParamLogMessage(String name, Object value, int kind) {
      this.kind = kind;
      this.name = name;
      this.value = value;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      switch(kind){
         case 0:
            return "parseConfigResponse: config param: "+(this.name)+"="+(this.value);
         default:
            return "parseStatsResponse: stat param: "+(this.name)+"="+(this.value);
      }
   }
}
