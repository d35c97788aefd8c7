package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The smallest config request body, used when the full one can't be built.
 */
public final class PayloadFactory {

    public static JSONObject fallback(AppInfo appInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("platform", "android");
            json.put("package_name", appInfo.context.getPackageName());
            json.put("sdk_package_name", "com.raltatia.sdk");
        } catch (JSONException ignored) {
        }
        return json;
    }
}
