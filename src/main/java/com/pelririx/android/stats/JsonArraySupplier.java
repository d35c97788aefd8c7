/*
 * Keeps a JSONArray and a selector in a Function0 and defers one of two StatsUtils calls on that
 * array until invoke, with the selector choosing the call.
 */
package com.pelririx.android.stats;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class JsonArraySupplier implements Function0 {
    public final int selector;
    public final JSONArray array;

    public JsonArraySupplier(JSONArray jSONArray, int i) {
        this.selector = i;
        this.array = jSONArray;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        JSONArray array = this.array;
        // 0 maps to the tier-group call; every other selector value maps to the flow-group call.
        switch (i) {
            case 0:
                return StatsUtils.describeUserTierGroup(array);
            default:
                return StatsUtils.describeUserFlowGroup(array);
        }
    }
}
