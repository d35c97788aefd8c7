/*
 * A ResponseParser that first narrows the input to the first capture group of a compiled regex.
 */
package com.raltatia;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexGroupExtractor extends ResponseParser {
    public final Pattern pattern;

    public RegexGroupExtractor(String str) {
        this.pattern = Pattern.compile(str);
    }

    /**
     * Finds the first match anywhere in the string and passes group 1 to the parent. A null input
     * or no match passes "" instead. The pattern needs at least one capturing group, or group(1)
     * throws.
     */
    @Override
    public final HashMap extractFirstGroup(String str) {
        String group = "";
        if (str != null) {
            Matcher matcher = this.pattern.matcher(str);
            if (matcher.find()) {
                group = matcher.group(1);
            }
        }
        return super.extractFirstGroup(group);
    }
}
