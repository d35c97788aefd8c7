package com.raltatia;

import java.util.List;

/**
 * Locations inside any of the named tiles are kept to decimalPlaces.
 */
public final class ResolutionRule {
    public final List<String> tileRefs;
    public final int decimalPlaces;

    public ResolutionRule(List<String> tileRefs, int decimalPlaces) {
        this.tileRefs = tileRefs;
        this.decimalPlaces = decimalPlaces;
    }
}
