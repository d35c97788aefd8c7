package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a location as JSON; text that doesn't parse gives the empty location.
 */
public final class LocationJsonCodec implements LocationCodec {
    @Override
    public String encode(LocationResult location) {
        try {
            return new JSONObject().put("latitude", location.latitude).put("longitude", location.longitude)
                    .put("accuracy", location.accuracy).put("time", location.time).putOpt("provider", location.provider).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public LocationResult decode(String text) {
        try {
            JSONObject json = new JSONObject(text);
            return new LocationResult(json.getDouble("latitude"), json.getDouble("longitude"), (float) json.optDouble("accuracy", 0d),
                    json.getLong("time"), json.optString("provider", null));
        } catch (JSONException e) {
            return new LocationResult();
        }
    }
}
