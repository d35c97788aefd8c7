/*
 * Reads fields from a Bluetooth LE ScanRecord and converts its service data and UUID lists into
 * Gson JSON. The getters pass ScanRecord values through unchanged; serviceDataToJson and
 * uuidsToJson map null input to null and otherwise build JSON keyed or ordered as the input.
 */
package com.calldorado.lookup.util;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ScanRecordUtils {
    /**
     * Each entry becomes a property named by the UUID's string form, holding the payload bytes as
     * an array of numbers.
     */
    public static final JsonObject serviceDataToJson(Map map) {
        if (map == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ParcelUuid parcelUuid = (ParcelUuid) entry.getKey();
            byte[] bArr = (byte[]) entry.getValue();
            String uuid = parcelUuid.getUuid().toString();
            JsonArray jsonArray = new JsonArray();
            for (byte b : bArr) {
                // Bytes are signed, so 0x7F becomes 127 and 0xFF becomes -1; values range from
                // -128 to 127.
                jsonArray.add( Integer.valueOf(b));
            }
            jsonObject.add(uuid, jsonArray);
        }
        return jsonObject;
    }

    public static final String getDeviceName(ScanRecord scanRecord) {
        return scanRecord.getDeviceName();
    }

    public static final byte[] getRawBytes(ScanRecord scanRecord) {

        return (scanRecord.getBytes());
    }

    public static final Map getServiceData(ScanRecord scanRecord) {
        return scanRecord.getServiceData();
    }

    public static final List getServiceSolicitationUuids(ScanRecord scanRecord) {
        return scanRecord.getServiceSolicitationUuids();
    }

    public static final List getServiceUuids(ScanRecord scanRecord) {
        return scanRecord.getServiceUuids();
    }

    public static final SparseArray getManufacturerSpecificData(ScanRecord scanRecord) {
        return scanRecord.getManufacturerSpecificData();
    }

    public static final Integer getTxPowerLevel(ScanRecord scanRecord) {

        // ScanRecord returns a primitive int here, so the boxed result is never null; a missing
        // power level shows as Integer.MIN_VALUE.
        return (Integer)(scanRecord.getTxPowerLevel( ));
    }

    public static final Integer getAdvertiseFlags(ScanRecord scanRecord) {

        // Also a boxed primitive and never null; an absent flags field shows as -1.
        return (Integer)(scanRecord.getAdvertiseFlags( ));
    }

    public static final JsonArray uuidsToJson(List list) {
        if (list == null) {
            return null;
        }
        JsonArray jsonArray = new JsonArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // UUID strings are appended in the list's iteration order.
            jsonArray.add(((ParcelUuid) it.next()).getUuid().toString());
        }
        return jsonArray;
    }
}
