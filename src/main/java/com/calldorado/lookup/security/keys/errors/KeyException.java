package com.calldorado.lookup.security.keys.errors;

/**
 * Thrown when the store's key can't be made or read.
 */
public class KeyException extends Exception {
    public KeyException(String message) {
        super(message);
    }
}
