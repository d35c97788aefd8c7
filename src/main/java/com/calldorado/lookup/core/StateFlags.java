/*
 * Immutable value object of three boolean flags, with equality and hashing based on all three.
 */
package com.calldorado.lookup.core;

public final class StateFlags {
    public final boolean wifiOn;
    public final boolean mobileOn;
    public final boolean vpnOn;


    public StateFlags(boolean wifiOn, boolean mobileOn, boolean vpnOn) {
        this.wifiOn = wifiOn;
        this.mobileOn = mobileOn;
        this.vpnOn = vpnOn;
    }

    @Override
    public final String toString() {
        // Returns Object's default text (class name and identity hash), not the flag values.
        return super.toString();
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash. For example, true, false, true gives ((1*31)+0)*31+1 = 962.
        // Equal objects always get equal hashes because both methods use the same three fields.
        int result = wifiOn ? 1 : 0;
        result *= 31;
        result += mobileOn ? 1 : 0;
        result *= 31;
        result += vpnOn ? 1 : 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateFlags)) return false;
        StateFlags flags = (StateFlags) other;
        if (wifiOn != flags.wifiOn) return false;
        if (mobileOn != flags.mobileOn) return false;
        if (vpnOn != flags.vpnOn) return false;
        return true;
    }
}
