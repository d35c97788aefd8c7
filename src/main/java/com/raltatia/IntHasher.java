package com.raltatia;

/**
 * One step of a field-by-field hash: adds the field's hash and multiplies by 31.
 */
public final class IntHasher {
    public static int combine(int value, int hash) {
        return (hash + Integer.hashCode(value)) * 31;
    }
}
