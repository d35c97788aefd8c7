package com.calldorado.util.crypt;

/**
 * Lock for access to the legacy preference files.
 */
public final class CalldoradoPreferences {
    private CalldoradoPreferences() {
    }
}
