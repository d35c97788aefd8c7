/*
 * Converts a map into an Android Bundle, copying each entry under its key with the Bundle put
 * method that matches the value's runtime type, and turning nested maps into nested bundles
 * recursively. A single unsupported value makes the whole conversion return null, including one
 * found inside a nested map.
 */
package app.bundle;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.send.a_2;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public abstract class BundleConverter {

    public static final Bundle toBundle(Map map) {
        // Forces a NullPointerException for a null map before any work is done.
        map.getClass();
        Bundle result = new Bundle();

        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {

            // Keys must be Strings; any other key type throws ClassCastException here, while a
            // null key passes the cast and is skipped below.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (key == null) continue;
            if (value == null) continue;

            // Order matters: String and Character come before the CharSequence and Serializable
            // branches, and the boxed numbers come before Serializable, so a String value, for
            // example, is stored with putString rather than putSerializable.
            if (value instanceof Integer) {
                result.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                result.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Float) {
                result.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                result.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof Character) {
                result.putChar(key, (Character) value);
            } else if (value instanceof CharSequence) {
                result.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                result.putBundle(key, (Bundle) value);
            } else if (value instanceof Map) {
                Map<?, ?> nestedMap = (Map<?, ?>) value;
                Bundle nestedBundle = toBundle(nestedMap);
                // A null from the nested call means some deeper value was unsupported, so the
                // failure propagates up instead of storing a partial bundle.
                if (nestedBundle == null) return null;
                result.putBundle(key, nestedBundle);
            } else if (value instanceof Serializable) {
                result.putSerializable(key, (Serializable) value);
            } else {
                // Any other type ends the conversion with null, after a_2.k is called with the key
                // and the value's class.
                a_2.k("Unsupported type for key \"", key, "\": ", value.getClass());
                return null;
            }
        }
        return result;
    }


}
