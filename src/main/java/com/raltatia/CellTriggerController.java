/*
 * Trigger source for network-generation changes. It reports NETWORK_GENERATION_TRIGGER together
 * with a fixed list of 13 AudioResult values covering 2G through 5G states. It links its
 * registration with the LocationSource to whether a listener is set.
 */
package com.raltatia;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CellTriggerController extends TriggerDataSource implements LocationSource.NetworkCallback {

    public final TriggerType trigger;
    public final List triggers;
    public TriggerListener currentEvent;
    public final LocationSource controller;
    public final TriggerController owner;

    @Override
    public final void setCurrentEvent(TriggerListener eventType) {
        // The field is assigned before registering. A non-null listener adds this object as a
        // network source of the controller, and null removes it again.
        this.currentEvent = eventType;
        LocationSource controller = this.controller;
        if (eventType == null) {
            controller.removeNetworkSource(this);
        } else {
            controller.addNetworkSource(this);
        }
    }

    @Override
    public final TriggerListener getCurrentEvent() {
        return this.currentEvent;
    }

    @Override
    public final TriggerType getTrigger() {
        return this.trigger;
    }

    @Override
    public final List getTriggers() {
        return this.triggers;
    }

    /**
     * The constructor accepts a NetworkLocationSource but stores it through its LocationSource
     * type; the owner is stored as given.
     */
    public CellTriggerController(TriggerController ownerTriggerController, NetworkLocationSource controller) {
        super();
        this.owner = ownerTriggerController;
        this.controller = controller;
        this.trigger = TriggerType.NETWORK_GENERATION_TRIGGER;
        // The trigger list is built once per instance in a fixed order and is returned as-is by
        // getTriggers.
        this.triggers = CollectionsKt.listOf(new AudioResult[]{AudioResult.FIVE_G_CONNECTED, AudioResult.FIVE_G_AVAILABLE, AudioResult.FIVE_G_DISCONNECTED, AudioResult.FIVE_G_MMWAVE_DISABLED, 
AudioResult.FIVE_G_MMWAVE_ENABLED, AudioResult.FIVE_G_STANDALONE_CONNECTED, AudioResult.FIVE_G_STANDALONE_DISCONNECTED, AudioResult.FOUR_G_CONNECTED, 
AudioResult.FOUR_G_DISCONNECTED, AudioResult.THREE_G_CONNECTED, AudioResult.THREE_G_DISCONNECTED, AudioResult.TWO_G_CONNECTED, AudioResult.TWO_G_DISCONNECTED});
    }
}
