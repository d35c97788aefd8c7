/*
 * Forwards to Utils2.hashLong with the arguments reordered to (y, z, x), so the long comes last.
 */
package com.calldorado.lookup.core.util;

import unnamed.Utils2;

public abstract class LongHashUtil {
    public static int combineLong(long x, int y, int z) {
        return Utils2.hashLong(y, z, x);
    }
}
