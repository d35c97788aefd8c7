/*
 * Appends text to the caller's builder, then debug-logs the builder's whole contents under the
 * tag.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

public abstract class LogAppender {
    public static void appendAndDebug(StringBuilder sb, String text, ALog aLog, String tag) {
        sb.append(text);
        aLog.d(tag, sb.toString());
    }
}
