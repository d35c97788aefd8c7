/*
 * Describes the power state trigger: it reports the POWER_STATE_TRIGGER type and the two events it
 * reacts to, power connected and power disconnected, and keeps the given context.
 */
package com.raltatia;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PowerStateTrigger extends BaseTrigger {
    public final TriggerType triggerType = TriggerType.POWER_STATE_TRIGGER;
    public final Context context;
    /**
     * Built once per instance, and getTriggerEvents returns this same list on every call.
     */
    public final List<AudioResult> triggerEvents = CollectionsKt.listOf(AudioResult.POWER_CONNECTED, AudioResult.POWER_DISCONNECTED);

    public PowerStateTrigger(Context context) {
        this.context = context;
    }

    @Override
    public final TriggerType getTriggerType() {
        return this.triggerType;
    }

    @Override
    public final List<AudioResult> getTriggerEvents() {
        return this.triggerEvents;
    }
}
