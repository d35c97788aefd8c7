package com.raltatia;

public final class StringArrayJoiner {
    /**
     * The non-null strings, comma separated.
     */
    public static String join(String[] values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (value != null) {
                joined.append(joined.length() > 0 ? "," : "").append(value);
            }
        }
        return joined.toString();
    }
}
