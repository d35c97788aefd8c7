package com.calldorado.lookup.core.util;

import unnamed.UrlJoiner;

public abstract class HashUtil {
    /**
     * Delegates to UrlJoiner.combineHash with the arguments in the same order.
     */
    public static int combine(int x, int y, int z) {
        return UrlJoiner.combineHash(x, y, z);
    }
}
