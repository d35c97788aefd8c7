package com.calldorado.lookup.permission.report.model.entry;

/**
 * One permission of a permission scan: its code, its status (1 granted, 0 declared but not
 * granted, 2 not declared) and its name.
 */
public final class Candidate2 {
    public final int code;
    public final int status;
    public final String permission;

    public Candidate2(int code, int status, String permission) {
        this.code = code;
        this.status = status;
        this.permission = permission;
    }
}
