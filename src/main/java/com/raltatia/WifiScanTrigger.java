/*
 * A trigger whose type is WIFI_SCAN_TRIGGER and whose event list holds only AudioResult.WIFI_SCAN.
 * Both values are fixed at construction and returned as the same objects on every call.
 */
package com.raltatia;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WifiScanTrigger extends BaseTrigger {
    public final TriggerType triggerType = TriggerType.WIFI_SCAN_TRIGGER;
    public final List scanTypes = CollectionsKt.listOf(AudioResult.WIFI_SCAN);

    @Override
    public final TriggerType getTriggerType() {
        return this.triggerType;
    }

    @Override
    public final List getTriggerEvents() {
        return this.scanTypes;
    }
}
