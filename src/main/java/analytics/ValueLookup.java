package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ValueLookup {

    /**
     * Holds the caller's map by reference, so later changes to that map show up in lookups.
     */
    @NotNull
    private final Map<Object, Object> valueMap;

    public ValueLookup(LinkedHashMap valueMap) {
        this.valueMap = valueMap;
    }

    /**
     * Returns null both for an absent key and for a key mapped to null.
     */
    @Nullable
    public final Object fromString(Object key) {
        return valueMap.get(key);
    }

}
