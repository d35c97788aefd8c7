/*
 * Holds the ErrorLogger passed to its constructor in a final field named config.
 */
package com.raltatia;

public final class ConfigWrapper {

    public final ErrorLogger config;

    public ConfigWrapper(ErrorLogger errorLogger) {
        this.config = errorLogger;
    }
}
