/*
 * Compiles the given regular expression once, keeping it alongside a mutable groups map.
 */
package com.raltatia;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class PatternHolder {
    public final Pattern pattern;
    public HashMap groups;

    public PatternHolder(String regexp) {
        this.pattern = Pattern.compile(regexp);
    }
}
