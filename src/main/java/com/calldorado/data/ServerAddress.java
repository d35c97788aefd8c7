/*
 * Holds a list of server address strings together with a result code and a request id, and
 * converts them to and from a JSONObject under the keys "ret", "said" and "addresses".
 */
package com.calldorado.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerAddress implements Serializable
{
    public final ArrayList addresses;
    public String result = null;
    public String requestId = null;

    /**
     * Keeps the given list object itself and sets result and requestId to "0"; the no-argument
     * constructor leaves both null.
     */
    public ServerAddress(final ArrayList addresses) {
        this.result = "0";
        this.addresses = addresses;
        this.requestId = "0";
    }

    public ServerAddress() {
        this.addresses = new ArrayList<>();
    }

    public static ServerAddress fromJson(final JSONObject jsonObj) {
        final ServerAddress addressObj = new ServerAddress();
        // Each key is read in its own try block, so a missing key only leaves its own field at the
        // default.
        try {
            addressObj.result = jsonObj.getString("ret");
        } catch (JSONException e) {
        }
        try {
            addressObj.requestId = jsonObj.getString("said");
        } catch (JSONException e) {
        }
        try {
            final JSONArray jarray = jsonObj.getJSONArray("addresses");
            int i = 0;
            // isNull is true both past the end and at a JSON null, so reading stops at the first
            // null: ["a", null, "b"] yields only "a".
            while (!jarray.isNull(i)) {
                addressObj.addresses.add(jarray.getString(i));
                ++i;
            }
        } catch (JSONException e) {
        }
        return addressObj;
    }

    public static JSONObject toJson(final ServerAddress serverAddressObj) {
        final JSONObject jsonObj = new JSONObject();
        try {
            // A null field makes put drop the key, so an instance from the no-argument constructor
            // serializes to only "addresses".
            jsonObj.put("ret", serverAddressObj.result);
        }
        catch (JSONException exObj) {
            exObj.printStackTrace();
        }
        try {
            jsonObj.put("said", serverAddressObj.requestId);
        }
        catch (JSONException exObj) {
            exObj.printStackTrace();
        }
        JSONArray jarray = new JSONArray();
        for (final Object obj : serverAddressObj.addresses) {
            // The list is raw, so each element must be a String or this cast throws.
            jarray.put((String) obj);
        }
        try {
            jsonObj.put("addresses", jarray);
        }
        catch (JSONException exObj) {
            exObj.printStackTrace();
        }
        return jsonObj;
    }
}
