/*
 * Builds the log text for a JSON parse error when invoked. Kind 0 gives a fixed user-segmentation
 * message with the exception appended, while kinds 1 to 5 each hand the exception to a different
 * StatsUtils describer. Any kind outside 0 to 5, negatives included, ends in the flow-group-object
 * describer.
 */
package app.network;

import com.pelririx.android.stats.StatsUtils;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public final class JsonErrorLogMessage implements Function0 {
   // Selects which log message is produced
   public final int kind;
   public final JSONException exception;

   public JsonErrorLogMessage(JSONException exception, int kind) {
      this.kind = kind;
      this.exception = exception;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      JSONException exception = this.exception;
      switch (kind) {
         case 0:
            return "user-segmentation json is not a valid JSON object, exception = " + exception;
         case 1:
            return StatsUtils.describeTierParseError(exception);
         case 2:
            return StatsUtils.describeFlowJsonError(exception);
         case 3:
            return StatsUtils.describeTierGroupStringError(exception);
         case 4:
            return StatsUtils.describeFlowGroupStringError(exception);
         case 5:
            return StatsUtils.describeTierGroupObjectError(exception);
         default:
            return StatsUtils.describeFlowGroupObjectError(exception);
      }
   }
}
