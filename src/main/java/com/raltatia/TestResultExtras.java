package com.raltatia;

public final class TestResultExtras {
    public static String defaultExtras() {
        return "{}";
    }
}
