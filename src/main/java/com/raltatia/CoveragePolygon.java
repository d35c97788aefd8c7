package com.raltatia;

import java.util.ArrayList;
import java.util.List;

/**
 * One area of a tile: its outline and the holes cut out of it, each a ring of coordinates.
 */
public final class CoveragePolygon {
    public final List outline;
    public final ArrayList holes;

    public CoveragePolygon(List outline, ArrayList holes) {
        this.outline = outline;
        this.holes = holes;
    }
}
