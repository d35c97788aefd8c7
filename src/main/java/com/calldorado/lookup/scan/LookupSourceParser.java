/*
 * Turns a JSON object into a flat list of EditRecord entries, and exposes three strings, each
 * built by joining two StringConstants letters with UrlJoiner.concatTwo. parseEntries reads a
 * prefix string, a target string and an array under caller-given keys, and returns an empty list
 * if any of them is missing. Every record starts with 0L and carries the target value,
 * Disabled.DEFAULT and one timestamp taken before the loop.
 */
package com.calldorado.lookup.scan;

import com.calldorado.lookup.core.EditRecord;
import com.calldorado.lookup.data.StringConstants;
import com.calldorado.lookup.model.flag.Disabled;
import com.calldorado.lookup.util.json.JsonHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.UrlJoiner;

public abstract class LookupSourceParser {
    public static final String getFallbackUrl() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return UrlJoiner.concatTwo(stringConstants.getLetterC(), stringConstants.getLetterC());
    }

    public static final String getPrimaryUrl() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return UrlJoiner.concatTwo(stringConstants.getLetterP(), stringConstants.getLetterC());
    }

    public static final String getSecondaryUrl() {
        StringConstants stringConstants = StringConstants.INSTANCE;
        return UrlJoiner.concatTwo(stringConstants.getLetterG(), stringConstants.getLetterH());
    }

    public static final List parseEntries(JsonObject json, String prefixKey, String target, String arrayKey) {
        String prefix = JsonHelper.getString(json, prefixKey);
        if (prefix == null) {
            return CollectionsKt.emptyList();
        }
        String targetValue = JsonHelper.getString(json, target);
        if (targetValue == null) {
            return CollectionsKt.emptyList();
        }
        JsonArray array = JsonHelper.getArray(json, arrayKey);
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        long timestamp = System.currentTimeMillis();
        // An empty array still produces one record, carrying the bare prefix and a null key.
        if (array.isEmpty()) {
            return CollectionsKt.listOf(new EditRecord(0L, targetValue, prefix, null, timestamp, Disabled.DEFAULT, null));
        }
        ArrayList entries = new ArrayList();
        // Elements that are not objects, have no keys, or whose first key does not hold an array
        // add nothing.
        for (JsonElement element : array) {
            List list = CollectionsKt.emptyList();
            JsonObject obj;
            if (element != null && (obj = JsonHelper.asObject(element)) != null) {
                // Only the first key of each object is read; any further keys are ignored.
                String key = CollectionsKt.firstOrNull(obj.keySet());
                if (key != null) {
                    JsonArray items = JsonHelper.getArray(obj, key);
                    if (items != null) {
                        if (items.isEmpty()) {
                            // An empty item array yields a single record with the bare prefix and
                            // this key.
                            list = CollectionsKt.listOf(new EditRecord(0L, targetValue, prefix, key, timestamp, Disabled.DEFAULT, null));
                        } else {
                            ArrayList records = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                            // Each item is appended to the prefix to form its own entry
                            for (JsonElement item : items) {
                                // For {"k": [a, b]} two records are made, both tagged k, each with
                                // the prefix joined to one item.
                                records.add(new EditRecord(0L, targetValue, UrlJoiner.concatTwo(prefix, item.getAsString()), key, timestamp, Disabled.DEFAULT, null));
                            }
                            list = records;
                        }
                    }
                }
            }
            CollectionsKt.addAll(entries, list);
        }
        // Records keep the order of the elements and items in the JSON.
        return entries;
    }
}
