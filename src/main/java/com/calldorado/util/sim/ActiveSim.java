package com.calldorado.util.sim;

import android.telephony.SubscriptionManager;

import kotlin.jvm.functions.Function0;

/**
 * Runs callback each time the active SIM cards change.
 */
public final class ActiveSim extends SubscriptionManager.OnSubscriptionsChangedListener {
    public Function0<?> callback;

    @Override
    public void onSubscriptionsChanged() {
        if (callback != null) {
            callback.invoke();
        }
    }
}
