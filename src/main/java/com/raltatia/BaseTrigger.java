package com.raltatia;

import java.util.List;

/**
 * A source of device events that start tasks: its kind and the events it reports.
 */
public abstract class BaseTrigger {
    public abstract TriggerType getTriggerType();

    public abstract List<AudioResult> getTriggerEvents();
}
