package unnamed;

import java.util.HashMap;

public final class HashCombiner2 {
    private HashCombiner2() {
    }

    /**
     * Registers two layout tags with their layout ids in one call.
     */
    public static void putPair(int firstId, HashMap<String, Integer> keys, String firstTag, int secondId, String secondTag) {
        keys.put(firstTag, firstId);
        keys.put(secondTag, secondId);
    }
}
