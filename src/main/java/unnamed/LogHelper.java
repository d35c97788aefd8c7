package unnamed;

import java.util.HashMap;

public abstract class LogHelper {
    /**
     * Passes all arguments unchanged to EventLogger.log and adds no behaviour.
     */
    public static void log(int eventType, HashMap properties, String key, int mask, String value) {
        EventLogger.log(eventType, properties, key, mask, value);
    }
}
