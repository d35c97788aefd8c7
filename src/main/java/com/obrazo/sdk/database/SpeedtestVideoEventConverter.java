package com.obrazo.sdk.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoEvent;

import java.util.ArrayList;

/**
 * Room converter: the event list is stored as a JSON array, null stays null.
 */
public final class SpeedtestVideoEventConverter {

    private static final Gson GSON = new Gson();

    public static ArrayList<SpeedtestVideoEvent> a(String value) {
        if (value == null) {
            return null;
        }
        return GSON.fromJson(value, new TypeToken<ArrayList<SpeedtestVideoEvent>>() {}.getType());
    }

    public static String b(ArrayList<SpeedtestVideoEvent> events) {
        return events == null ? null : GSON.toJson(events);
    }
}
