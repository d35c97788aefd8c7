/*
 * Immutable boolean wrapper whose equality and hash depend only on the enabled field.
 */
package com.calldorado.lookup.config.toggle;

public final class BoolFlag {

    public final boolean enabled;

    public BoolFlag(Boolean enabled) {
        // A null Boolean defaults to true, so new BoolFlag((Boolean) null) equals new
        // BoolFlag(true).
        this(enabled != null ? enabled.booleanValue() : true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoolFlag)) {
            return false;
        }
        BoolFlag other = (BoolFlag) obj;
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        // The hash is 1 for true and 0 for false, which stays consistent with equals.
        return enabledHash != 0 ? 1 : enabledHash;
    }

    @Override
    public final String toString() {
        // Prints Object's identity text, not the enabled value.
        return super.toString();
    }

    public BoolFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
