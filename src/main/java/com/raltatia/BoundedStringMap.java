/*
 * A LinkedHashMap keyed by String that keeps at most 256 entries, evicting the eldest entry after
 * any insert that grows it past that size. With accessOrder true, the eldest entry is the least
 * recently accessed; otherwise it is the first inserted. Lookups and removals with a non-String
 * key return the miss value and leave the map unchanged.
 */
package com.raltatia;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedStringMap extends LinkedHashMap<String, Object> {
    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof String) {
            return super.getOrDefault((String) obj, obj2);
        }
        return obj2;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return super.remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Adding a 257th entry makes size 257, so the eldest is dropped and the map returns to 256
        // entries.
        return size() > 256;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (obj instanceof String) {
            return super.remove((String) obj, obj2);
        }
        return false;
    }

    public BoundedStringMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
