/*
 * Logs prefix directly followed by message, with no separator, at debug level on the given ALog
 * under tag.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

public abstract class LogHelper3 {
    public static void logMessage(String prefix, String message, ALog aLog, String tag) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(message);
        aLog.d(tag, stringBuilder.toString());
    }
}
