/*
 * Immutable holder of one flag and two long settings, compared and hashed on all three fields.
 */
package com.calldorado.lookup.config3;

import com.calldorado.lookup.core.util.LongHashUtil;

public final class ConfigFlags {
    public final boolean enabled;

    public final long delayMillis;

    public final long limit;

    public ConfigFlags(Boolean enabled, Long delayMillis, Long limit) {
        // Each null argument is replaced by its own fixed default, so passing three nulls equals
        // new ConfigFlags(true, -86L, 174827075L).
        this(enabled != null ? enabled.booleanValue() : true,
                delayMillis != null ? delayMillis.longValue() : -86L,
                limit != null ? limit.longValue() : 174827075L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigFlags)) {
            return false;
        }
        ConfigFlags other = (ConfigFlags) obj;
        if (enabled != other.enabled) {
            return false;
        }
        if (delayMillis != other.delayMillis) {
            return false;
        }
        return limit == other.limit;
    }

    @Override
    public final int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        // The flag's 0 or 1 is multiplied by 31 and passed with delayMillis and 31 to
        // LongHashUtil.combineLong. Long.hashCode(limit) is then added, so every field compared in
        // equals feeds the hash.
        int result = (enabledHash != 0 ? 1 : enabledHash) * 31;
        int combined = LongHashUtil.combineLong(delayMillis, result, 31);
        return Long.hashCode(limit) + combined;
    }

    @Override
    public final String toString() {
        // Prints Object's identity text, not the field values.
        return super.toString();
    }

    public ConfigFlags(boolean enabled, long delayMillis, long limit) {
        this.enabled = enabled;
        this.delayMillis = delayMillis;
        this.limit = limit;
    }
}
