/*
 * A condition that passes or fails depending on the location-mode requirement and whether the
 * location settings read as enabled. Its permission is taken from the requirement once, at
 * construction.
 */
package com.raltatia;

import unnamed.ErrorThrower;

public final class LocationModeCondition extends ContextFilter {
    public final AudioResult permission;
    public final LocationRequirement locationMode;
    public final LocationChecker connectionState;

    public LocationModeCondition(LocationRequirement locationMode, LocationChecker connectionState) {
        super(connectionState);
        this.locationMode = locationMode;
        this.connectionState = connectionState;
        this.permission = locationMode.getPermission();
    }

    @Override
    public final AudioResult getPermission() {
        return permission;
    }

    @Override
    public final boolean isSatisfied(AudioRequest audioRequest) {
        // Ordinal 0 requires location to be enabled, ordinal 2 requires it to be disabled, and
        // ordinals 1 and 3 always pass; the request argument is not consulted. Reordering the
        // LocationRequirement constants changes this mapping.
        switch (this.locationMode.ordinal()) {
            case 0:
                return this.connectionState.locationSettings.read().enabled;
            case 1:
            case 3:
                return true;
            case 2:
                return !this.connectionState.locationSettings.read().enabled;
            default:
                ErrorThrower.throwNoWhenBranch();
                return false;
        }
    }
}
