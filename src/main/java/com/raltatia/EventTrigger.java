package com.raltatia;

/**
 * One event a trigger reported, and which tasks it may start.
 */
public abstract class EventTrigger {
    public final BaseTrigger trigger;

    protected EventTrigger(BaseTrigger trigger) {
        this.trigger = trigger;
    }

    public abstract boolean accepts(AudioRequest audioRequest);

    public abstract AudioResult getEvent();
}
