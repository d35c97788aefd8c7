/*
 * Byte-size constants as powers of two: 1024, 1048576 and 1073741824, all within int range.
 */
package com.raltatia;

public final class ByteUnits {
    public static final int KILOBYTE = (int) Math.pow(2.0d, 10.0d);
    public static final int MEGABYTE = (int) Math.pow(2.0d, 20.0d);
    public static final int GIGABYTE = (int) Math.pow(2.0d, 30.0d);
}
