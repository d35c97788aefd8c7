/*
 * Builds a snapshot of permission states for the app's own package. getRequestedPermissions reads
 * the permissions declared in the package info. collectPermissions checks each permission in the
 * lazily built code map against that list and against the runtime grant check. It wraps the
 * results in a CallStateEvent with BatteryDefaults and the current time.
 */
package com.calldorado.lookup.scan;

import android.content.Context;

import com.calldorado.lookup.data2.AndroidCompat;
import com.calldorado.lookup.permission.report.model.entry.Candidate2;
import com.calldorado.lookup.model.BatteryDefaults;
import com.calldorado.lookup.model.CallStateEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

public final class PermissionScanner {
    public final Context context;
    /**
     * Maps permission names to numeric codes; it is built once on first access from
     * PermissionCodes.INSTANCE and read as a HashMap.
     */
    public final Lazy permissionCodes = LazyKt.lazy(PermissionCodes.INSTANCE);

    public PermissionScanner(Context context) {
        this.context = context;
    }

    /**
     * Any failure while querying the package manager, or a null permission array, yields an empty
     * array, so every permission then reports as not requested.
     */
    private final String[] getRequestedPermissions() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String[] permissions = AndroidCompat.getPackageInfoCompat(this.context.getPackageManager(), this.context.getPackageName(), 4096).requestedPermissions;
            if (permissions == null) {
                permissions = new String[0];
            }
            result = permissions;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        String[] requested = (String[]) (result instanceof Result.Failure ? null : result);
        return requested == null ? new String[0] : requested;
    }

    public final CallStateEvent collectPermissions() {
        BatteryDefaults batteryDefaults = BatteryDefaults.INSTANCE;
        String[] requestedPermissions = getRequestedPermissions();
        ArrayList arrayList = new ArrayList(((HashMap) this.permissionCodes.getValue()).size());
        // The order of the resulting list follows the HashMap iteration order, which is
        // unspecified.
        for (String permission : (Set<String>) ((HashMap) this.permissionCodes.getValue()).keySet()) {
            Candidate2 candidate2 = null;
            // The second Candidate2 argument is 1 for requested and granted, 0 for requested but
            // not granted, and 2 for not requested; a permission whose code is null is skipped.
            // Example: map {X: 5} with X requested and granted gives Candidate2(5, 1, X).
            if (ArraysKt.contains(requestedPermissions, permission)) {
                if (AndroidCompat.hasPermission(this.context, permission)) {
                    Integer code = (Integer) ((HashMap) this.permissionCodes.getValue()).get(permission);
                    if (code != null) {
                        candidate2 = new Candidate2(code.intValue(), 1, permission);
                    }
                    if (candidate2 == null) {
                        continue;
                    }
                } else {
                    Integer code = (Integer) ((HashMap) this.permissionCodes.getValue()).get(permission);
                    if (code != null) {
                        candidate2 = new Candidate2(code.intValue(), 0, permission);
                    }
                    if (candidate2 == null) {
                        continue;
                    }
                }
                arrayList.add(candidate2);
            } else {
                Integer code = (Integer) ((HashMap) this.permissionCodes.getValue()).get(permission);
                if (code != null) {
                    candidate2 = new Candidate2(code.intValue(), 2, permission);
                }
                if (candidate2 == null) {
                    continue;
                }
                arrayList.add(candidate2);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Both timestamps are the same current time, and the record starts with 0L.
        return new CallStateEvent(0L, "imperfect", currentTimeMillis, currentTimeMillis, false, batteryDefaults, arrayList);
    }
}
