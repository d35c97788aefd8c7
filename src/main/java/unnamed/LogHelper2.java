/*
 * Appends a boolean to the builder and logs the builder's full text under the tag.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

public abstract class LogHelper2 {

    public static void appendBoolAndLog(StringBuilder sb, boolean b, ALog log, String tag) {
        sb.append(b);
        log.d(tag, sb.toString());
    }
}
