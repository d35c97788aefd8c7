/*
 * Wraps one ErrorLogger, supplied at construction, in a final field.
 */
package com.raltatia;

public final class ServiceHolder {
    public final ErrorLogger service;

    public ServiceHolder(ErrorLogger service) {
        this.service = service;
    }
}
