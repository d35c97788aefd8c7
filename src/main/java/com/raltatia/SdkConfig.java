package com.raltatia;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The configuration the config server sends; hash identifies it in the next request.
 */
public final class SdkConfig {
    public final String hash;
    public final Settings settings;
    public final Tasks tasks;
    public final LocationConfig locationConfig;
    public final LocationResolution locationResolution;

    public SdkConfig(String hash, Settings settings) {
        this(hash, settings, new Tasks(new ArrayList<>()), null, null);
    }

    public SdkConfig(String hash, Settings settings, Tasks tasks, JSONObject location, JSONObject resolution) {
        this.hash = hash;
        this.settings = settings;
        this.tasks = tasks;
        this.locationConfig = new LocationConfig(location);
        this.locationResolution = new LocationResolution(resolution);
    }

    public static SdkConfig fromJson(JSONObject json) {
        JSONObject settings = json.optJSONObject("settings");
        return new SdkConfig(
                json.optString("hash", null),
                new Settings(
                        settings != null && settings.optBoolean("encryption_enabled", false),
                        settings != null && settings.optBoolean("extras_enabled", false)),
                Tasks.fromJson(json.optJSONObject("tasks")),
                json.optJSONObject("location"),
                json.optJSONObject("location_resolution"));
    }

    /**
     * The tasks the config lists: {"items": [{"name": ..., "params": {...}}]}. Entries without a
     * name are skipped.
     */
    public static final class Tasks {
        public final List<TaskRequest> items;

        public Tasks(List<TaskRequest> items) {
            this.items = items;
        }

        static Tasks fromJson(JSONObject json) {
            List<TaskRequest> items = new ArrayList<>();
            JSONArray array = json != null ? json.optJSONArray("items") : null;
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                String name = item != null ? item.optString("name", null) : null;
                if (name != null) {
                    JSONObject params = item.optJSONObject("params");
                    items.add(new TaskRequest(name, params != null ? params.toString() : null));
                }
            }
            return new Tasks(items);
        }
    }

    public static final class Settings {
        public final boolean encryptionEnabled;
        public final boolean extrasEnabled;

        public Settings(boolean encryptionEnabled, boolean extrasEnabled) {
            this.encryptionEnabled = encryptionEnabled;
            this.extrasEnabled = extrasEnabled;
        }
    }

    /**
     * Where locations are kept at another precision: {"rules": [{"tiles": [ref...],
     * "decimal_places": n}], "tiles": {ref: [{"outline": [[lat, lng]...], "holes": [[[lat, lng]...]]}]}}.
     */
    public static final class LocationResolution {
        public final List<ResolutionRule> rules = new ArrayList<>();
        public final Map<String, List<CoveragePolygon>> tiles = new HashMap<>();

        LocationResolution(JSONObject json) {
            JSONArray array = json != null ? json.optJSONArray("rules") : null;
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject rule = array.optJSONObject(i);
                List<String> refs = new ArrayList<>();
                JSONArray names = rule.optJSONArray("tiles");
                for (int k = 0; names != null && k < names.length(); k++) {
                    refs.add(names.optString(k));
                }
                rules.add(new ResolutionRule(refs, rule.optInt("decimal_places", -1)));
            }
            JSONObject byRef = json != null ? json.optJSONObject("tiles") : null;
            for (Iterator<String> it = byRef != null ? byRef.keys() : null; it != null && it.hasNext(); ) {
                String ref = it.next();
                List<CoveragePolygon> areas = new ArrayList<>();
                JSONArray list = byRef.optJSONArray(ref);
                for (int k = 0; list != null && k < list.length(); k++) {
                    JSONObject area = list.optJSONObject(k);
                    ArrayList<List> holes = new ArrayList<>();
                    JSONArray holeList = area.optJSONArray("holes");
                    for (int h = 0; holeList != null && h < holeList.length(); h++) {
                        holes.add(ring(holeList.optJSONArray(h)));
                    }
                    areas.add(new CoveragePolygon(ring(area.optJSONArray("outline")), holes));
                }
                tiles.put(ref.toLowerCase(Locale.ROOT), areas);
            }
        }

        private static List<Coordinate> ring(JSONArray points) {
            List<Coordinate> ring = new ArrayList<>();
            for (int i = 0; points != null && i < points.length(); i++) {
                JSONArray point = points.optJSONArray(i);
                ring.add(new Coordinate(point.optDouble(0), point.optDouble(1)));
            }
            return ring;
        }
    }
}
