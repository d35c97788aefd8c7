/*
 * Holds one ProfileSource reference in a public final field set at construction.
 */
package com.calldorado.lookup.core.store;

import com.calldorado.lookup.storage.local.profile.ProfileSource;

public final class ProfileHolder {
    public ProfileHolder(ProfileSource profile) {
        this.source = profile;
    }

    public final ProfileSource source;
}
