package com.raltatia;

/**
 * Reads a player library's VERSION constant from its info class; null when the library is absent.
 */
public final class LibraryVersions {

    public String getVersion(PlayerLibrary library) {
        try {
            Object version = Class.forName(library.getClassName()).getField("VERSION").get(null);
            return version == null ? null : version.toString();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
