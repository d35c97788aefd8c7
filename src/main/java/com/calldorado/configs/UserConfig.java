package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's data that the config request reports, and how many headlines each news topic asks for.
 */
public final class UserConfig {
    public final SharedPreferences prefs;
    public final UserData userData;
    public int topicCount;

    public UserConfig(Context context) {
        prefs = context.getSharedPreferences("cdo_config_user", Context.MODE_PRIVATE);
        userData = new UserData();
        userData.fuid = prefs.getString("fuid", null);
        topicCount = prefs.getInt("topicCount", 10);
    }

    public static final class UserData {
        public String fuid;
    }
}
