package com.calldorado.util.xml;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of the layout set the server last sent ("0" before any), kept once per process.
 */
public final class XMLAttributes {
    private static XMLAttributes instance;
    public final SharedPreferences prefs;
    public String xlid;

    private XMLAttributes(Context context) {
        prefs = context.getSharedPreferences("cdo_xml_attributes", Context.MODE_PRIVATE);
        xlid = prefs.getString("xlid", "0");
    }

    public static synchronized XMLAttributes getInstance(Context context) {
        if (instance == null) {
            instance = new XMLAttributes(context.getApplicationContext());
        }
        return instance;
    }

    public void setXlid(String xlid) {
        this.xlid = xlid;
        prefs.edit().putString("xlid", xlid).apply();
    }
}
