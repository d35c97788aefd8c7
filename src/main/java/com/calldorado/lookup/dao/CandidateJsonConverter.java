package com.calldorado.lookup.dao;

import com.calldorado.lookup.permission.report.model.entry.Candidate2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter between a scan's list of entries and the JSON text stored in photo_meta.
 */
public final class CandidateJsonConverter {
    private static final Gson GSON = new Gson();

    public static String toJson(List list) {
        return list == null ? null : GSON.toJson(list);
    }

    public static List fromJson(String json) {
        return json == null ? null : (List) GSON.fromJson(json, new TypeToken<List<Candidate2>>() { }.getType());
    }
}
