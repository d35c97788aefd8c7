package com.raltatia;

/**
 * One step of a field-by-field hash: adds the field's hash and multiplies by 31.
 */
public final class BooleanHasher {
    public static int combine(int hash, boolean value) {
        return (hash + Boolean.hashCode(value)) * 31;
    }
}
