package com.raltatia;

/**
 * Turns one value into another form.
 */
public interface Converter<I, O> {
    O convert(I input);
}
