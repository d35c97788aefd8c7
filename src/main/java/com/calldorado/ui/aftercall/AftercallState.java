/*
 * Holds the caller ID activity that HomeKeyWatcher's receiver uses for stat events.
 */
package com.calldorado.ui.aftercall;

public final class AftercallState {
    public final CallerIdActivity activity;

    public AftercallState(CallerIdActivity callerIdActivity) {
        this.activity = callerIdActivity;
    }
}
