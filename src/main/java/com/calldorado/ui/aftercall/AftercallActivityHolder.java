/*
 * Holds one final CallerIdActivity reference behind the ConfigMarker interface and adds no
 * behavior of its own.
 */
package com.calldorado.ui.aftercall;

import unnamed.ConfigMarker;

public final class AftercallActivityHolder implements ConfigMarker {
    public final CallerIdActivity activity;

    public AftercallActivityHolder(CallerIdActivity pActivity) {
        activity = pActivity;
    }
}
