package com.raltatia;

/**
 * The tests' time source.
 */
public final class DateTimeRepository {
}
