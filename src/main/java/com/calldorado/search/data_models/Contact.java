package com.calldorado.search.data_models;

/**
 * A contact of the phone book that a number was found under.
 */
public final class Contact {
    public final long id;
    public final String name;

    public Contact(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
