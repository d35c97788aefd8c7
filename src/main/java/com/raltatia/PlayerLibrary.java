package com.raltatia;

/**
 * A video player library, known by one of its classes.
 */
public interface PlayerLibrary {
    String getClassName();
}
