package com.raltatia;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Finds the tiles of the config's location resolution that hold a point; LocationTracker caches
 * the rule it picks for each point.
 */
public final class GeoTileLookup {
    public final ConfigSource configRepository;
    public final Cache cache = new Cache();
    public final Lazy<Map<String, List<CoveragePolygon>>> tilesByRef;

    public GeoTileLookup(ConfigSource configRepository) {
        this.configRepository = configRepository;
        this.tilesByRef = LazyKt.lazy(() -> configRepository.getConfig().locationResolution.tiles);
    }

    /**
     * Ray casting: whether the point lies inside the ring of coordinates.
     */
    public static boolean isInside(Coordinate point, List ring) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            Coordinate a = (Coordinate) ring.get(i);
            Coordinate b = (Coordinate) ring.get(j);
            if ((a.longitude > point.longitude) != (b.longitude > point.longitude)
                    && point.latitude < (b.latitude - a.latitude) * (point.longitude - a.longitude) / (b.longitude - a.longitude) + a.latitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public static final class Cache {
        public final BoundedStringMap entries = new BoundedStringMap(16, 0.75f, true);
    }
}
