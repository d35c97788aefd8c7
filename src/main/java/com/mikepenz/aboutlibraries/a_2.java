package com.mikepenz.aboutlibraries;

import kotlin.jvm.functions.Function0;

/**
 * Log texts of the stats response handling, by kind.
 */
public final class a_2 implements Function0 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11:
                return "parseStatsResponse: stats not accepted, events kept for the next request";
            default:
                return "stats " + kind;
        }
    }
}
