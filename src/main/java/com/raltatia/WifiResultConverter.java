/*
 * Converts WifiResult to and from JSON. toJson writes the base fields plus a WIFI_RESULT_ITEMS
 * array built from each item's own toJson. fromJson reads the base fields, then reads
 * WIFI_RESULT_ITEMS as a string and parses it as an array. It parses each entry's string form as
 * an object and converts it with the WifiItemConverter given at construction. Any exception,
 * checked or not, propagates unchanged through sneakyThrow.
 */
package com.raltatia;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WifiResultConverter extends BaseResultMapper<WifiResult> {
    public final WifiItemConverter converter;

    public WifiResultConverter(WifiItemConverter c) {
        this.converter = c;
    }

    @Override
    public final Object toJson(Object input) {
        try {
            WifiResult wifiResult = (WifiResult) input;
            JSONObject json = BaseResultMapper.toBaseJson(wifiResult);
            JSONArray wifiResultItemsJsonArray = new JSONArray();
            for (WifiResultItem result : (ArrayList<WifiResultItem>)wifiResult.items) {
                // Items are written in list order, and fromJson rebuilds them in the same order.
                wifiResultItemsJsonArray.put(result.toJson());
            }
            json.put("WIFI_RESULT_ITEMS", wifiResultItemsJsonArray);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object fromJson(Object input) {
        try {
            JSONObject json = (JSONObject) input;
            BaseResultMapper.BaseFields partialEventResult = BaseResultMapper.parseBaseFields(json);
            // When getStringOrNull returns null, the result gets an empty item list instead of
            // failing.
            String wifiResultItemsJsonStr = JsonExtractor.getStringOrNull("WIFI_RESULT_ITEMS", json);
            ArrayList wifiResultItems = new ArrayList();
            if (wifiResultItemsJsonStr != null) {
                JSONArray wifiResultItemsJsonArray = new JSONArray(wifiResultItemsJsonStr);
                int itemNb = wifiResultItemsJsonArray.length();
                for (int i = 0; i < itemNb; ++i) {
                    // Each entry is read with getString and parsed again, so its string form must
                    // be JSON text of an object.
                    JSONObject jsonObject = new JSONObject(wifiResultItemsJsonArray.getString(i));
                    wifiResultItems.add((WifiResultItem) this.converter.fromJson(jsonObject));
                }
            }
            return new WifiResult(
                partialEventResult.id,
                partialEventResult.taskId,
                partialEventResult.taskName,
                partialEventResult.jobType,
                partialEventResult.dataEndpoint,
                partialEventResult.timeOfResult,
                wifiResultItems
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
