package com.raltatia;

import java.util.List;

/**
 * The phone's active subscriptions, for TelephonyManagerProvider.
 */
public interface SubscriptionSource {
    List<Integer> getSubscriptionIds();

    int getDefaultSubscriptionId();
}
