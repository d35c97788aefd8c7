/*
 * Wraps a map supplied by the subclass constructor and resolves keys through it; fromString
 * returns the mapped value, or null for an absent key.
 */
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ValueLookup<K, V> {

    @NotNull
    private final Map<K, V> valueMap;

    public ValueLookup(Map<K, V> valueMap) {
        this.valueMap = valueMap;
    }

    @Nullable
    public final V fromString(K key) {
        return valueMap.get(key);
    }

}
