package com.calldorado.lookup.config;

import unnamed.UrlJoiner;

/**
 * Small string-building helper used by the config layer.
 *
 * <p>Passes four string parts to {@link UrlJoiner} for the given builder
 * and returns the same builder for chaining.</p>
 */

public abstract class TextUtil {
    /**
     * Returns sb itself, so later appends on the result extend the caller's builder.
     */
    public static StringBuilder appendParts(StringBuilder sb, String a, String b, String c, String d) {
        UrlJoiner.appendFour(sb, a, b, c, d);
        return sb;
    }
}
