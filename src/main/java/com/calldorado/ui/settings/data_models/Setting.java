package com.calldorado.ui.settings.data_models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which call types show the after-call screen.
 */
public final class Setting {
    public final boolean dismissedCallsEnabled;
    public final boolean missedCallsEnabled;
    public final boolean completedCallsEnabled;
    public final boolean unknownCallsEnabled;

    public Setting(boolean dismissedCallsEnabled, boolean missedCallsEnabled, boolean completedCallsEnabled, boolean unknownCallsEnabled) {
        this.dismissedCallsEnabled = dismissedCallsEnabled;
        this.missedCallsEnabled = missedCallsEnabled;
        this.completedCallsEnabled = completedCallsEnabled;
        this.unknownCallsEnabled = unknownCallsEnabled;
    }

    public static JSONObject toJson(Setting setting) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("dismissed", setting.dismissedCallsEnabled);
        json.put("missed", setting.missedCallsEnabled);
        json.put("completed", setting.completedCallsEnabled);
        json.put("unknown", setting.unknownCallsEnabled);
        return json;
    }
}
