package com.calldorado.util.sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

/**
 * The mobile network code of the SIM in a given slot; the listener fields keep the SIM-change
 * registration made once per process.
 */
public final class SimInfo {
    public SubscriptionManager subscriptionManager;
    public ActiveSim activeSim;
    public boolean listenerRegistered;
    public String mnc;

    /**
     * slot counts from 1. Null when no SIM is active in that slot.
     */
    @SuppressLint("MissingPermission")
    public String getMnc(int slot, Context context) {
        subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot - 1);
        mnc = info != null ? info.getMncString() : null;
        return mnc;
    }
}
