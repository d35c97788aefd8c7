package com.calldorado.search.data_models;

/**
 * One phone number of a looked-up caller.
 */
public final class Phone {
    public String number;
}
