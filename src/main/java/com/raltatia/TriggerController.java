package com.raltatia;

/**
 * What owns the trigger sources and hears their events.
 */
public interface TriggerController extends TriggerListener {
}
