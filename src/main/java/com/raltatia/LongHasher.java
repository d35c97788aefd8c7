package com.raltatia;

/**
 * One step of a field-by-field hash: adds the field's hash and multiplies by 31.
 */
public final class LongHasher {
    public static int combine(int hash, long value) {
        return (hash + Long.hashCode(value)) * 31;
    }
}
