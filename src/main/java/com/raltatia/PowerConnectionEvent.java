/*
 * Event trigger that reads the power source's current event once, when it is constructed, and
 * accepts every audio request without inspecting it.
 */
package com.raltatia;

public final class PowerConnectionEvent extends EventTrigger {
    public final AudioResult event;

    public PowerConnectionEvent(PowerEventSource powerTestsSource, WifiScanTrigger triggerBase) {
        super(triggerBase);
        this.event = powerTestsSource.currentEvent();
    }

    @Override
    public final boolean accepts(AudioRequest audioRequest) {
        return true;
    }

    @Override
    public final AudioResult getEvent() {
        return this.event;
    }
}
