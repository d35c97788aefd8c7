/*
 * Maps an index to one of nine shared LookupRequest singletons by position in a fixed list.
 */
package com.calldorado.lookup.core4;

import com.calldorado.lookup.model.BatteryDefaults;
import com.calldorado.lookup.model.CategoryAlpha;
import com.calldorado.lookup.model.CategoryBeta;
import com.calldorado.lookup.model.CategoryEpsilon;
import com.calldorado.lookup.model.CategoryEta;
import com.calldorado.lookup.model.CategoryGamma;
import com.calldorado.lookup.model.CategoryNone;
import com.calldorado.lookup.model.CategoryTheta;
import com.calldorado.lookup.model.CategoryZeta;
import com.calldorado.lookup.model.LookupRequest;

import kotlin.collections.CollectionsKt;

public final class CategoryRegistry {

    public static LookupRequest getCategory(int index) {
        // Index 0 gives BatteryDefaults, 1 gives CategoryGamma, and so on through 8, which gives
        // CategoryNone. Any index outside 0..8 throws IndexOutOfBoundsException. The list is
        // rebuilt on every call.
        return (LookupRequest) CollectionsKt.listOf(new LookupRequest[]{BatteryDefaults.INSTANCE, CategoryGamma.INSTANCE, CategoryEpsilon.INSTANCE, CategoryEta.INSTANCE, CategoryAlpha.INSTANCE, CategoryZeta.INSTANCE, CategoryBeta.INSTANCE, CategoryTheta.INSTANCE, CategoryNone.INSTANCE}).get(index);
    }
}
