package com.calldorado.lookup.scan;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * The permissions a permission scan reports, each with its code (the list and codes are ours: the
 * permissions the SDK's collectors check).
 */
public final class PermissionCodes implements Function0<HashMap<String, Integer>> {
    public static final PermissionCodes INSTANCE = new PermissionCodes();

    @Override
    public HashMap<String, Integer> invoke() {
        HashMap<String, Integer> codes = new HashMap<>();
        codes.put("android.permission.ACCESS_FINE_LOCATION", 1);
        codes.put("android.permission.ACCESS_COARSE_LOCATION", 2);
        codes.put("android.permission.ACCESS_NETWORK_STATE", 3);
        codes.put("android.permission.ACCESS_WIFI_STATE", 4);
        codes.put("android.permission.READ_PHONE_STATE", 5);
        codes.put("android.permission.RECEIVE_BOOT_COMPLETED", 6);
        return codes;
    }
}
