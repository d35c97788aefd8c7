/*
 * Holds seven sync settings in final fields. The boxed constructor replaces each null with a
 * default and then delegates to the primitive constructor. equals and hashCode both cover all
 * seven fields, so instances with the same values are interchangeable as map or set keys.
 */
package com.calldorado.lookup.config;

import com.calldorado.lookup.core.util.HashUtil;
import com.calldorado.lookup.core.util.LongHashUtil;
import com.calldorado.lookup.database.DefaultValues;

/**
 * Holds the sync settings. The boxed constructor falls back to default values
 * for any argument that is null.
 */

public final class SyncConfig {
    public final boolean enabled;
    public final long ttlMillis;
    public final boolean retryEnabled;
    public final int maxRetries;
    public final long delayMillis;
    public final boolean verbose;
    public final boolean debug;

    public SyncConfig(Boolean enabled,
                      Long ttlMillis,
                      Boolean retryEnabled,
                      Integer maxRetries,
                      Long delayMillis,
                      Boolean verbose,
                      Boolean debug) {
        // Defaults for null arguments are enabled = true, ttlMillis = 47380161, retryEnabled =
        // true, maxRetries from DefaultValues.retryCount(), delayMillis = 10283, and verbose =
        // debug = false. For example, (null, 5000L, null, null, null, true, null) keeps 5000 and
        // true and fills in the rest. retryCount() runs only when maxRetries is null.
        this(
                enabled != null ? enabled : true,
                ttlMillis != null ? ttlMillis : 47380161L,
                retryEnabled != null ? retryEnabled : true,
                maxRetries != null ? maxRetries : DefaultValues.retryCount(),
                delayMillis != null ? delayMillis : 10283L,
                verbose != null ? verbose : false,
                debug != null ? debug : false
        );
    }

    public SyncConfig(boolean enabled, long ttlMillis, boolean retryEnabled, int maxRetries, long delayMillis, boolean verbose, boolean debug) {
        this.enabled = enabled;
        this.ttlMillis = ttlMillis;
        this.retryEnabled = retryEnabled;
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.verbose = verbose;
        this.debug = debug;
    }

    @Override
    public final String toString() {
        // Object.toString prints the class name plus the overridden hashCode in hex, so configs
        // with equal values print identically but no field values are shown.
        return super.toString();
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 0 or 1 to the running hash and multiplies by 31. The long and int
        // fields go through the combine helpers with the running hash and 31. For example, enabled
        // = true starts the hash at 31.
        int hash = (this.enabled ? 1 : 0) * 31;
        hash = LongHashUtil.combineLong(this.ttlMillis, hash, 31);
        hash = (hash + (this.retryEnabled ? 1 : 0)) * 31;
        hash = HashUtil.combine(this.maxRetries, hash, 31);
        hash = LongHashUtil.combineLong(this.delayMillis, hash, 31);
        hash = (hash + (this.verbose ? 1 : 0)) * 31;
        // debug is added without a final multiply by 31.
        hash += this.debug ? 1 : 0;
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails the instanceof check, so equals(null) returns false.
        if (!(other instanceof SyncConfig)) return false;
        SyncConfig o = (SyncConfig) other;
        if (this.enabled != o.enabled) return false;
        if (this.ttlMillis != o.ttlMillis) return false;
        if (this.retryEnabled != o.retryEnabled) return false;
        if (this.maxRetries != o.maxRetries) return false;
        if (this.delayMillis != o.delayMillis) return false;
        if (this.verbose != o.verbose) return false;
        return this.debug == o.debug;
    }
}
