package com.calldorado.lookup.model;

/**
 * A network lookup's result (its fields are not shown by any caller).
 */
public abstract class RequestResult {
}
