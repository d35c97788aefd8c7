package com.raltatia;

/**
 * Has no fields or methods; only its type carries meaning.
 */
public final class EmptyMarker {
}
