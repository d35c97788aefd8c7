package com.calldorado.search;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A caller lookup result as the server sends it. The JSON is kept whole, so storing and reading it
 * back loses nothing.
 */
public final class Search implements Serializable {
    private final String json;

    private Search(String json) {
        this.json = json;
    }

    public static Search fromJson(JSONObject jsonObject) {
        return new Search(jsonObject.toString());
    }

    public static JSONObject toJson(Search search) {
        try {
            return new JSONObject(search.json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getPhoneNumber() {
        return toJson(this).optString("phone", "");
    }

    public String getAlternativeNumber() {
        return toJson(this).optString("alternativeNumber", "");
    }

    public String getName() {
        return toJson(this).optString("name", "");
    }

    public boolean isSpam() {
        return toJson(this).optBoolean("spam", false);
    }

    @Override
    public String toString() {
        return json;
    }
}
