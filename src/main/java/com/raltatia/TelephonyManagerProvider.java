/*
 * Supplies a TelephonyManager for each active subscription id and reuses the map while the id list
 * stays the same. On API 24 and above, each manager is created from the system phone service for
 * its subscription. When none can be made, the default subscription id is mapped to a
 * default-subscription manager or the base manager.
 */
package com.raltatia;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TelephonyManagerProvider {
    public HashMap<Integer, TelephonyManager> cachedManagers;
    public final Context context;
    public final SubscriptionSource subscriptionSource;
    public final ApiLevelCheck featureFlags;
    public List<Integer> lastSubscriptionIds;

    public TelephonyManagerProvider(Context context, SubscriptionSource subscriptionSource, ApiLevelCheck featureFlags) {
        this.context = context;
        this.subscriptionSource = subscriptionSource;
        this.featureFlags = featureFlags;
        this.lastSubscriptionIds = CollectionsKt.emptyList();
    }

    public final HashMap<Integer, TelephonyManager> getTelephonyManagers() {
        List<Integer> subIds = this.subscriptionSource.getSubscriptionIds();
        HashMap<Integer, TelephonyManager> existing = this.cachedManagers;
        // The cache matches when both lists have the same size and the old one contains every new
        // id, so order is ignored and [1,1,2] is treated like [1,2,2].
        if (existing != null && this.lastSubscriptionIds.size() == subIds.size() && this.lastSubscriptionIds.containsAll(subIds)) {
            return this.cachedManagers;
        }

        HashMap<Integer, TelephonyManager> result = new HashMap<>();
        TelephonyManager baseMgr = null;
        Object systemService = this.context.getApplicationContext().getSystemService("phone");
        if (systemService instanceof TelephonyManager) {
            baseMgr = (TelephonyManager) systemService;
        }

        // Without a phone service the result is empty and lastSubscriptionIds is left unchanged,
        // but the empty map is still cached below.
        if (baseMgr != null) {
            Objects.toString(subIds);
            for (int subId : subIds) {
                TelephonyManager sub = null;
                if (this.featureFlags.isApi24OrAbove()) {
                    sub = baseMgr.createForSubscriptionId(subId);
                }
                if (sub != null) {
                    result.put(subId, sub);
                }
            }
            // Records the ids before the fallback, so the cache is keyed on the subscription list
            // even when the map holds only the default entry.
            this.lastSubscriptionIds = subIds;
            // Below API 24 no per-id manager is made, so this branch always runs there and maps
            // the default id to the base manager.
            if (result.isEmpty()) {
                int defaultId = this.subscriptionSource.getDefaultSubscriptionId();

                TelephonyManager fallbackMgr = null;
                if (this.featureFlags.isApi24OrAbove()) {
                    fallbackMgr = baseMgr.createForSubscriptionId(defaultId);
                }
                if (fallbackMgr == null) {
                    fallbackMgr = baseMgr;
                }
                result.put(this.subscriptionSource.getDefaultSubscriptionId(), fallbackMgr);
            }
        }

        this.cachedManagers = result;
        return result;
    }
}
