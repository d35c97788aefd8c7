package unnamed;

import java.util.HashMap;

public abstract class LogHelper {
    /**
     * Passes all arguments unchanged to Utils2.putTwoEntries and adds no behaviour.
     */
    public static void log(int eventType, HashMap properties, String key, int mask, String value) {
        Utils2.putTwoEntries(eventType, properties, key, mask, value);
    }
}
