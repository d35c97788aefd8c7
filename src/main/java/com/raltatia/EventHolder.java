/*
 * Holds one mutable TriggerListener and declares an empty nested Callback interface.
 */
package com.raltatia;

public final class EventHolder {
    public TriggerListener event;

    public interface Callback {
    }

}
